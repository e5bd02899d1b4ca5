/*
 * Holds two int counters, offLine and onLine; as primitives they read 0 when never set, so an
 * absent count and a zero count look the same.
 */
package com.garbemex.protocols.bean.response;

public class MeterStateResponse {
    /**
     * OffLine : 16
     * OnLine : 10
     */
    private int offLine;
    private int onLine;

    public int getOffLine() {
        return offLine;
    }

    public int getOnLine() {
        return onLine;
    }

    public void setOffLine(int offLine) {
        this.offLine = offLine;
    }

    public void setOnLine(int onLine) {
        this.onLine = onLine;
    }
}
