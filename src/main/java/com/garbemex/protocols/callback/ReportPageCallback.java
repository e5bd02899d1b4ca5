package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.PageResponse2;
import com.garbemex.protocols.bean.response.ReportItemResponse;

/**
 * Same payload as ReportItemPageCallback, but with onStart instead of onFinish.
 */
public interface ReportPageCallback {
    void onReportPageLoaded(PageResponse2<ReportItemResponse> response);
    void onError(NetworkException error);
    void onStart();
}
