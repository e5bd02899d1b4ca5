/*
 * Generic page: a list of T in Data and an int Count kept apart from it, so Count reads 0 when
 * absent.
 */
package com.garbemex.protocols.bean.response;

import java.util.List;

public class PageResponse<T> {
    private int Count;
    private List<T> Data;

    public int getCount() {
        return Count;
    }

    public List<T> getData() {
        return Data;
    }

    public void setCount(int count) {
        Count = count;
    }

    public void setData(List<T> data) {
        Data = data;
    }
}
