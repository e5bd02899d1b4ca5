/*
 * Receives a PageResponse of ReportItemResponse, a bare NetworkException on error, and finish;
 * ReportPageCallback shares this payload but signals start instead.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.PageResponse;
import com.garbemex.protocols.bean.response.ReportItemResponse;

public interface ReportItemPageCallback {
    void onReportItemPageLoaded(PageResponse<ReportItemResponse> response);
    void onError(NetworkException error);
    void onFinish();
}
