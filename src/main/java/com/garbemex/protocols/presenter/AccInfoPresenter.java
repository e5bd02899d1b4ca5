/*
 * Requests ACC info with a token and routes the result to an AccInfoCallback view. requestAccInfo
 * hands the request to the shared ApiClient together with the listener and the lifecycle
 * transformer. The listener turns cancellation into onFinish and network errors into onFailure. A
 * null or empty payload also goes to onFailure, with the message "empty", instead of
 * onAccInfoLoaded.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.ACCInfoBean;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.callback.AccInfoCallback;
import com.garbemex.protocols.request.AccInfoRequest;
import com.trello.rxlifecycle.LifecycleTransformer;

public class AccInfoPresenter {

    private final Context context;
    private final String token;
    private final LifecycleTransformer<CommonResponseBean<ACCInfoBean>> callback;

    /**
     * The listener reads view, which the constructor assigns; it only runs after requestAccInfo,
     * by which time view is set.
     */
    private ResponseCallback<CommonResponseBean<ACCInfoBean>> listener = new ResponseCallback<CommonResponseBean<ACCInfoBean>>() {
        @Override
        public void onCancel(Object tag) {
            view.onFinish();
        }

        @Override
        public void onError(Object tag, NetworkException e) {
            view.onFailure("", e);
        }

        @Override
        public void onSuccess(Object tag, CommonResponseBean<ACCInfoBean> response) {
            // The empty case is reported as a failure rather than as a load of an empty result.
            if (response == null
                    || response.getData() == null
                    || response.getData().isEmpty()
            ) {
                view.onFailure("empty", null);
            } else {
                view.onAccInfoLoaded(response.getData());
            }
        }
    };

    private final AccInfoCallback view;

    public AccInfoPresenter(Context context, String token, LifecycleTransformer<CommonResponseBean<ACCInfoBean>> callback, AccInfoCallback view) {
        this.context = context;
        this.token = token;
        this.callback = callback;
        this.view = view;
    }

    /**
     * 请求ACC信息
     */
    public void requestAccInfo() {
        // The transformer given at construction goes with each request, tying delivery to the
        // owning component's lifecycle.
        ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(), new AccInfoRequest(token), listener, callback);
    }
}
