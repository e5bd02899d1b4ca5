package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.MeterResponse;

import retrofit2.Retrofit;

/**
 * Calls getMeterCascadeList with meterId first, then pointId. Both are strings, so swapping them still
 * compiles but asks for different data.
 */
public class MeterDetailRequest extends ApiRequest<CommonResponseBean<MeterResponse>> {
    private String meterId;
    private String pointId;

    public MeterDetailRequest(String suffix, String meterId, String pointId) {
        super(suffix);
        this.meterId = meterId;
        this.pointId = pointId;
    }

    @Override
    public rx.Observable<CommonResponseBean<MeterResponse>> buildObservable(Retrofit retrofit) {
        return retrofit.create(PilotApiService.class).getMeterCascadeList(meterId, pointId);
    }
}
