/*
 * Serializes its bean with a default Gson and posts the JSON string to postPemsConfigBackup,
 * returning the raw ResponseBody for the caller to read.
 */
package com.garbemex.protocols.request;

import com.google.gson.Gson;
import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.UnregisterPushRequestBean;

import retrofit2.Retrofit;

public class UnregisterPushRequest extends ApiRequest<okhttp3.ResponseBody> {
    private UnregisterPushRequestBean request;

    public UnregisterPushRequest(String url, UnregisterPushRequestBean request) {
        super(url);
        this.request = request;
    }

    @Override
    public rx.Observable<okhttp3.ResponseBody> buildObservable(Retrofit retrofit) {
        // A default Gson leaves HTML escaping on, matching PushRequest rather than the register
        // requests, which turn it off.
        return retrofit.create(PilotApiService.class).postPemsConfigBackup(new Gson().toJson(request));
    }
}
