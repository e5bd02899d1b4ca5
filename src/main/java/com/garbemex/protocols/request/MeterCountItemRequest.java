/*
 * Carries a single meter id string and asks getMeterClassifyCount for it when built, returning a
 * CommonResponseBean of MeterCountItemResponse.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.MeterCountItemResponse;

import retrofit2.Retrofit;

public class MeterCountItemRequest extends ApiRequest<CommonResponseBean<MeterCountItemResponse>> {
    /**
     * Passed as it is; the string is not checked for null or blank before the call.
     */
    private String meterId;

    public MeterCountItemRequest(String url, String id) {
        super(url);
        this.meterId = id;
    }

    @Override
    public rx.Observable<CommonResponseBean<MeterCountItemResponse>> buildObservable(Retrofit retrofit) {
        return retrofit.create(PilotApiService.class).getMeterClassifyCount(meterId);

    }
}
