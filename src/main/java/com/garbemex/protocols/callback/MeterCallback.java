/*
 * Receives a list of MeterResponse on success, a message plus NetworkException on failure, and a
 * finish signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.MeterResponse;

import java.util.List;

public interface MeterCallback {
    void onMeterLoaded(List<MeterResponse> responseList);
    void onFailure(String message, NetworkException error);
    void onFinish();
}
