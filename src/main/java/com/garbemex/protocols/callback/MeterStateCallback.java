/*
 * Receives one MeterStateResponse, a bare NetworkException on error with no message, and a finish
 * signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.MeterStateResponse;

public interface MeterStateCallback {
    void onMeterStateLoaded(MeterStateResponse response);
    void onError(NetworkException error);
    void onFinish();
}
