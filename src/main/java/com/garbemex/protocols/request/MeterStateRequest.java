/*
 * Requests classified status counts for a meter. Three strings stored by the constructor go to
 * getMeterStatusClassifyCount, which yields a CommonResponseBean2 of MeterStateResponse.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.MeterStateResponse;

import retrofit2.Retrofit;

public class MeterStateRequest extends ApiRequest<CommonResponseBean2<MeterStateResponse>> {
    private String meterId;
    private String projectId;

    private String stateType;

    public MeterStateRequest(String suffix, String meterId, String projectId, String stateType) {
        super(suffix);
        this.meterId = meterId;
        this.projectId = projectId;
        this.stateType = stateType;
    }

    @Override
    public rx.Observable<CommonResponseBean2<MeterStateResponse>> buildObservable(Retrofit retrofit) {
        // The order is meterId, projectId, stateType. All three are strings, so swapping two of
        // them still compiles but asks for different data.
        return retrofit.create(PilotApiService.class).getMeterStatusClassifyCount(meterId, projectId, stateType);
    }
}
