/*
 * Rx transformer that gates an API observable on device connectivity. With no connection it
 * substitutes an ERROR_NET_CONNECT error. When the connection type does not satisfy the request's
 * NetworkPolicy, it substitutes ERROR_NET_PERMISSION. Otherwise it returns the original observable
 * unchanged.
 */
package com.garbemex.network.transformer;

import android.content.Context;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.network.request.NetworkPolicy;
import com.garbemex.network.error.ErrorCode;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.util.NetworkUtil;

import rx.Observable;

public class NetworkCheckTransformer<T> implements Observable.Transformer<T, T> {


    private Context context;
    private ApiRequest<T> apiRequest;


    public NetworkCheckTransformer(Context context, ApiRequest<T> apiRequest) {

        this.context = context;
        this.apiRequest = apiRequest;
    }

    private boolean isNetworkAllowed(Context context, NetworkPolicy policy) {
        boolean allowed = false;
        // A policy with no matching case leaves the result false, and a null policy makes the
        // switch throw NullPointerException. Example: ALLOW_NETWORK_WIFI while connected only over
        // mobile data gives true && false, which is false.
        switch (policy) {
            case ALLOW_NETWORK_ALL:
                allowed = NetworkUtil.isConnected(context);
                break;
            case ALLOW_NETWORK_WIFI:
                allowed = NetworkUtil.isConnected(context) && NetworkUtil.isWifi(context);
                break;
            case ALLOW_NETWORK_MOBILE:
                allowed = NetworkUtil.isConnected(context) && NetworkUtil.isMobile(context);
                break;
        }
        return allowed;
    }

    @Override
    public Observable<T> call(Observable<T> apiCall) {

        // Both checks run when call() is invoked, which is when the transformer is applied with
        // compose, not when the result is subscribed. A later change in connectivity is therefore
        // not seen.
        if (!NetworkUtil.isConnected(context)) {
            return Observable.error(new NetworkException(ErrorCode.ERROR_NET_CONNECT));
        }
        if (!isNetworkAllowed(context, apiRequest.getNetworkPolicy())) {
            return Observable.error(new NetworkException(ErrorCode.ERROR_NET_PERMISSION));
        }

        return apiCall;
    }

}
