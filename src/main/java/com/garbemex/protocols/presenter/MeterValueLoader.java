/*
 * Loads one page of a station's meters together with their current values, and shows them as
 * paired items plus a total count. fetchMeterValues passes a MeterSearchPagingRequest, a
 * MeterValueRequest and a MeterFunc to ApiClient.subscribeChained. Both callbacks read the paging
 * result back from the tag, cast to MeterValueRequest, so they depend on the tag being that
 * request.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.func.MeterFunc;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.MeterPagingWrapResponse;
import com.garbemex.protocols.bean.response.MeterShowInfoWrap;
import com.garbemex.protocols.bean.response.MeterValueResponse;
import com.garbemex.protocols.callback.MeterShowInfoCallback;
import com.garbemex.protocols.request.MeterSearchPagingRequest;
import com.garbemex.protocols.request.MeterValueRequest;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

public class MeterValueLoader {

    private final Context context;
    private final String stationId;
    private final MeterShowInfoCallback view;
    private final LifecycleTransformer<CommonResponseBean<MeterValueResponse>> resultCallback;

    public MeterValueLoader(Context context, LifecycleTransformer<CommonResponseBean<MeterValueResponse>> resultCallback, String stationId, MeterShowInfoCallback view) {
        this.context = context;
        this.resultCallback = resultCallback;
        this.view = view;
        this.stationId = stationId;
    }

    /**
     * meterType, pageSize, pageNum, sort, order and isRealTime go only into the paging request;
     * the value request carries just the station id.
     */
    public void fetchMeterValues(Number meterType, int pageSize, int pageNum, String sort, Boolean order, Number isRealTime) {
        MeterSearchPagingRequest r1 = new MeterSearchPagingRequest(stationId, meterType, pageSize, pageNum, sort, order, isRealTime);
        MeterValueRequest r2 = new MeterValueRequest(stationId);
        ApiClient.getInstance().subscribeChained(context, r1, r2, new MeterFunc(), networkCallback, resultCallback);
    }

    private ResponseCallback<CommonResponseBean<MeterValueResponse>> networkCallback = new ResponseCallback<CommonResponseBean<MeterValueResponse>>() {

        @Override
        public void onCancel(Object tag) {
            view.onFinish();
        }

        @Override
        public void onError(Object tag, NetworkException e) {
            // No paging result means there is nothing to show
            if (((MeterValueRequest) tag).getTag() == null) {
                view.onMeterShowInfoLoaded(0, null);
            } else {
                view.onFailure("", e);
            }
        }

        @Override
        public void onSuccess(Object tag, CommonResponseBean<MeterValueResponse> responseBean) {
            // The tag of the value request holds the paging result, which supplies both the meter
            // list and the total count.
            MeterPagingWrapResponse request = (MeterPagingWrapResponse) ((MeterValueRequest) tag).getTag();
            List<MeterShowInfoWrap> responseBeans = new ArrayList<>();
            // Items are paired by index only when both lists have the same length. For example, 3
            // meters and 3 values give 3 wraps, but 3 meters and 2 values give an empty list.
            if (responseBean.getData() != null && responseBean.getData().size() == request.getData().size()) {
                for (int i = 0; i < responseBean.getData().size(); i++) {
                    responseBeans.add(new MeterShowInfoWrap(request.getData().get(i), responseBean.getData().get(i)));
                }
            }
            // The total is reported even when pairing produced nothing, and a null count becomes
            // 0.
            view.onMeterShowInfoLoaded(request.getCount() == null ? 0 : request.getCount().intValue(), responseBeans);
        }
    };
}
