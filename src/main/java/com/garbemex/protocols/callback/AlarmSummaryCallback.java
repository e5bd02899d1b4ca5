/*
 * Receives one AlarmSummaryResponse on success, a message plus NetworkException on failure, and a
 * start signal rather than finish.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.AlarmSummaryResponse;

public interface AlarmSummaryCallback {
    void onAlarmSummaryLoaded(AlarmSummaryResponse response);
    void onFailure(String message, NetworkException error);
    void onStart();
}
