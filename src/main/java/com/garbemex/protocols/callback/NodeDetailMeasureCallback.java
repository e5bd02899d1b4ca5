/*
 * Receives one NodeDetailMeasureResponse, a bare NetworkException on error with no message, and a
 * finish signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.NodeDetailMeasureResponse;

public interface NodeDetailMeasureCallback {
    void onNodeDetailMeasureLoaded(NodeDetailMeasureResponse response);
    void onError(NetworkException error);
    void onFinish();
}
