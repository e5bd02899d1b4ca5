/*
 * Receives a list of RealValueResponse on success, a message plus NetworkException on failure, and
 * a start signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.RealValueResponse;

import java.util.List;

public interface RealValueCallback {
    void onRealValueLoaded(List<RealValueResponse> responseList);
    void onFailure(String message, NetworkException error);
    void onStart();
}
