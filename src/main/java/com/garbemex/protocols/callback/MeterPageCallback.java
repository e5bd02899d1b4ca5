/*
 * Success passes an int code together with a list of MeterResponse; failure gives a message and
 * NetworkException; finish takes no arguments.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.MeterResponse;

import java.util.List;

public interface MeterPageCallback {
    void onMeterPageLoaded(int code, List<MeterResponse> response);
    void onFailure(String message, NetworkException error);
    void onFinish();
}
