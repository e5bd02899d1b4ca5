/*
 * Serializes its bean to JSON with HTML escaping turned off and posts the string through
 * postPemsConfigAlt, the same endpoint and encoding EnableRegisterRequest uses; the raw
 * ResponseBody comes back unparsed.
 */
package com.garbemex.protocols.request;

import com.google.gson.GsonBuilder;
import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.RegisterRequestBean;

import retrofit2.Retrofit;

public class RegisterRequest extends ApiRequest<okhttp3.ResponseBody> {
    private RegisterRequestBean request;

    public RegisterRequest(String url, RegisterRequestBean request) {
        super(url);
        this.request = request;
    }

    @Override
    public rx.Observable<okhttp3.ResponseBody> buildObservable(Retrofit retrofit) {
        // Serialization happens at build time, so the bean's current field values are what get
        // sent.
        return retrofit.create(PilotApiService.class).postPemsConfigAlt(new GsonBuilder().disableHtmlEscaping().create().toJson(request));
    }
}
