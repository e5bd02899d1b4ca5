/*
 * Receives one ControlResultBean, a message plus NetworkException on failure, and a start signal
 * instead of finish.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.ControlResultBean;

public interface ControlResultCallback {
    void onControlResultLoaded(ControlResultBean response);
    void onFailure(String message, NetworkException error);
    void onStart();
}
