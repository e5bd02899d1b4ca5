/*
 * Receives a list of ControlModelResponse on success, a message plus NetworkException on failure,
 * and a finish signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.ControlModelResponse;

import java.util.List;

public interface ControlModelCallback {
    void onControlModelLoaded(List<ControlModelResponse> responseList);
    void onFailure(String message, NetworkException error);
    void onFinish();
}
