/*
 * Loads meter state for a group and passes the response data to a MeterStateCallback view.
 * requestMeterState is the unfiltered form of queryMeterStateFiltered and passes null for both the
 * state and report filters. Both send the same request type through ApiClient with the shared
 * listener and transformer.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.MeterStateResponse;
import com.garbemex.protocols.callback.MeterStateCallback;
import com.garbemex.protocols.request.MeterStateRequest;
import com.trello.rxlifecycle.LifecycleTransformer;

public class MeterStatePresenter {
    private final Context context;
    private final String token;
    private final LifecycleTransformer<CommonResponseBean2<MeterStateResponse>> callback;

    private ResponseCallback<CommonResponseBean2<MeterStateResponse>> listener = new ResponseCallback<CommonResponseBean2<MeterStateResponse>>() {
        @Override
        public void onCancel(Object tag) {
            view.onFinish();
        }

        @Override
        public void onError(Object tag, NetworkException e) {
            // Errors go to onError, the error method this view type offers.
            view.onError(e);
        }

        @Override
        public void onSuccess(Object tag, CommonResponseBean2<MeterStateResponse> meterStateResponses) {
            // Data is forwarded as is, null included, with no empty or null handling, so the view
            // must accept null.
            view.onMeterStateLoaded(meterStateResponses.getData());
        }
    };

    private final MeterStateCallback view;

    public MeterStatePresenter(Context context, String token, LifecycleTransformer<CommonResponseBean2<MeterStateResponse>> callback, MeterStateCallback view) {
        // Only the application context is kept, so the presenter does not hold on to the caller's
        // Activity.
        this.context = context.getApplicationContext();
        this.token = token;
        this.callback = callback;
        this.view = view;
    }

    /**
     * 请求仪表状态
     */
    public void requestMeterState(String cid) {
        queryMeterStateFiltered(cid, null, null);
    }

    public void queryMeterStateFiltered(String cid, String state, String isreport) {
        ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(),
                new MeterStateRequest(token, cid, state, isreport), listener, callback);
    }
}
