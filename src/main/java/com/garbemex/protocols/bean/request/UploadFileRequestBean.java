/*
 * Wraps a list of OkHttp multipart parts for an upload; params returns the same list given to the
 * constructor, not a copy.
 */
package com.garbemex.protocols.bean.request;

import okhttp3.MultipartBody;

import java.util.List;

public class UploadFileRequestBean {
    private List<MultipartBody.Part> mMap;

    public UploadFileRequestBean(List<MultipartBody.Part> mMap) {
        this.mMap = mMap;
    }

    public List<MultipartBody.Part> params() {
        return mMap;
    }
}
