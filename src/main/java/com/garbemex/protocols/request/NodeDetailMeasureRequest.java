package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.NodeEnergyRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.NodeDetailMeasureResponse;

import retrofit2.Retrofit;

/**
 * Shares its body and response types with the Summary and Trend requests; only the endpoint
 * differs, here getNodeDetailList. The body is final.
 */
public class NodeDetailMeasureRequest extends ApiRequest<CommonResponseBean<NodeDetailMeasureResponse>> {
    private final NodeEnergyRequestBean requestBody;

    public NodeDetailMeasureRequest(String s, NodeEnergyRequestBean body) {
        super(s);
        requestBody = body;
    }

    @Override
    public rx.Observable<CommonResponseBean<NodeDetailMeasureResponse>> buildObservable(Retrofit retrofit) {
        return retrofit.create(PilotApiService.class).getNodeDetailList(requestBody);
    }
}
