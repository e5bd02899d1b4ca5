/*
 * Holds a float key and a string value and implements Serializable. The no-argument constructor
 * creates an empty instance that the setters fill in.
 */
package com.garbemex.protocols.bean.response;

public class Entity implements java.io.Serializable {
    private float Key;
    private String Value;

    public Entity() {
    }

    public float getKey() {
        return Key;
    }

    public String getValue() {
        return Value;
    }

    public void setKey(float key) {
        Key = key;
    }

    public void setValue(String value) {
        Value = value;
    }

    public Entity(float key, String value) {

        Key = key;
        Value = value;
    }
}
