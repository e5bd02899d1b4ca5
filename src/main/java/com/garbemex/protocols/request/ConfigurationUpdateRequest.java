package com.garbemex.protocols.request;

import com.google.gson.GsonBuilder;
import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.ConfigurationRequestBean;

import retrofit2.Retrofit;

public class ConfigurationUpdateRequest extends ApiRequest<f.d0> {
    private ConfigurationRequestBean requestBody = null;

    public ConfigurationUpdateRequest(String suffix, ConfigurationRequestBean body) {
        super(suffix);
        requestBody = body;
    }

    /**
     * Same endpoint and serialization as ModifyPasswordRequest. The body becomes a JSON string
     * with HTML escaping off, so <, > and & stay literal.
     */
    @Override
    public h.d_2<f.d0> buildObservable(Retrofit retrofit) {
        return retrofit.create(PilotApiService.class).postPemsConfigAlt(new GsonBuilder().disableHtmlEscaping().create().toJson(requestBody));
    }
}
