/*
 * Receives a list of NodeInfo database beans, a bare NetworkException on error with no message,
 * and a start signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.database.bean.NodeInfo;

import java.util.List;

public interface NodeInfoCallback {
    void onNodeInfoLoaded(List<NodeInfo> nodeInfo);
    void onError(NetworkException error);
    void onStart();
}
