/*
 * Wraps a MeterResponse Value with a boolean Key; Key defaults to false and Value to null until
 * set.
 */
package com.garbemex.protocols.bean.response;

public class MeterItemWrapResponse {
    private boolean Key;

    private MeterResponse Value;

    public MeterResponse getValue() {
        return Value;
    }

    public void setValue(MeterResponse value) {
        this.Value = value;
    }

    public boolean isKey() {
        return Key;
    }

    public void setKey(boolean key) {
        Key = key;
    }
}
