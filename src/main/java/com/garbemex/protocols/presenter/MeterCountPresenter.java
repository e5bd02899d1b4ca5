/*
 * Queries the count item for one meter and delivers it to a MeterCountItemCallback.
 * queryMeterCount builds a MeterCountItemRequest from the stored token and the meter ID and
 * subscribes through the shared ApiClient with the lifecycle transformer. The callback field sends
 * errors to the view's onError, which gets no message argument, cancellations to onFinish, and the
 * unwrapped data to onMeterCountItemLoaded.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.MeterCountItemResponse;
import com.garbemex.protocols.callback.MeterCountItemCallback;
import com.garbemex.protocols.request.MeterCountItemRequest;

import com.trello.rxlifecycle.LifecycleTransformer;

public class MeterCountPresenter {
    private final Context context;
    private final String token;
    private final LifecycleTransformer<CommonResponseBean<MeterCountItemResponse>> listener;
    private final MeterCountItemCallback view;
    /**
     * Reads view only when the network layer reports back, after the constructor has assigned it.
     */
    private ResponseCallback<CommonResponseBean<MeterCountItemResponse>> callback = new ResponseCallback<CommonResponseBean<MeterCountItemResponse>>() {
        @Override
        public void onError(Object tag, NetworkException err) {
            view.onError(err);
        }

        @Override
        public void onCancel(Object tag) {
            view.onFinish();
        }

        @Override
        public void onSuccess(Object tag, CommonResponseBean<MeterCountItemResponse> response) {
            view.onMeterCountItemLoaded(response.getData());
        }
    };

    public MeterCountPresenter(Context context, String token,
                               LifecycleTransformer<CommonResponseBean<MeterCountItemResponse>> listener,
                               MeterCountItemCallback view) {
        // The application context, not the caller's context, is what the field keeps.
        this.context = context.getApplicationContext();
        this.token = token;
        this.listener = listener;
        this.view = view;
    }


    public void queryMeterCount(String meterID) {
        // The token is the one captured at construction; the meter ID is passed through unchanged.
        MeterCountItemRequest req = new MeterCountItemRequest(token, meterID);

        ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(), req, callback, listener);
    }

}
