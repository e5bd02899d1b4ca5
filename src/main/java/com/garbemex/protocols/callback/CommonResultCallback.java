/*
 * Same methods as BooleanResultCallback: a CommonResponseBean2 wrapping a Boolean, a bare
 * NetworkException on error, and a finish signal.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.CommonResponseBean2;

public interface CommonResultCallback {
    void onBooleanResult(CommonResponseBean2<Boolean> response);
    void onError(NetworkException error);
    void onFinish();
}
