package com.garbemex.protocols.request;

import com.google.gson.GsonBuilder;
import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.ModifyPasswordRequestBean;

import retrofit2.Retrofit;

public class ModifyPasswordRequest extends ApiRequest<f.d0> {
    private ModifyPasswordRequestBean requestBody = null;
    public ModifyPasswordRequest(String suffix, ModifyPasswordRequestBean b){
        super(suffix);
        requestBody = b;
    }

    @Override
    public h.d_2<f.d0> buildObservable(Retrofit retrofit) {
        return retrofit.create(PilotApiService.class).postPemsConfigAlt(new GsonBuilder().disableHtmlEscaping().create().toJson(requestBody));
    }
}
