/*
 * Receives a list of ReportManagerResponse, a bare NetworkException on error with no message, and
 * a start signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.ReportManagerResponse;

import java.util.List;

public interface ReportManagerCallback {
    void onReportManagerLoaded(List<ReportManagerResponse> responseList);
    void onError(NetworkException error);
    void onStart();
}
