/*
 * Pairs an int Key with a String Value set by the constructor; the value is kept as text, so a
 * reading such as false or a number must be parsed by whoever uses it.
 */
package com.garbemex.protocols.bean.response;

public class RealValueResponse {
    /**
     * Key : 27921
     * Value : false
     */
    private int Key;
    private String Value;

    public RealValueResponse(int key, String value) {
        Key = key;
        Value = value;
    }

    public int getKey() {
        return Key;
    }

    public String getValue() {
        return Value;
    }

    public void setKey(int key) {
        Key = key;
    }

    public void setValue(String value) {
        Value = value;
    }
}
