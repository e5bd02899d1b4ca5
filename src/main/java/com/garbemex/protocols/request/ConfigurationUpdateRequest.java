/*
 * Sends a ConfigurationRequestBean to postPemsConfigAlt as a JSON string. The raw OkHttp
 * ResponseBody is returned with no parsing.
 */
package com.garbemex.protocols.request;

import com.google.gson.GsonBuilder;
import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.ConfigurationRequestBean;

import retrofit2.Retrofit;

public class ConfigurationUpdateRequest extends ApiRequest<okhttp3.ResponseBody> {
    private ConfigurationRequestBean requestBody = null;

    public ConfigurationUpdateRequest(String suffix, ConfigurationRequestBean body) {
        super(suffix);
        requestBody = body;
    }

    @Override
    public rx.Observable<okhttp3.ResponseBody> buildObservable(Retrofit retrofit) {
        return retrofit.create(PilotApiService.class).postPemsConfigAlt(new GsonBuilder().disableHtmlEscaping().create().toJson(requestBody));
    }
}
