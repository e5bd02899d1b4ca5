/*
 * Submits an equipment repair request and passes the returned status counts to a
 * StatusCountCallback. requestEquipRepair wraps the caller's bean and the stored token in an
 * EquipRepairRequest and subscribes through the shared ApiClient, bound by the lifecycle
 * transformer. The callback field maps the three network outcomes onto the view: an error goes to
 * onFailure, a cancellation goes to onFinish, and a success delivers the unwrapped StatusCountBean
 * to onStatusCountLoaded.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.protocols.bean.request.EquipRepairRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.StatusCountBean;
import com.garbemex.protocols.callback.StatusCountCallback;
import com.garbemex.protocols.request.EquipRepairRequest;

import com.trello.rxlifecycle.LifecycleTransformer;

public class EquipRepairPresenter {


    private final Context context;
    private final LifecycleTransformer<CommonResponseBean2<StatusCountBean>> listener;
    private final StatusCountCallback view;
    private final String token;
    /**
     * Reads view lazily on each event, so it relies on the constructor having run before any
     * request is made.
     */
    private ResponseCallback<CommonResponseBean2<StatusCountBean>> callback = new
            ResponseCallback<CommonResponseBean2<StatusCountBean>>() {
                @Override
                public void onError(Object tag, NetworkException err) {
                    view.onFailure("", err);
                }

                @Override
                public void onCancel(Object tag) {
                    view.onFinish();
                }

                @Override
                public void onSuccess(Object tag, CommonResponseBean2<StatusCountBean> response) {

                    // Only the data inside the response wrapper is handed on.
                    view.onStatusCountLoaded(response.getData());
                }
            };

    public EquipRepairPresenter(Context context, LifecycleTransformer<CommonResponseBean2<StatusCountBean>> listener,
                                String token, StatusCountCallback view) {
        this.context = context;
        this.listener = listener;
        this.view = view;
        this.token = token;
    }

    public void requestEquipRepair(EquipRepairRequestBean bean) {
        // The bean is passed through as given; nothing here checks or fills its fields before
        // sending.
        ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(), new EquipRepairRequest(token,
                        bean),
                callback, listener);
    }
}
