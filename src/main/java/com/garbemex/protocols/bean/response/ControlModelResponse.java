/*
 * Pairs an int key with a ControlModelValue, and has no logic beyond getters and setters.
 */
package com.garbemex.protocols.bean.response;

public class ControlModelResponse {
    private int Key;
    private ControlModelValue Value;

    public int getKey() {
        return Key;
    }

    public ControlModelValue getValue() {
        return Value;
    }

    public void setKey(int key) {
        Key = key;
    }

    public void setValue(ControlModelValue value) {
        Value = value;
    }
}
