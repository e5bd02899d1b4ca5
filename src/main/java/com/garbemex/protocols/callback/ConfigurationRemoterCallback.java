/*
 * Receives one ConfigurationRemoterResponse when loaded, a bare NetworkException on error with no
 * message, and a finish signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.ConfigurationRemoterResponse;

public interface ConfigurationRemoterCallback {
    void onConfigurationLoaded(ConfigurationRemoterResponse response);
    void onError(NetworkException error);
    void onFinish();
}
