/*
 * Lists the four states StatusLayout can show, each with a fixed code from 0 to 3.
 */
package com.garbemex.common.statuslayout;

public enum StatusType {
    CONTENT(0), LOADING(1), EMPTY(2), EXCEPTION(3);

    private int mType;

    StatusType(int type) {
        mType = type;
    }

    public int type() {
        return mType;
    }
}
