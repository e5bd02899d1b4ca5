/*
 * Requests one page of records and delivers it to a RecordPageCallback. queryRecords wraps the
 * caller's GetRecordRequestBean and the stored token in a GetRecordRequest and subscribes through
 * the shared ApiClient with the lifecycle transformer. The final callback field unwraps the
 * PageResponse for onRecordPageLoaded, forwards errors to onError and reports cancellations
 * through onFinish.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.protocols.bean.request.GetRecordRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.PageResponse;
import com.garbemex.protocols.bean.response.RecordResponse;
import com.garbemex.protocols.callback.RecordPageCallback;
import com.garbemex.protocols.request.GetRecordRequest;

import com.trello.rxlifecycle.LifecycleTransformer;

public class RecordPresenter {

    private final Context context;
    private final String token;
    private final LifecycleTransformer<CommonResponseBean2<PageResponse<RecordResponse>>> listener;
    private final RecordPageCallback view;
    /**
     * Final and shared by every call; it reads the view field only when the network layer invokes
     * it.
     */
    private final ResponseCallback<CommonResponseBean2<PageResponse<RecordResponse>>> callback = new
            ResponseCallback<CommonResponseBean2<PageResponse<RecordResponse>>>() {
                @Override
                public void onError(Object tag, NetworkException err) {
                    view.onError(err);
                }

                @Override
                public void onCancel(Object tag) {
                    view.onFinish();
                }

                @Override
                public void onSuccess(Object tag, CommonResponseBean2<PageResponse<RecordResponse>> response) {
                    // Only the page inside the response wrapper is passed on.
                    view.onRecordPageLoaded(response.getData());
                }
            };

    public RecordPresenter(Context context, String token, LifecycleTransformer<CommonResponseBean2<PageResponse<RecordResponse>>> listener,
                           RecordPageCallback view) {
        this.context = context;
        this.token = token;
        this.listener = listener;
        this.view = view;
    }

    public void queryRecords(GetRecordRequestBean bean) {
        // The bean is forwarded unchanged, so paging values such as the page number are whatever
        // the caller set.
        ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(), new GetRecordRequest(token,
                bean), callback, listener);
    }
}
