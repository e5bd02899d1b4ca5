/*
 * Sends a ModifyPasswordRequestBean to postPemsConfigAlt as a JSON string and returns the raw
 * OkHttp ResponseBody.
 */
package com.garbemex.protocols.request;

import com.google.gson.GsonBuilder;
import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.ModifyPasswordRequestBean;

import retrofit2.Retrofit;

public class ModifyPasswordRequest extends ApiRequest<okhttp3.ResponseBody> {
    private ModifyPasswordRequestBean requestBody = null;
    public ModifyPasswordRequest(String suffix, ModifyPasswordRequestBean b){
        super(suffix);
        requestBody = b;
    }

    @Override
    public rx.Observable<okhttp3.ResponseBody> buildObservable(Retrofit retrofit) {
        // This uses the same endpoint and the same non-escaping Gson as
        // ConfigurationUpdateRequest. The serialized bean is the only thing that tells the two
        // calls apart.
        return retrofit.create(PilotApiService.class).postPemsConfigAlt(new GsonBuilder().disableHtmlEscaping().create().toJson(requestBody));
    }
}
