/*
 * Receives a list of EnergyInfoResponse on success, a message plus NetworkException on failure,
 * and a finish signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.EnergyInfoResponse;

import java.util.List;

public interface EnergyInfoCallback {
    void onEnergyInfoLoaded(List<EnergyInfoResponse> response);
    void onFailure(String message, NetworkException error);
    void onFinish();
}
