/*
 * Fetches one page of meters filtered by group, name and online flag, and gives the view the total
 * count plus that page's meters. queryMeters builds the paging request and sends it through
 * ApiClient. The listener unwraps each item's value into a flat list before calling
 * onMeterPageLoaded. It reports cancellation, errors and missing data through separate view calls.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.MeterItemWrapResponse;
import com.garbemex.protocols.bean.response.MeterPagingWrapResponse;
import com.garbemex.protocols.bean.response.MeterResponse;
import com.garbemex.protocols.callback.MeterPageCallback;
import com.garbemex.protocols.request.MeterStatusPagingRequest;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

public class MeterPagingPresenter {
    private final Context context;
    private final String token;
    private final LifecycleTransformer<CommonResponseBean2<MeterPagingWrapResponse>> callback;

    private ResponseCallback<CommonResponseBean2<MeterPagingWrapResponse>> listener = new ResponseCallback<CommonResponseBean2<MeterPagingWrapResponse>>() {
        @Override
        public void onCancel(Object tag) {
            view.onFinish();
        }

        @Override
        public void onError(Object tag, NetworkException e) {
            view.onFailure("", e);
        }

        @Override
        public void onSuccess(Object tag, CommonResponseBean2<MeterPagingWrapResponse> response) {
            if (response == null
                    || response.getData() == null
            ) {
                view.onFailure("empty", null);
            } else {
                // The total comes from the count field rather than the list size, so it can exceed
                // this page's length; it is converted with intValue.
                int total = response.getData().getCount().intValue();
                List<MeterResponse> meters = new ArrayList<>();
                // Meters keep the server's item order. Only the outer data was null-checked above,
                // not this inner list.
                for (MeterItemWrapResponse item : response.getData().getData()) {
                    meters.add(item.getValue());
                }

                view.onMeterPageLoaded(total, meters);
            }
        }
    };

    private final MeterPageCallback view;

    public MeterPagingPresenter(Context context, String token, LifecycleTransformer<CommonResponseBean2<MeterPagingWrapResponse>> callback, MeterPageCallback view) {
        this.context = context;
        this.token = token;
        this.callback = callback;
        this.view = view;
    }

    /**
     * 请求仪表列表
     */
    public void queryMeters(int pageNum, int pageSize, int cids, String meterName, Boolean online) {
        // Arguments go straight into the request; online is a Boolean, so callers may pass null.
        ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(), new MeterStatusPagingRequest(token, pageNum, pageSize, cids, meterName, online), listener, callback);
    }

}
