/*
 * Receives a list of HomePageNodeCountBean on success, a bare NetworkException on error with no
 * message, and a finish signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.custom.HomePageNodeCountBean;

import java.util.List;

public interface HomePageNodeCountCallback {
    void onHomePageNodeCountLoaded(List<HomePageNodeCountBean> responseList);
    void onError(NetworkException error);
    void onFinish();
}
