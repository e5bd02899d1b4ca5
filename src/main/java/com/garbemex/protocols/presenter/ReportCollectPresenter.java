/*
 * Collects one page of report items and passes it to a ReportPageCallback. collectReport wraps the
 * caller's ReportCollectRequestBean and the stored token in a ReportCollectRequest and subscribes
 * through the shared ApiClient, bound by the lifecycle transformer. The callback field unwraps the
 * PageResponse of ReportItemResponse for onReportPageLoaded and forwards errors to onError. The
 * page type matches the one ReportWidgetPresenter returns.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.protocols.bean.request.ReportCollectRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.PageResponse;
import com.garbemex.protocols.bean.response.ReportItemResponse;
import com.garbemex.protocols.callback.ReportPageCallback;
import com.garbemex.protocols.request.ReportCollectRequest;

import com.trello.rxlifecycle.LifecycleTransformer;

public class ReportCollectPresenter {
    private final Context context;
    private final ReportPageCallback view;
    private final LifecycleTransformer<CommonResponseBean2<PageResponse<ReportItemResponse>>> listener;
    private final String token;
    /**
     * Reads view only when invoked by the network layer, after the constructor has assigned it.
     */
    private ResponseCallback<CommonResponseBean2<PageResponse<ReportItemResponse>>> callback = new
            ResponseCallback<CommonResponseBean2<PageResponse<ReportItemResponse>>>() {
                @Override
                public void onError(Object tag, NetworkException err) {
                    view.onError(err);
                }

                @Override
                public void onCancel(Object tag) {
                    view.onStart();
                }

                @Override
                public void onSuccess(Object tag, CommonResponseBean2<PageResponse<ReportItemResponse>> response) {
                    // The view receives the page object, not the response wrapper around it.
                    view.onReportPageLoaded(response.getData());
                }
            };

    public ReportCollectPresenter(Context context, String token, LifecycleTransformer<CommonResponseBean2<PageResponse<ReportItemResponse>>>
            listener,
                                  ReportPageCallback view) {
        this.context = context;
        this.token = token;
        this.listener = listener;
        this.view = view;
    }

    public void collectReport(ReportCollectRequestBean bean) {
        // Every call sends a new request; the bean's contents are forwarded as the caller set
        // them.
        ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(), new ReportCollectRequest(token,
                bean), callback, listener);
    }
}
