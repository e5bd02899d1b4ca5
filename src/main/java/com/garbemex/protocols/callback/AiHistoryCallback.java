/*
 * Receives a list of AIHistoryResponse on success, a message plus NetworkException on failure, and
 * a finish signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.AIHistoryResponse;

import java.util.List;

public interface AiHistoryCallback {
    void onAiHistoryLoaded(List<AIHistoryResponse> response);
    void onFailure(String message, NetworkException error);
    void onFinish();
}
