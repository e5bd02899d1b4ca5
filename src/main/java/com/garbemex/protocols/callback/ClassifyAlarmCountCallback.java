/*
 * Receives a list of ClassifyAlarmCountResponse on success, a bare NetworkException on error with
 * no message, and a start signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.ClassifyAlarmCountResponse;

import java.util.List;

public interface ClassifyAlarmCountCallback {
    void onClassifyAlarmCountLoaded(List<ClassifyAlarmCountResponse> response);
    void onError(NetworkException error);
    void onStart();
}
