/*
 * Pairs a string key with a list of MeterGroupMeasureItemResponse entries.
 */
package com.garbemex.protocols.bean.response;

import java.util.List;

public class MeterGroupItemResponse {
    private String Key;
    private List<MeterGroupMeasureItemResponse> Value;

    public String getKey() {
        return Key;
    }

    public List<MeterGroupMeasureItemResponse>  getValue() {
        return Value;
    }

    public void setKey(String key) {
        Key = key;
    }

    public void setValue(List<MeterGroupMeasureItemResponse>  value) {
        Value = value;
    }

    /**
     * Returns Key itself, so the text is null when no key has been set.
     */
    @Override
    public String toString() {
        return Key;
    }
}
