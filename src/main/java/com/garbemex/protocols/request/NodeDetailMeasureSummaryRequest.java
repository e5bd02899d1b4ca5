/*
 * Wraps one call to getMomDetailList. The constructor fixes the NodeEnergyRequestBean, and
 * buildObservable passes it to a PilotApiService obtained from the Retrofit argument.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.NodeEnergyRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.NodeDetailMeasureResponse;

import retrofit2.Retrofit;

/**
 * Same body and response types as NodeDetailMeasureRequest and NodeDetailMeasureTrendRequest. Only
 * the endpoint differs, here getMomDetailList.
 */
public class NodeDetailMeasureSummaryRequest extends ApiRequest<CommonResponseBean<NodeDetailMeasureResponse>> {
    /**
     * final fixes which bean is sent once the object is constructed. The bean's own fields can
     * still be changed until buildObservable runs.
     */
    private final NodeEnergyRequestBean requestBody;

    public NodeDetailMeasureSummaryRequest(String s, NodeEnergyRequestBean body) {
        super(s);
        requestBody = body;
    }

    @Override
    public rx.Observable<CommonResponseBean<NodeDetailMeasureResponse>> buildObservable(Retrofit retrofit) {
        // Swapping this call for getNodeDetailList or getYoyDetailList would still compile,
        // because the parameter and result types are identical.
        return retrofit.create(PilotApiService.class).getMomDetailList(requestBody);
    }
}
