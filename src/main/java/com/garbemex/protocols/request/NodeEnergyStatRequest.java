/*
 * Wraps one getMomCountList call. The constructor fixes the NodeEnergyRequestBean, and
 * buildObservable forwards it to a PilotApiService obtained from the passed Retrofit.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.NodeEnergyRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.NodeCountInfoResponseBean;

import retrofit2.Retrofit;

/**
 * Same body type as the count, total and detail requests. Calls getMomCountList and returns
 * NodeCountInfoResponseBean, like NodeEnergyCountRequest.
 */
public class NodeEnergyStatRequest extends ApiRequest<CommonResponseBean<NodeCountInfoResponseBean>> {
    /**
     * final ties the request to one bean reference. Changes to that bean's fields before
     * buildObservable runs are still sent.
     */
    private final NodeEnergyRequestBean requestBody;

    public NodeEnergyStatRequest(String s, NodeEnergyRequestBean body) {
        super(s);
        requestBody = body;
    }

    @Override
    public rx.Observable<CommonResponseBean<NodeCountInfoResponseBean>> buildObservable(Retrofit retrofit) {
        // The parameter and result types match NodeEnergyCountRequest, so only this endpoint name
        // separates the two calls.
        return retrofit.create(PilotApiService.class).getMomCountList(requestBody);
    }
}
