/*
 * Receives PushResponse objects plus start and finish signals; it declares no failure method.
 */
package com.garbemex.protocols.callback;

import com.garbemex.protocols.bean.response.PushResponse;

public interface PushCallback {
    void onPushReceived(PushResponse response);
    void onStart();
    void onFinish();

}
