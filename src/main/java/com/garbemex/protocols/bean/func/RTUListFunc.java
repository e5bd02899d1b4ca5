/*
 * Fills an RTU state request from an RTU list response. Each item's server ID is added to the
 * request's values in list order, and the list is stored as its tag. A missing or empty list
 * returns the request unchanged.
 */
package com.garbemex.protocols.bean.func;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.network.mapper.RequestMapper;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.RTUItemResponse;
import com.garbemex.protocols.bean.response.RTUStateItemResponse;
import com.garbemex.protocols.request.RtuStateItemRequest;

import java.util.ArrayList;
import java.util.List;

public class RTUListFunc implements RequestMapper<CommonResponseBean<RTUItemResponse>, CommonResponseBean<RTUStateItemResponse>, ApiRequest<CommonResponseBean<RTUStateItemResponse>>> {
    @Override
    public ApiRequest<CommonResponseBean<RTUStateItemResponse>> call(CommonResponseBean<RTUItemResponse> previousReq, ApiRequest<CommonResponseBean<RTUStateItemResponse>> currentReq) {
        if (previousReq == null || previousReq.getData() == null || previousReq.getData().isEmpty()) {
            //后续网络请求
            return currentReq;
        }
        // This check runs only when there is data, and the cast on the next line depends on it.
        if (!(currentReq instanceof RtuStateItemRequest)) {
            throw new IllegalArgumentException("request error");
        }
        RtuStateItemRequest req = (RtuStateItemRequest) currentReq;
        req.setTag(previousReq.getData());

        List<Number> serverIds = new ArrayList<>();
        for (RTUItemResponse wrapResponse : previousReq.getData()) {
            // IDs are added as the Number each item returns, without the longValue conversion that
            // ProportionFunc uses.
            serverIds.add(wrapResponse.getServerID());
        }
        req.setValues(serverIds);
        return req;
    }
}
