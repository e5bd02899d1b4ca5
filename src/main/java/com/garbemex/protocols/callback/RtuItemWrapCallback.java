/*
 * Receives a list of RTUItemWrap on success, a message plus NetworkException on failure, and a
 * finish signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.custom.RTUItemWrap;

import java.util.List;

public interface RtuItemWrapCallback {
    void onRtuItemWrapLoaded(List<RTUItemWrap> responseList);
    void onFailure(String message, NetworkException error);
    void onFinish();
}
