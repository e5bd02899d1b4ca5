/*
 * Receives one RecordResponse, a bare NetworkException on error with no message, and a start
 * signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.RecordResponse;

public interface RecordCallback {
    void onRecordLoaded(RecordResponse response);
    void onError(NetworkException error);
    void onStart();
}
