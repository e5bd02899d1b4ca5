package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.NodeEnergyRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.NodeCountInfoResponseBean;

import retrofit2.Retrofit;

/**
 * Same body as the other NodeEnergy requests and the same response type as the count and stat
 * ones. This one calls getYoyCountList.
 */
public class NodeEnergyTotalRequest extends ApiRequest<CommonResponseBean<NodeCountInfoResponseBean>> {
    private final NodeEnergyRequestBean requestBody;

    public NodeEnergyTotalRequest(String url, NodeEnergyRequestBean body) {
        super(url);
        requestBody = body;
    }

    @Override
    public rx.Observable<CommonResponseBean<NodeCountInfoResponseBean>> buildObservable(Retrofit retrofit) {
        return retrofit.create(PilotApiService.class).getYoyCountList(requestBody);
    }
}
