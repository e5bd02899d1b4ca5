/*
 * Loads the report manager data and passes it to a ReportManagerCallback. queryReportManager needs
 * no arguments and builds a ReportManagerRequest from the stored token only. It subscribes through
 * the shared ApiClient with the lifecycle transformer. Replies use the CommonResponseBean wrapper,
 * whose data the final callback field hands to onReportManagerLoaded, while errors go to onError.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.ReportManagerResponse;
import com.garbemex.protocols.callback.ReportManagerCallback;
import com.garbemex.protocols.request.ReportManagerRequest;

import com.trello.rxlifecycle.LifecycleTransformer;

public class ReportManagerPresenter {
    private final Context context;
    private final String token;
    private final LifecycleTransformer<CommonResponseBean<ReportManagerResponse>> listener;
    private final ReportManagerCallback view;
    /**
     * Final and reused for every query; it looks up the view field each time an event arrives.
     */
    private final ResponseCallback<CommonResponseBean<ReportManagerResponse>> callback = new
            ResponseCallback<CommonResponseBean<ReportManagerResponse>>() {
                @Override
                public void onError(Object tag, NetworkException err) {
                    view.onError(err);
                }

                @Override
                public void onCancel(Object tag) {
                    view.onStart();
                }

                @Override
                public void onSuccess(Object tag, CommonResponseBean<ReportManagerResponse> response) {
                    // Unwraps the ReportManagerResponse from the wrapper before handing it over.
                    view.onReportManagerLoaded(response.getData());
                }
            };

    public ReportManagerPresenter(Context context, String token, LifecycleTransformer<CommonResponseBean<ReportManagerResponse>> listener,
                                  ReportManagerCallback view) {
        this.context = context;
        this.token = token;
        this.listener = listener;
        this.view = view;
    }

    public void queryReportManager() {
        // The same token is used for every call made through this presenter.
        ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(), new ReportManagerRequest(token),
                callback, listener);
    }
}
