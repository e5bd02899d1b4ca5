package com.garbemex.generalpems.maintenance.remote;

import android.text.TextUtils;
import android.util.Log;

import com.garbemex.network.NetworkConfig;
import com.garbemex.protocols.bean.request.TokenRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;

import f.a0;
import f.c0;
import f.u;

import java.io.IOException;

import retrofit2.Response;

/**
 * 添加token
 **/
public class TokenInterceptor implements u {

    //获取token
    private String  fetchToken(){

        // Runs synchronously on the calling thread. An IOException, a non-success response, a
        // missing body or empty data all end in an empty string instead of an exception.
        try {
            TokenRequestBean tokenRequestBean = new TokenRequestBean();
            Response<CommonResponseBean2<String>> response = ApiFactory.createService(ApiFactory.originalUrl).getToken(tokenRequestBean).execute();
            if (response.isSuccessful() && response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty()) {
               return  response.body().getData();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    private boolean isUnauthorized(c0 response) {
        System.out.println(response.k());
        // Only 401 leads to a token refresh and retry; every other response is returned as is.
        return response.k() == 401;
    }

    @Override
    public c0 a(u.a_2 chain) throws IOException {
        a0 request = chain.request();
        System.out.println("testtest");
        c0 response;
        // With no stored value, nothing is added and the request goes out unchanged.
        if(NetworkConfig.getInstance().getBaseUrl() !=null){
            a0.a_2 newBuilder = request.g();
            newBuilder.g("Authorization");
            newBuilder.a("Authorization", NetworkConfig.getInstance().getBaseUrl());

            response = chain.c(newBuilder.b());

            if (isUnauthorized(response)) {
                /**
                 * 自动刷新Token,然后重新请求数据
                 */
                Log.d("TokenInterceptor", "自动刷新Token,然后重新请求数据");

                // Retried once only: if the retry is also 401, it is returned without another
                // refresh. When the token is empty, the previous stored value is sent again.
                String token    = fetchToken();
                if(!TextUtils.isEmpty(token)){
                    NetworkConfig.getInstance().setBaseUrl("Bearer " + token);
                }

                a0.a_2 newBuilder2 = chain.request().g();
                newBuilder2.c("Authorization", NetworkConfig.getInstance().getBaseUrl());
                newBuilder2.c("access_token", token);
                return chain.c(newBuilder2.b());
            }

        } else {
            response = chain.c(request);
        }
        return response;
    }
}
