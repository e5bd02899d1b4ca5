/*
 * Serializes its bean to a JSON string and posts it through postPemsConfigAlt, returning the raw
 * okhttp3 ResponseBody so the caller parses the reply itself.
 */
package com.garbemex.protocols.request;

import com.google.gson.GsonBuilder;
import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.EnableRegisterRequestBean;

import retrofit2.Retrofit;

public class EnableRegisterRequest extends ApiRequest<okhttp3.ResponseBody> {
    private EnableRegisterRequestBean request;

    public EnableRegisterRequest(String url, EnableRegisterRequestBean request) {
        super(url);
        this.request = request;
    }

    @Override
    public rx.Observable<okhttp3.ResponseBody> buildObservable(Retrofit retrofit) {
        return retrofit.create(PilotApiService.class).postPemsConfigAlt(new GsonBuilder().disableHtmlEscaping().create().toJson(request));
    }
}
