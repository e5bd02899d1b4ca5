package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;

/**
 * Declares no result method; only failure, start and finish are signalled.
 */
public interface SimpleCallback {
    void onFailure(String message, NetworkException error);
    void onStart();
    void onFinish();
}
