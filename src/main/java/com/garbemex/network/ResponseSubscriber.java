/*
 * Adapts an RxJava subscription to ResponseCallback, passing the same tag with every callback.
 * onStart, which Rx calls when the subscription begins and before any item, invokes
 * callback.onCancel. Each emitted item goes to onSuccess, and errors go to onError as a
 * NetworkException, with other throwables wrapped as ERROR_UNKNOWN. Completion is ignored, and a
 * null callback turns every event into a no-op.
 */
package com.garbemex.network;

import android.content.Context;

import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.error.ErrorCode;
import com.garbemex.network.error.NetworkException;

import rx.Subscriber;

public final class ResponseSubscriber<T> extends Subscriber<T> {

    /**
     * ApiClient passes the ApiRequest here for single and chained calls, and null for zipped
     * calls.
     */
    private Object tag;
    private ResponseCallback<T> callback;

    public ResponseSubscriber(Context ctx, Object tag, ResponseCallback<T> callback) {
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (callback != null) {
            if (e instanceof NetworkException) {
                callback.onError(tag, (NetworkException) e);
            } else {
                callback.onError(tag, new NetworkException(e, ErrorCode.ERROR_UNKNOWN));
            }
        }
    }

    @Override
    public void onNext(T data) {
        if (callback != null) {
            callback.onSuccess(tag, data);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (callback != null) {
            callback.onCancel(tag);
        }
    }
}
