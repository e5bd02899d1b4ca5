/*
 * Receives a list of MeterCountItemResponse on success, a bare NetworkException on error with no
 * message, and a finish signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.MeterCountItemResponse;

import java.util.List;

public interface MeterCountItemCallback {
    void onMeterCountItemLoaded(List<MeterCountItemResponse> responseList);
    void onError(NetworkException error);
    void onFinish();
}
