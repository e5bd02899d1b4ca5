/*
 * Adds an Authorization header to each OkHttp request and renews it once after a 401. The header
 * value is whatever NetworkConfig returns from getBaseUrl; when that is null, the request passes
 * through untouched. On a 401, fetchToken requests a token synchronously through ApiFactory, the
 * interceptor stores "Bearer " plus the token, and the original request is resent.
 */
package com.garbemex.generalpems.maintenance.remote;

import android.text.TextUtils;
import android.util.Log;

import com.garbemex.network.NetworkConfig;
import com.garbemex.protocols.bean.request.TokenRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;

import okhttp3.Interceptor;
import okhttp3.Request;

import java.io.IOException;

import retrofit2.Response;

/**
 * 添加token
 **/
public class TokenInterceptor implements Interceptor {

    //获取token
    private String  fetchToken(){

        try {
            TokenRequestBean tokenRequestBean = new TokenRequestBean();
            Response<CommonResponseBean2<String>> response = ApiFactory.createService(ApiFactory.originalUrl).requestToken(tokenRequestBean).execute();
            // Each step is checked because a successful status can still carry a null body or null
            // or empty data; each such case falls through to the empty string.
            if (response.isSuccessful() && response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty()) {
               return  response.body().getData();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    private boolean isUnauthorized(okhttp3.Response response) {
        System.out.println(response.code());
        return response.code() == 401;
    }

    @Override
    public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        System.out.println("testtest");
        okhttp3.Response response;
        if(NetworkConfig.getInstance().getBaseUrl() !=null){
            Request.Builder newBuilder = request.newBuilder();
            // Removing first leaves exactly one Authorization header, since addHeader alone would
            // append a second one if the caller had already set it.
            newBuilder.removeHeader("Authorization");
            newBuilder.addHeader("Authorization", NetworkConfig.getInstance().getBaseUrl());

            response = chain.proceed(newBuilder.build());

            if (isUnauthorized(response)) {
                /**
                 * 自动刷新Token,然后重新请求数据
                 */
                Log.d("TokenInterceptor", "自动刷新Token,然后重新请求数据");

                // Retried once only: if the retry is also 401, it is returned without another
                // refresh. When the token is empty, the previous stored value is sent again.
                // The 401 response is closed first; OkHttp refuses a second proceed() while it is open.
                response.close();
                String token    = fetchToken();
                if(!TextUtils.isEmpty(token)){
                    NetworkConfig.getInstance().setBaseUrl("Bearer " + token);
                }

                // Built from the original request, where header() overwrites any existing value
                // instead of appending.
                Request.Builder newBuilder2 = chain.request().newBuilder();
                newBuilder2.header("Authorization", NetworkConfig.getInstance().getBaseUrl());
                // Carries the raw token without the Bearer prefix; it is an empty string when
                // fetchToken failed.
                newBuilder2.header("access_token", token);
                return chain.proceed(newBuilder2.build());
            }

        } else {
            response = chain.proceed(request);
        }
        return response;
    }
}
