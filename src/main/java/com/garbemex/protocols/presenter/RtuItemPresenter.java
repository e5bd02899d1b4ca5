/*
 * Loads the RTU item data for the current token and passes it to an RtuItemCallback. queryRtuItem
 * builds an RtuItemRequest from the token alone and subscribes through the shared ApiClient with
 * the lifecycle transformer. The callback field unwraps the RTUItemResponse for onRtuItemLoaded,
 * sends errors to onFailure and reports cancellations through onFinish.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.RTUItemResponse;
import com.garbemex.protocols.callback.RtuItemCallback;
import com.garbemex.protocols.request.RtuItemRequest;

import com.trello.rxlifecycle.LifecycleTransformer;

public class RtuItemPresenter {
    private final Context context;
    private final LifecycleTransformer<CommonResponseBean<RTUItemResponse>> listener;
    private final RtuItemCallback view;
    /**
     * Declared before token, but it never reads token, so field order has no effect on it.
     */
    private ResponseCallback<CommonResponseBean<RTUItemResponse>> callback = new
            ResponseCallback<CommonResponseBean<RTUItemResponse>>() {
                @Override
                public void onError(Object tag, NetworkException err) {
                    view.onFailure("", err);
                }

                @Override
                public void onCancel(Object tag) {
                    view.onFinish();
                }

                @Override
                public void onSuccess(Object tag, CommonResponseBean<RTUItemResponse> response) {

                    view.onRtuItemLoaded(response.getData());
                }
            };
    private final String token;

    public RtuItemPresenter(Context context, String token, LifecycleTransformer<CommonResponseBean<RTUItemResponse>> listener,
                            RtuItemCallback view) {
        // The field keeps the application context, which is why queryRtuItem can pass it straight
        // to ApiClient.
        this.context = context.getApplicationContext();
        this.token = token;
        this.listener = listener;
        this.view = view;
    }

    public void queryRtuItem() {
        RtuItemRequest req = new RtuItemRequest(token);

        // Each call issues a new request with the token fixed at construction.
        ApiClient.getInstance().subscribeWithCache(context, req, callback, listener);
    }
}
