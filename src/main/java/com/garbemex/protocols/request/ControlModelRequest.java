/*
 * The id list is kept by reference from the constructor and handed to the service only when
 * buildObservable runs, so changes the caller makes to that list before then are what gets sent.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.ControlModelResponse;

import java.util.List;

import retrofit2.Retrofit;

/**
 * Requests points for the given meter ids through getSVGPoint.
 */
public class ControlModelRequest extends ApiRequest<CommonResponseBean<ControlModelResponse>> {
    private List<Integer> meterIds;

    public ControlModelRequest(String url, List<Integer> pks) {
        super(url);
        this.meterIds = pks;
    }

    @Override
    public rx.Observable<CommonResponseBean<ControlModelResponse>> buildObservable(Retrofit retrofit) {
        // A new service proxy is created from the given Retrofit instance on every call; this
        // object caches nothing.
        return retrofit.create(PilotApiService.class).getSVGPoint(meterIds);
    }
}
