/*
 * Receives one TokenResponse, a message plus NetworkException on failure, and a finish signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.TokenResponse;

public interface TokenCallback {
    void onTokenLoaded(TokenResponse response);
    void onFailure(String message, NetworkException error);
    void onFinish();
}
