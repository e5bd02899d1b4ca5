/*
 * Serializes its bean with a default Gson and posts the JSON string through postPemsConfig,
 * returning the raw ResponseBody.
 */
package com.garbemex.protocols.request;

import com.google.gson.Gson;
import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.PushRequestBean;

import retrofit2.Retrofit;

public class PushRequest extends ApiRequest<okhttp3.ResponseBody> {
    private PushRequestBean request;

    public PushRequest(String url, PushRequestBean request) {
        super(url);
        this.request = request;
    }

    @Override
    public rx.Observable<okhttp3.ResponseBody> buildObservable(Retrofit retrofit) {
        return retrofit.create(PilotApiService.class).postPemsConfig(new Gson().toJson(request));
    }
}
