/*
 * Requests a token by passing an app id and secret to getYsToken. The result arrives as a
 * CommonResponseBean2 of YsTokenResponse.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.YsTokenResponse;

import retrofit2.Retrofit;

public class YsTokenRequest extends ApiRequest<CommonResponseBean2<YsTokenResponse>> {
    private String appId;
    private String appSecret;

    public YsTokenRequest(String s, String appId, String appSecret) {
        super(s);
        this.appId = appId;
        this.appSecret = appSecret;
    }

    @Override
    public rx.Observable<CommonResponseBean2<YsTokenResponse>> buildObservable(Retrofit retrofit) {
        // appId goes first and appSecret second. Both are strings, so swapping them still compiles
        // but sends the wrong credentials.
        return retrofit.create(PilotApiService.class).getYsToken(appId, appSecret);
    }
}
