/*
 * Receives one YsTokenResponse, a message plus NetworkException on failure, and a start signal
 * rather than finish.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.YsTokenResponse;

public interface YsTokenCallback {
    void onYsTokenLoaded(YsTokenResponse response);
    void onFailure(String message, NetworkException error);
    void onStart();
}
