package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;

/**
 * Success carries no data; failure, start and finish are signalled too.
 */
public interface SimpleCallback {
    void onFailure(String message, NetworkException error);
    void onStart();
    void onFinish();
    void onSuccess();
}
