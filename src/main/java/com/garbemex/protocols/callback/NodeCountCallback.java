/*
 * Success passes a list of NodeCountInfoResponseBean with an untyped Object; errors give a bare
 * NetworkException; start takes no arguments.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.NodeCountInfoResponseBean;

import java.util.List;

public interface NodeCountCallback {
    void onNodeCountLoaded(List<NodeCountInfoResponseBean> response, Object object);
    void onError(NetworkException error);
    void onStart();
}
