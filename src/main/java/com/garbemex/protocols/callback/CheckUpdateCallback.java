/*
 * Every method also receives an untyped Object: beside the CheckUpdateResult, beside the
 * NetworkException, or alone in the start signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.CheckUpdateResult;

public interface CheckUpdateCallback {
    void onUpdateAvailable(CheckUpdateResult result, Object object);
    void onError(NetworkException error, Object object);
    void onUpdateCheckStart(Object object);
}
