/*
 * Fetches the details of one measuring point at a station and forwards them to a MeterCallback.
 * fetchMeter builds a MeterDetailRequest from the tenant, station and point ids and passes it to
 * ApiClient.subscribeWithCache. networkCallback turns cancel, error and success into view calls.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.MeterResponse;
import com.garbemex.protocols.callback.MeterCallback;
import com.garbemex.protocols.request.MeterDetailRequest;
import com.trello.rxlifecycle.LifecycleTransformer;

public class MeterLoader {

    private final Context context;
    private final String tenantId;
    private final MeterCallback view;
    private final LifecycleTransformer<CommonResponseBean<MeterResponse>> resultCallback;

    public MeterLoader(Context context, String tenantId, LifecycleTransformer<CommonResponseBean<MeterResponse>> resultCallback, MeterCallback view) {
        this.context = context;
        this.tenantId = tenantId;
        this.resultCallback = resultCallback;
        this.view = view;
    }

    public void fetchMeter(String stationId, String pointId) {
        ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(), new MeterDetailRequest(tenantId, stationId, pointId), networkCallback, resultCallback);
    }

    private ResponseCallback<CommonResponseBean<MeterResponse>> networkCallback = new ResponseCallback<CommonResponseBean<MeterResponse>>() {

        @Override
        public void onCancel(Object tag) {
            view.onFinish();
        }

        @Override
        public void onError(Object tag, NetworkException e) {
            // An empty reason with an exception marks a network error, unlike the "empty" reason
            // with no exception that is used for a missing body.
            view.onFailure("", e);
        }

        @Override
        public void onSuccess(Object tag, CommonResponseBean<MeterResponse> responseBean) {
            // Only a null wrapper counts as empty; otherwise its data goes to the view with no
            // further check.
            if (responseBean == null) {
                view.onFailure("empty", null);
            } else {
                view.onMeterLoaded(responseBean.getData());
            }
        }
    };
}
