package com.garbemex.protocols.request;

import com.google.gson.GsonBuilder;
import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.RegisterRequestBean;

import retrofit2.Retrofit;

public class RegisterRequest extends ApiRequest<f.d0> {
    private RegisterRequestBean request;

    public RegisterRequest(String url, RegisterRequestBean request) {
        super(url);
        this.request = request;
    }

    @Override
    public h.d_2<f.d0> buildObservable(Retrofit retrofit) {
        // Uses the same encoding and endpoint as EnableRegisterRequest: JSON with HTML escaping
        // off, posted to postPemsConfigAlt.
        return retrofit.create(PilotApiService.class).postPemsConfigAlt(new GsonBuilder().disableHtmlEscaping().create().toJson(request));
    }
}
