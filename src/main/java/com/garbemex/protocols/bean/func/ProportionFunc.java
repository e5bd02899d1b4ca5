/*
 * Fills a node energy count request from a node list response. The node IDs become the request's
 * node groups, and the node list itself becomes the request's tag. A missing or empty list returns
 * the request untouched.
 */
package com.garbemex.protocols.bean.func;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.network.mapper.RequestMapper;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.NodeCountInfoResponseBean;
import com.garbemex.protocols.bean.response.NodeItemResponse;
import com.garbemex.protocols.request.NodeEnergyCountRequest;

import java.util.ArrayList;
import java.util.List;

public class ProportionFunc implements RequestMapper<CommonResponseBean<NodeItemResponse>,CommonResponseBean<NodeCountInfoResponseBean>, ApiRequest<CommonResponseBean<NodeCountInfoResponseBean>>> {


    @Override
    public ApiRequest<CommonResponseBean<NodeCountInfoResponseBean>> call(CommonResponseBean<NodeItemResponse> previousReq, ApiRequest<CommonResponseBean<NodeCountInfoResponseBean>> currentReq) {
        // This early return also skips the type check, so a request of any type comes back
        // unchanged when there is no data.
        if (previousReq == null || previousReq.getData() == null || previousReq.getData().isEmpty()) {
            //后续网络请求
            return currentReq;
        }
        if (!(currentReq instanceof NodeEnergyCountRequest)) {
            throw new IllegalArgumentException("request error");
        }
        List<NodeItemResponse> techNode = previousReq.getData();
        currentReq.setTag(techNode);

        // Every ID goes into one inner list, so nodes 3 and 7 give [[3, 7]]; longValue converts
        // whatever Number box getNodeID returns.
        List<List<Long>> nodes = new ArrayList<>();
        List<Long> longIds = new ArrayList<>();
        for (NodeItemResponse wrapResponse : techNode) {
            longIds.add(wrapResponse.getNodeID().longValue());
        }
        nodes.add(longIds);
        ((NodeEnergyCountRequest) currentReq).getRequestBody().setNodes(nodes);
        return currentReq;
    }
}
