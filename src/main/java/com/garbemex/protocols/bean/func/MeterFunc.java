/*
 * Fills a meter-value request from a paged meter-list response. Each listed meter's
 * measuring-device ID is copied into the request's values, and the whole page is set as the
 * request's tag. The same request object is returned.
 */
package com.garbemex.protocols.bean.func;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.network.mapper.RequestMapper;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.MeterItemWrapResponse;
import com.garbemex.protocols.bean.response.MeterPagingWrapResponse;
import com.garbemex.protocols.bean.response.MeterValueResponse;
import com.garbemex.protocols.request.MeterValueRequest;

import java.util.ArrayList;
import java.util.List;

public class MeterFunc implements RequestMapper<CommonResponseBean2<MeterPagingWrapResponse>, CommonResponseBean<MeterValueResponse>, ApiRequest<CommonResponseBean<MeterValueResponse>>> {
    @Override
    public ApiRequest<CommonResponseBean<MeterValueResponse>> call(CommonResponseBean2<MeterPagingWrapResponse> previousReq, ApiRequest<CommonResponseBean<MeterValueResponse>> currentReq) {
        // Unlike the node and RTU mappers, missing or empty data throws here instead of passing
        // the request through unchanged.
        if (previousReq == null || previousReq.getData() == null || previousReq.getData().getData() == null || previousReq.getData().getData().isEmpty()) {
            throw new IllegalArgumentException("empty data");
        }
        // The cast further down needs this check to pass.
        if (!(currentReq instanceof MeterValueRequest)) {
            throw new IllegalArgumentException("request error");
        }
        MeterPagingWrapResponse wrapResponse = previousReq.getData();
        currentReq.setTag(wrapResponse);
        List<Number> meterIds = new ArrayList<>();
        // IDs keep the page's order, one per item; items for devices 4 and 9 give values [4, 9].
        for (MeterItemWrapResponse item : wrapResponse.getData()) {
            meterIds.add(item.getValue().getMeasuringDeviceID());
        }
        ((MeterValueRequest) currentReq).setValues(meterIds);
        return currentReq;
    }
}
