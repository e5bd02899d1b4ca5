/*
 * Receives one VideoInfoResponse, a message plus NetworkException on failure, and a finish signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.VideoInfoResponse;

public interface VideoInfoCallback {
    void onVideoInfoLoaded(VideoInfoResponse response);
    void onFailure(String message, NetworkException error);
    void onFinish();
}
