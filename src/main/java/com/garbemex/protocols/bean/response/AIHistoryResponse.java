/*
 * Pairs a numeric Key with the list of history samples stored under it; the list is stored and
 * returned as the same reference, with no copying.
 */
package com.garbemex.protocols.bean.response;

import java.util.List;

public class AIHistoryResponse {

    private Number Key;
    private List<AIHistoryValue> Value;

    public Number getKey() {
        return Key;
    }

    public List<AIHistoryValue> getValue() {
        return Value;
    }

    public void setKey(Number Key) {
        this.Key = Key;
    }

    public void setValue(List<AIHistoryValue> Value) {
        this.Value = Value;
    }

}
