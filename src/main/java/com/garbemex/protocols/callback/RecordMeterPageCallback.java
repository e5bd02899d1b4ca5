package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.PageResponse2;
import com.garbemex.protocols.bean.response.RecordMeterResponse;

/**
 * Meter records arrive paged in PageResponse2; failure reports only the exception, with no
 * message.
 */
public interface RecordMeterPageCallback {
    void onRecordMeterPageLoaded(PageResponse2<RecordMeterResponse> response);
    void onError(NetworkException error);
    void onFinish();
}
