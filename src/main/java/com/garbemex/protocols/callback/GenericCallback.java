/*
 * Has failure, start and finish signals only; no method carries a success result.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;

public interface GenericCallback {
    void onFailure(String message, NetworkException error);
    void onStart();
    void onFinish();
}
