/*
 * Pairs a numeric Key with a Boolean Value; both are objects, so either is null when absent rather
 * than 0 or false.
 */
package com.garbemex.protocols.bean.response;

public class RTUStateItemResponse {
    /**
     * Key : 3
     * Value : false
     */
    private Number Key;
    private Boolean Value;

    public Number getKey() {
        return Key;
    }

    public Boolean getValue() {
        return Value;
    }

    public void setKey(Number key) {
        Key = key;
    }

    public void setValue(Boolean value) {
        Value = value;
    }
}
