/*
 * Maps time granularities to integer codes. QUARTER uses 9, so codes do not follow ordinal().
 */
package com.garbemex.protocols.bean.custom;

/**
 * 时间类型
 */
public enum TimeType {
    YEAR(0),
    MONTH(1),
    DAY(2),
    HOUR(3),
    QUARTER(9);
    private int mType;

    private TimeType(int type) {
        this.mType = type;
    }

    public int type() {
        return this.mType;
    }
}
