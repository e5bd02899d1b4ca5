/*
 * Requests node counts. A NodeEnergyRequestBean kept by the constructor is passed to
 * getNodeCountList, which yields a CommonResponseBean of NodeCountInfoResponseBean.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.NodeEnergyRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.NodeCountInfoResponseBean;

import retrofit2.Retrofit;

/**
 * One of several requests that share NodeEnergyRequestBean. This one calls getNodeCountList.
 */
public class NodeEnergyCountRequest extends ApiRequest<CommonResponseBean<NodeCountInfoResponseBean>> {

    /**
     * Unlike the sibling requests, this field is not final. It is set only by the constructor.
     */
    private NodeEnergyRequestBean requestBody = null;
    public NodeEnergyCountRequest(String url, NodeEnergyRequestBean b){
        super(url);
        requestBody = b;
    }

    @Override
    public rx.Observable<CommonResponseBean<NodeCountInfoResponseBean>> buildObservable(Retrofit retrofit) {
        return retrofit.create(PilotApiService.class).getNodeCountList(requestBody);
    }

    /**
     * Returns the bean given to the constructor, so a caller can read back the query values that
     * were sent with this request.
     */
    public NodeEnergyRequestBean getRequestBody() {
        return requestBody;
    }
}
