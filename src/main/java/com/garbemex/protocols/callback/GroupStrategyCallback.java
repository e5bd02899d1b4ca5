/*
 * Receives a list of GroupStrategyBean on success, a message plus NetworkException on failure, and
 * a finish signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.GroupStrategyBean;

import java.util.List;

public interface GroupStrategyCallback {
    void onGroupStrategyLoaded(List<GroupStrategyBean> responseList);
    void onFailure(String message, NetworkException error);
    void onFinish();
}
