/*
 * Pairs a PeriodTimes label with a Sign flag; Sign is a Boolean object, so it is null rather than
 * false when never set.
 */
package com.garbemex.protocols.bean.response;

public class PeriodTimesBean {

    /**
     * PeriodTimes : 1分钟
     * Sign : false
     */
    private String PeriodTimes;
    private Boolean Sign;

    public String getPeriodTimes() {
        return PeriodTimes;
    }

    public Boolean getSign() {
        return Sign;
    }

    public void setPeriodTimes(String PeriodTimes) {
        this.PeriodTimes = PeriodTimes;
    }

    public void setSign(Boolean Sign) {
        this.Sign = Sign;
    }
}
