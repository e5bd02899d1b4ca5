/*
 * Holds one page of MeterItemWrapResponse entries in Data with a Count stored as a separate
 * Number, so Count need not match Data.size() and either may be null.
 */
package com.garbemex.protocols.bean.response;

import java.util.List;

public class MeterPagingWrapResponse {

    /**
     * Count : 0
     * Data : []
     */
    private Number Count;
    private List<MeterItemWrapResponse> Data;

    public Number getCount() {
        return Count;
    }

    public List<MeterItemWrapResponse> getData() {
        return Data;
    }

    public void setCount(Number count) {
        Count = count;
    }

    public void setData(List<MeterItemWrapResponse> data) {
        Data = data;
    }
}
