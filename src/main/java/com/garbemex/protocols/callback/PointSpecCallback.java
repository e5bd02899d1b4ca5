/*
 * Receives a list of PointSpecResponse on success, a message plus NetworkException on failure, and
 * a finish signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.PointSpecResponse;

import java.util.List;

public interface PointSpecCallback {
    void onPointSpecLoaded(List<PointSpecResponse> responseList);
    void onFailure(String message, NetworkException error);
    void onFinish();
}
