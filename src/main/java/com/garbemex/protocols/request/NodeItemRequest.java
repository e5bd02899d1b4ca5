/*
 * Requests the node list for a project and a node. Two strings kept by the constructor go to
 * getNodeList, which yields a CommonResponseBean of NodeItemResponse.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.NodeItemResponse;

import retrofit2.Retrofit;

public class NodeItemRequest extends ApiRequest<CommonResponseBean<NodeItemResponse>> {
    private String projectId;
    private String nodeId;

    public NodeItemRequest(String url, String projectId, String nodeId) {
        super(url);
        this.projectId = projectId;
        this.nodeId = nodeId;
    }

    @Override
    public rx.Observable<CommonResponseBean<NodeItemResponse>> buildObservable(Retrofit retrofit) {
        // projectId goes first and nodeId second. Both are strings, so swapping them still
        // compiles but asks for different data.
        return retrofit.create(PilotApiService.class).getNodeList(projectId, nodeId);
    }
}
