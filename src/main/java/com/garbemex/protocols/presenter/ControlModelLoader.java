/*
 * Requests control models for a list of meter ids on behalf of one user and passes them to a
 * ControlModelCallback. Each loadControlModels call builds a new ControlModelRequest and
 * subscribes it through the shared ApiClient with the caller's lifecycle transformer. The single
 * modelCallback maps the outcome onto the view. An absent or empty model list counts as a failure
 * rather than an empty success.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.ControlModelResponse;
import com.garbemex.protocols.callback.ControlModelCallback;
import com.garbemex.protocols.request.ControlModelRequest;

import java.util.List;

import com.trello.rxlifecycle.LifecycleTransformer;

public class ControlModelLoader {

    private final Context context;
    private final String userId;
    private final LifecycleTransformer<CommonResponseBean<ControlModelResponse>> requestCallback;
    private final ControlModelCallback view;

    private ResponseCallback<CommonResponseBean<ControlModelResponse>> modelCallback
            = new ResponseCallback<CommonResponseBean<ControlModelResponse>>() {
        @Override
        public void onCancel(Object tag) {
            view.onFinish();
        }

        @Override
        public void onError(Object tag, NetworkException e) {
            view.onFailure("", e);
        }

        @Override
        public void onSuccess(Object tag, CommonResponseBean<ControlModelResponse> data) {
            // A null bean, null list or empty list all end in onFailure with the message "empty"
            // and a null exception, so the view's failure handler must accept a null exception.
            if (data == null || data.getData() == null || data.getData().isEmpty()) {
                view.onFailure("empty", null);
            } else {
                // The list is passed on as the bean holds it, without copying or filtering here.
                view.onControlModelLoaded(data.getData());
            }
        }
    };

    public ControlModelLoader(Context context,
                               String userId,
                               LifecycleTransformer<CommonResponseBean<ControlModelResponse>> requestCallback,
                               ControlModelCallback view) {
        this.context = context;
        this.userId = userId;
        this.requestCallback = requestCallback;
        this.view = view;
    }

    /**
     * meterIDs is passed to the request unchanged, together with the user id fixed at
     * construction.
     */
    public void loadControlModels(List<Integer> meterIDs) {
        ControlModelRequest modelRequest
                = new ControlModelRequest(userId, meterIDs);
        ApiClient.getInstance()
                .subscribeWithCache(context.getApplicationContext(),
                                    modelRequest,
                                    modelCallback,
                                    requestCallback);
    }
}
