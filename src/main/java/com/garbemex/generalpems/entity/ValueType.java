package com.garbemex.generalpems.entity;

/**
 * Used for displaying different type of config min/max/avg/real.
 */
public enum ValueType{
    REAL_VALUE(0),
    MAX_VALUE(1),
    MIN_VALUE(2),
    AVERAGE_VALUE(3);

    private int mType;

    ValueType(int type){
        this.mType = type;
    }

    public int type() {
        return mType;
    }
}
