/*
 * Wraps one call to getYoyDetailList. The constructor fixes the NodeEnergyRequestBean, and
 * buildObservable passes it to a PilotApiService built from the given Retrofit.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.NodeEnergyRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.NodeDetailMeasureResponse;

import retrofit2.Retrofit;

/**
 * Same body and response types as NodeDetailMeasureRequest and the Summary request. Only the
 * endpoint differs, here getYoyDetailList.
 */
public class NodeDetailMeasureTrendRequest extends ApiRequest<CommonResponseBean<NodeDetailMeasureResponse>> {
    /**
     * final fixes the reference at construction. Fields inside the bean may still change before
     * the request is built.
     */
    private final NodeEnergyRequestBean requestBody;

    public NodeDetailMeasureTrendRequest(String s, NodeEnergyRequestBean body) {
        super(s);
        requestBody = body;
    }

    @Override
    public rx.Observable<CommonResponseBean<NodeDetailMeasureResponse>> buildObservable(Retrofit retrofit) {
        // Because the types match the sibling requests, a wrong endpoint name here would not be
        // caught at compile time.
        return retrofit.create(PilotApiService.class).getYoyDetailList(requestBody);
    }
}
