/*
 * Pairs a MeterItemWrapResponse with a MeterValueResponse so both travel as one object; the
 * constructor sets both and each setter replaces one independently.
 */
package com.garbemex.protocols.bean.response;

public class MeterShowInfoWrap {
    private MeterItemWrapResponse mMeterItemWrapResponse;

    public MeterValueResponse getMeterValueResponse() {
        return mMeterValueResponse;
    }

    public void setMeterItemWrapResponse(MeterItemWrapResponse meterItemWrapResponse) {
        mMeterItemWrapResponse = meterItemWrapResponse;
    }

    public void setMeterValueResponse(MeterValueResponse meterValueResponse) {
        mMeterValueResponse = meterValueResponse;
    }

    public MeterShowInfoWrap(MeterItemWrapResponse meterItemWrapResponse, MeterValueResponse meterValueResponse) {
        mMeterItemWrapResponse = meterItemWrapResponse;
        mMeterValueResponse = meterValueResponse;
    }

    public MeterItemWrapResponse getMeterItemWrapResponse() {
        return mMeterItemWrapResponse;
    }

    /**
     * Declared after the methods that use it; the position has no effect, since instance fields
     * are visible throughout the class.
     */
    private MeterValueResponse mMeterValueResponse;
}
