package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.PageResponse2;
import com.garbemex.protocols.bean.response.ReportItemResponse;

/**
 * Same payload as ReportPageCallback, but this one ends with onFinish rather than onStart.
 */
public interface ReportItemPageCallback {
    void onReportItemPageLoaded(PageResponse2<ReportItemResponse> response);
    void onError(NetworkException error);
    void onFinish();
}
