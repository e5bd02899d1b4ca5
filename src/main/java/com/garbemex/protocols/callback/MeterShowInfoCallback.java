/*
 * Success passes an int code with a list of MeterShowInfoWrap; failure gives a message plus
 * NetworkException; finish takes no arguments.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.MeterShowInfoWrap;

import java.util.List;

public interface MeterShowInfoCallback {
    void onMeterShowInfoLoaded(int code, List<MeterShowInfoWrap> response);
    void onFailure(String message, NetworkException error);
    void onFinish();
}
