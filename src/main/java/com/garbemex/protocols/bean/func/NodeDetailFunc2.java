/*
 * Adds the detail list from one more measure response to an already built NodeDetailBean2,
 * producing a NodeDetailBean. Its first parameter has the type that NodeDetailFunc returns, so it
 * can take that result directly.
 */
package com.garbemex.protocols.bean.func;

import com.garbemex.network.mapper.ParamMapper;
import com.garbemex.protocols.bean.custom.NodeDetailBean;
import com.garbemex.protocols.bean.custom.NodeDetailBean2;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.NodeDetailItemResponse;
import com.garbemex.protocols.bean.response.NodeDetailMeasureResponse;

import java.util.List;

public class NodeDetailFunc2 implements ParamMapper<NodeDetailBean2,CommonResponseBean<NodeDetailMeasureResponse>, NodeDetailBean> {
    @Override
    public NodeDetailBean call(NodeDetailBean2 previousReq, CommonResponseBean<NodeDetailMeasureResponse> currentReq) {
        List<NodeDetailItemResponse> currentDayItem = null;
        // Same rule as NodeDetailFunc: only entry 0 counts, and any missing level leaves the list
        // null.
        if (currentReq != null && currentReq.getData() != null && !currentReq.getData().isEmpty()
                && currentReq.getData().get(0).getData() != null) {
            currentDayItem = currentReq.getData().get(0).getData();
        }
        // previousReq is passed on as is, including null.
        return new NodeDetailBean(previousReq, currentDayItem);
    }
}
