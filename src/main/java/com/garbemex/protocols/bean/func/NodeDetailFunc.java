/*
 * Takes the detail item list from the first entry of each of two measure responses and pairs them
 * into a NodeDetailBean2. The previous response supplies the first argument and the current
 * response the second.
 */
package com.garbemex.protocols.bean.func;

import com.garbemex.network.mapper.ParamMapper;
import com.garbemex.protocols.bean.custom.NodeDetailBean2;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.NodeDetailItemResponse;
import com.garbemex.protocols.bean.response.NodeDetailMeasureResponse;

import java.util.List;

/**
 * 当使用call后需要查看结果是否有数据的时候判断此 NodeDetailItemResponse 列表是否有用，null 表示没有数据
 */
public class NodeDetailFunc implements ParamMapper<CommonResponseBean<NodeDetailMeasureResponse>, CommonResponseBean<NodeDetailMeasureResponse>, NodeDetailBean2> {

    @Override
    public NodeDetailBean2 call(CommonResponseBean<NodeDetailMeasureResponse> previousReq, CommonResponseBean<NodeDetailMeasureResponse> currentReq) {
        List<NodeDetailItemResponse> lastDayItem = null;
        List<NodeDetailItemResponse> currentDayItem = null;

        // Only entry 0 is read and later entries are ignored; a null response, null or empty data,
        // or a null list in entry 0 leaves that slot null.
        if (previousReq != null && previousReq.getData() != null && !previousReq.getData().isEmpty()
                && previousReq.getData().get(0).getData() != null) {
            lastDayItem = previousReq.getData().get(0).getData();
        }
        if (currentReq != null && currentReq.getData() != null && !currentReq.getData().isEmpty()
                && currentReq.getData().get(0).getData() != null) {
            currentDayItem = currentReq.getData().get(0).getData();
        }
        // A bean is returned every time, even when both slots are null.
        return new NodeDetailBean2(lastDayItem, currentDayItem);
    }
}
