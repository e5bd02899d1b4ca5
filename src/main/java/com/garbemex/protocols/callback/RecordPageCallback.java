package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.PageResponse2;
import com.garbemex.protocols.bean.response.RecordResponse;

/**
 * Records arrive paged in PageResponse2; errors carry only the exception, no message.
 */
public interface RecordPageCallback {
    void onRecordPageLoaded(PageResponse2<RecordResponse> response);
    void onError(NetworkException error);
    void onFinish();
}
