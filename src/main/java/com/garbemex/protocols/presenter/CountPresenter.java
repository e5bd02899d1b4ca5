/*
 * Fetches an integer count for one meter and passes it to an IntegerCallback. queryCount builds a
 * MeterIdRequest from the stored token and the meter ID and subscribes through the shared
 * ApiClient with the lifecycle transformer. The callback field then routes an error to onFailure,
 * a cancellation to onFinish and a success's data to onIntegerResult.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.callback.IntegerCallback;
import com.garbemex.protocols.request.MeterIdRequest;

import com.trello.rxlifecycle.LifecycleTransformer;

public class CountPresenter {
    private final Context context;
    private final LifecycleTransformer<CommonResponseBean2<Integer>> listener;
    private final IntegerCallback view;
    private final String token;
    /**
     * Reads view only when an event arrives, after the constructor has set it.
     */
    private ResponseCallback<CommonResponseBean2<Integer>> callback = new ResponseCallback<CommonResponseBean2<Integer>>() {
        @Override
        public void onError(Object tag, NetworkException err) {
            view.onFailure("", err);
        }

        @Override
        public void onCancel(Object tag) {
            view.onFinish();
        }

        @Override
        public void onSuccess(Object tag, CommonResponseBean2<Integer> response) {
            // Unwraps the Integer from the response wrapper; the view receives whatever getData
            // returns.
            view.onIntegerResult(response.getData());
        }
    };

    public CountPresenter(Context context,
                          LifecycleTransformer<CommonResponseBean2<Integer>> listener,
                          String token,
                          IntegerCallback view) {
        this.context = context;
        this.listener = listener;
        this.view = view;
        this.token = token;
    }

    public void queryCount(String soeMeterID) {
        // The token is the one captured at construction, so a token obtained later is not picked
        // up by this presenter.
        ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(), new MeterIdRequest(token, soeMeterID)
                , callback, listener);
    }
}
