/*
 * Holds offLine and onLine counts as Number objects, so unlike int counters they stay null when
 * absent and must be checked before unboxing.
 */
package com.garbemex.protocols.bean.response;

public class MeterSummaryResponse {
    /**
     * OffLine : 16
     * OnLine : 10
     */
    private Number offLine;
    private Number onLine;

    public Number getOffLine() {
        return offLine;
    }

    public Number getOnLine() {
        return onLine;
    }

    public void setOffLine(Number offLine) {
        this.offLine = offLine;
    }

    public void setOnLine(Number onLine) {
        this.onLine = onLine;
    }
}
