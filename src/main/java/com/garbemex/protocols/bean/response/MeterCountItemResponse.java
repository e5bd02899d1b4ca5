package com.garbemex.protocols.bean.response;

/**
 * Number of meters (Value) of one meter type (Key).
 */
public class MeterCountItemResponse {
    private int Key;
    private int Value;

    public int getKey() {
        return Key;
    }

    public int getValue() {
        return Value;
    }
}
