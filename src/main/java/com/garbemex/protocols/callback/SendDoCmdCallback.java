/*
 * Receives one SendDoCmdResponse, a message plus NetworkException on failure, and a finish signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.SendDoCmdResponse;

public interface SendDoCmdCallback {
    void onSendDoCmdResult(SendDoCmdResponse response);
    void onFailure(String message, NetworkException error);
    void onFinish();
}
