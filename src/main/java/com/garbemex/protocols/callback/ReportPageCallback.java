/*
 * Receives a PageResponse of ReportItemResponse like ReportItemPageCallback, but pairs its bare
 * NetworkException error with start, not finish.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.PageResponse;
import com.garbemex.protocols.bean.response.ReportItemResponse;

public interface ReportPageCallback {
    void onReportPageLoaded(PageResponse<ReportItemResponse> response);
    void onError(NetworkException error);
    void onStart();
}
