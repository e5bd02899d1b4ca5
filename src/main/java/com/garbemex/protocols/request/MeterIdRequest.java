/*
 * Holds one id string and, at build time, passes it to getUserRole, whose reply is a
 * CommonResponseBean2 wrapping a single Integer.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.CommonResponseBean2;

import retrofit2.Retrofit;

public class MeterIdRequest extends ApiRequest<CommonResponseBean2<Integer>> {
    private String meterId;

    public MeterIdRequest(String url, String id) {
        super(url);
        this.meterId = id;
    }

    @Override
    public rx.Observable<CommonResponseBean2<Integer>> buildObservable(Retrofit retrofit) {
        // The meterId field is the only argument the service receives here.
        return retrofit.create(PilotApiService.class).getUserRole(meterId);

    }
}
