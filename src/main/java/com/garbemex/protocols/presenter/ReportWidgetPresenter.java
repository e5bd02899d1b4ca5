/*
 * Fetches one page of report items for a widget and passes it to a ReportItemPageCallback.
 * queryReportsByWidget wraps the caller's GetReportByWidgetRequestBean and the stored token in a
 * GetReportByWidgetRequest and subscribes through the shared ApiClient with the lifecycle
 * transformer. The callback field unwraps the PageResponse of ReportItemResponse for
 * onReportItemPageLoaded, forwards errors to onError and ends with onFinish on cancellation.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.protocols.bean.request.GetReportByWidgetRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.PageResponse;
import com.garbemex.protocols.bean.response.ReportItemResponse;
import com.garbemex.protocols.callback.ReportItemPageCallback;
import com.garbemex.protocols.request.GetReportByWidgetRequest;

import com.trello.rxlifecycle.LifecycleTransformer;

public class ReportWidgetPresenter {
    private final Context context;
    private final String token;
    private final LifecycleTransformer<CommonResponseBean2<PageResponse<ReportItemResponse>>> listener;
    private final ReportItemPageCallback view;
    /**
     * Created at field initialisation; it reads view only once a network event arrives, after
     * construction.
     */
    private ResponseCallback<CommonResponseBean2<PageResponse<ReportItemResponse>>> callback = new
            ResponseCallback<CommonResponseBean2<PageResponse<ReportItemResponse>>>() {
                @Override
                public void onError(Object tag, NetworkException err) {
                    view.onError(err);
                }

                @Override
                public void onCancel(Object tag) {
                    view.onFinish();
                }

                @Override
                public void onSuccess(Object tag, CommonResponseBean2<PageResponse<ReportItemResponse>> response) {
                    // The page is passed on as received; any items it holds are not filtered here.
                    view.onReportItemPageLoaded(response.getData());
                }
            };

    public ReportWidgetPresenter(Context context, String token, LifecycleTransformer<CommonResponseBean2<PageResponse<ReportItemResponse>>>
            listener,
                                 ReportItemPageCallback view) {
        this.context = context;
        this.token = token;
        this.listener = listener;
        this.view = view;
    }

    public void queryReportsByWidget(GetReportByWidgetRequestBean bean) {
        // Which widget is queried depends on the caller's bean; this method adds only the token.
        ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(), new GetReportByWidgetRequest(token,
                bean), callback, listener);
    }
}
