/*
 * Receives a list of MeterGroupItemResponse on success, a message plus NetworkException on
 * failure, and a finish signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.MeterGroupItemResponse;

import java.util.List;

public interface MeterGroupItemCallback {
    void onMeterGroupItemLoaded(List<MeterGroupItemResponse> responseList);
    void onFailure(String message, NetworkException error);
    void onFinish();
}
