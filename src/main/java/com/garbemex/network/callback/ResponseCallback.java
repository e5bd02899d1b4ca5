/*
 * Receives the outcome of a request identified by a tag: a typed response on success, a
 * cancellation, or a NetworkException on failure.
 */
package com.garbemex.network.callback;

import com.garbemex.network.error.NetworkException;

public interface ResponseCallback<T> {

    void onSuccess(Object tag, T response);

    void onCancel(Object tag);

    void onError(Object tag, NetworkException e);

}
