/*
 * OkHttp interceptor that checks NetworkConfig's getBaseUrl() on each request. When it is
 * non-null, the request is rebuilt with an Authorization header set to that value; header()
 * replaces any existing header of that name. Otherwise the request passes through unchanged.
 */
package com.garbemex.network.interceptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import com.garbemex.network.NetworkConfig;

public class AuthInterceptor implements Interceptor {


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        final Request original = chain.request();
        if (NetworkConfig.getInstance().getBaseUrl() != null) {
            final Request.Builder builder = original.newBuilder();
            builder.header("Authorization", NetworkConfig.getInstance().getBaseUrl());
            return chain.proceed(builder.build());
        }
        return chain.proceed(original);


    }
}
