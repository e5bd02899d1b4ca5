/*
 * Receives a list of RTUItemResponse on success, a message plus NetworkException on failure, and a
 * finish signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.RTUItemResponse;

import java.util.List;

public interface RtuItemCallback {
    void onRtuItemLoaded(List<RTUItemResponse> responseList);
    void onFailure(String message, NetworkException error);
    void onFinish();
}
