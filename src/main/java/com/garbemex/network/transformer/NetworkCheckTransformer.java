package com.garbemex.network.transformer;

import android.content.Context;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.network.request.NetworkPolicy;
import com.garbemex.network.error.ErrorCode;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.util.NetworkUtil;

import h.d_2;

public class NetworkCheckTransformer<T> implements d_2.c_2<T, T> {


    private Context context;
    private ApiRequest<T> apiRequest;


    public NetworkCheckTransformer(Context context, ApiRequest<T> apiRequest) {

        this.context = context;
        this.apiRequest = apiRequest;
    }

    private boolean isNetworkAllowed(Context context, NetworkPolicy policy) {
        boolean allowed = false;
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
    public d_2<T> call(d_2<T> apiCall) {

        if (!NetworkUtil.isConnected(context)) {
            return d_2.i(new NetworkException(ErrorCode.ERROR_NET_CONNECT));
        }
        if (!isNetworkAllowed(context, apiRequest.getNetworkPolicy())) {
            return d_2.i(new NetworkException(ErrorCode.ERROR_NET_PERMISSION));
        }

        return apiCall;
    }

}
