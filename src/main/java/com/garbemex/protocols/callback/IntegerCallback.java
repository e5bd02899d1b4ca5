/*
 * Delivers a boxed Integer result, a message plus NetworkException on failure, and a finish
 * signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;

public interface IntegerCallback {
    void onIntegerResult(Integer response);
    void onFailure(String message, NetworkException error);
    void onFinish();
}
