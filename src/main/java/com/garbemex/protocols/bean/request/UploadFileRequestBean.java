package com.garbemex.protocols.bean.request;

import f.w;

import java.util.List;

public class UploadFileRequestBean {
    private List<w.b_2> mMap;

    /**
     * Stores the caller's list itself, so later changes to it show in params.
     */
    public UploadFileRequestBean(List<w.b_2> mMap) {
        this.mMap = mMap;
    }

    public List<w.b_2> params() {
        return mMap;
    }
}
