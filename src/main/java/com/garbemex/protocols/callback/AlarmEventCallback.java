/*
 * Receives a list of AlarmEventResponse on success, a message plus NetworkException on failure,
 * and a finish signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.AlarmEventResponse;

import java.util.List;

public interface AlarmEventCallback {
    void onAlarmEventLoaded(List<AlarmEventResponse> responseList);
    void onFailure(String message, NetworkException error);
    void onFinish();
}
