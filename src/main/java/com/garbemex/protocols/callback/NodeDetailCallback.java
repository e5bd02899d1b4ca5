/*
 * Receives one NodeDetailBean, a bare NetworkException on error with no message, and a finish
 * signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.custom.NodeDetailBean;

public interface NodeDetailCallback {
    void onNodeDetailLoaded(NodeDetailBean response);
    void onError(NetworkException error);
    void onFinish();
}
