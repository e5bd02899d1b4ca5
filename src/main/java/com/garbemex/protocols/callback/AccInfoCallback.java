/*
 * Receives a list of ACCInfoBean on success, a message plus NetworkException on failure, and a
 * finish signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.ACCInfoBean;

import java.util.List;

public interface AccInfoCallback {
    void onAccInfoLoaded(List<ACCInfoBean> beans);
    void onFailure(String message, NetworkException error);
    void onFinish();
}
