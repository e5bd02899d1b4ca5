package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.PageResponse;
import com.garbemex.protocols.bean.response.RecordMeterResponse;

/**
 * Meter records arrive paged in PageResponse; failure reports only the exception, with no
 * message.
 */
public interface RecordMeterPageCallback {
    void onRecordMeterPageLoaded(PageResponse<RecordMeterResponse> response);
    void onError(NetworkException error);
    void onFinish();
}
