/*
 * Submits an operator report bean to the server and passes the boolean result to a
 * CommonResultCallback view. collectReport wraps the caller's bean with the stored token in an
 * OperatorReportRequest. It sends that request through ApiClient.subscribeWithCache together with
 * the callback and lifecycle transformer given at construction.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.request.OperatorReportCollectRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.callback.CommonResultCallback;
import com.garbemex.protocols.request.OperatorReportRequest;

public class OperatorReportPresenter {
    private final Context context;
    private final String token;
    private final com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean2<Boolean>> listener;
    private final CommonResultCallback view;

    public OperatorReportPresenter(Context context, String token,
                                   com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean2<Boolean>> listener,
                                   CommonResultCallback view) {
        this.context = context;
        this.token = token;
        this.listener = listener;
        this.view = view;
    }

    /**
     * Success passes the whole response bean, not getData(), so the view reads the result itself;
     * cancellation is reported as onFinish.
     */
    private final ResponseCallback<CommonResponseBean2<Boolean>> callback =
            new ResponseCallback<CommonResponseBean2<Boolean>>() {
        @Override
        public void onSuccess(Object tag, CommonResponseBean2<Boolean> responseBean) {
            view.onBooleanResult(responseBean);
        }

        @Override
        public void onError(Object tag, NetworkException error) {
            view.onError(error);
        }

        @Override
        public void onCancel(Object tag) {
            view.onFinish();
        }
    };

    /**
     * The bean is passed on unchanged; nothing is checked here, and each call sends a new request.
     */
    public void collectReport(OperatorReportCollectRequestBean body) {
        ApiClient.getInstance().subscribeWithCache(this.context.getApplicationContext(),
                new OperatorReportRequest(this.token, body), this.callback, this.listener);
    }
}
