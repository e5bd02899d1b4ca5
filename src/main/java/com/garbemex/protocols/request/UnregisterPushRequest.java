package com.garbemex.protocols.request;

import com.google.gson.Gson;
import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.UnregisterPushRequestBean;

import retrofit2.Retrofit;

public class UnregisterPushRequest extends ApiRequest<f.d0> {
    private UnregisterPushRequestBean request;

    public UnregisterPushRequest(String url, UnregisterPushRequestBean request) {
        super(url);
        this.request = request;
    }

    @Override
    public h.d_2<f.d0> buildObservable(Retrofit retrofit) {
        // Default Gson escapes HTML characters, as in PushRequest, and the JSON goes to
        // postPemsConfigBackup.
        return retrofit.create(PilotApiService.class).postPemsConfigBackup(new Gson().toJson(request));
    }
}
