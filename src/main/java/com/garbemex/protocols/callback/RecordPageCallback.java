package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.PageResponse;
import com.garbemex.protocols.bean.response.RecordResponse;

/**
 * Records arrive paged in PageResponse; errors carry only the exception, no message.
 */
public interface RecordPageCallback {
    void onRecordPageLoaded(PageResponse<RecordResponse> response);
    void onError(NetworkException error);
    void onFinish();
}
