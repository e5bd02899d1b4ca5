package com.garbemex.protocols.bean.response;

import java.util.List;

/**
 * Envelope whose data is a list of T. The data list stays null unless the server sends it.
 */
public class CommonResponseBean<T> {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
