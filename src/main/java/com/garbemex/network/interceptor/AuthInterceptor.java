package com.garbemex.network.interceptor;

import f.a0;
import f.c0;
import f.u;

import java.io.IOException;

import com.garbemex.network.NetworkConfig;

public class AuthInterceptor implements u {


    @Override
    public c0 a(u.a_2 chain) throws IOException {
        final a0 original = chain.request();
        if (NetworkConfig.getInstance().getBaseUrl() != null) {
            final a0.a_2 builder = original.g();
            builder.c("Authorization", NetworkConfig.getInstance().getBaseUrl());
            return chain.c(builder.b());
        }
        return chain.c(original);


    }
}
