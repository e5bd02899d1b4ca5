/*
 * Receives a list of ProportionItem on success, a message plus NetworkException on failure, and a
 * finish signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.custom.ProportionItem;

import java.util.List;

public interface ProportionCallback {
    void onProportionLoaded(List<ProportionItem> itemList);
    void onFailure(String message, NetworkException error);
    void onFinish();
}
