/*
 * Receives a list of DeviceAcc, a bare NetworkException on error with no message, and a finish
 * signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.DeviceAcc;

import java.util.List;

public interface DeviceAccCallback {
    void onDeviceAccLoaded(List<DeviceAcc> responseList);
    void onError(NetworkException error);
    void onFinish();
}
