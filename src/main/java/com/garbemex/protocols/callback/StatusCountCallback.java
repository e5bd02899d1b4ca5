/*
 * Receives one StatusCountBean, a message plus NetworkException on failure, and a finish signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.StatusCountBean;

public interface StatusCountCallback {
    void onStatusCountLoaded(StatusCountBean response);
    void onFailure(String message, NetworkException error);
    void onFinish();
}
