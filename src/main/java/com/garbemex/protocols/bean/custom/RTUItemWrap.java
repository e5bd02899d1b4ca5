/*
 * Pairs an RTUItemResponse with a selection flag; the RTU is null and the flag false until the
 * setters run.
 */
package com.garbemex.protocols.bean.custom;

import com.garbemex.protocols.bean.response.RTUItemResponse;

public class RTUItemWrap {
    private RTUItemResponse mRTU;
    private boolean mState; // true, 已选； false，未选

    public RTUItemResponse getRTU() {
        return mRTU;
    }

    public boolean isState() {
        return mState;
    }

    public void setRTU(RTUItemResponse RTU) {
        mRTU = RTU;
    }

    public void setState(boolean state) {
        mState = state;
    }
}
