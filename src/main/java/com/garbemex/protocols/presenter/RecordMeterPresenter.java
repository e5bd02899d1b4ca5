/*
 * Requests one page of meter records and passes it to a RecordMeterPageCallback. queryRecordMeters
 * takes the same GetRecordRequestBean type as RecordPresenter but wraps it in a
 * GetRecordMeterRequest with the stored token. It subscribes through the shared ApiClient under
 * the lifecycle transformer. The callback field unwraps the PageResponse from the response wrapper
 * for onRecordMeterPageLoaded, sends errors to onError and sends cancellations to onFinish.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.protocols.bean.request.GetRecordRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.PageResponse;
import com.garbemex.protocols.bean.response.RecordMeterResponse;
import com.garbemex.protocols.callback.RecordMeterPageCallback;
import com.garbemex.protocols.request.GetRecordMeterRequest;

import com.trello.rxlifecycle.LifecycleTransformer;

public class RecordMeterPresenter {
    private final Context context;
    private final String token;
    private final LifecycleTransformer<CommonResponseBean2<PageResponse<RecordMeterResponse>>> listener;
    private final RecordMeterPageCallback view;
    /**
     * Declared final here, so the same callback instance serves every query made through this
     * presenter.
     */
    private final ResponseCallback<CommonResponseBean2<PageResponse<RecordMeterResponse>>> callback = new
            ResponseCallback<CommonResponseBean2<PageResponse<RecordMeterResponse>>>() {
                @Override
                public void onError(Object tag, NetworkException err) {
                    view.onError(err);
                }

                @Override
                public void onCancel(Object tag) {
                    view.onFinish();
                }

                @Override
                public void onSuccess(Object tag, CommonResponseBean2<PageResponse<RecordMeterResponse>> response) {
                    // The view receives the PageResponse itself, carrying the records of the page
                    // the server returned.
                    view.onRecordMeterPageLoaded(response.getData());
                }
            };

    public RecordMeterPresenter(Context context, String token, LifecycleTransformer<CommonResponseBean2<PageResponse<RecordMeterResponse>>>
            listener,
                                RecordMeterPageCallback view) {
        this.context = context;
        this.token = token;
        this.listener = listener;
        this.view = view;
    }

    public void queryRecordMeters(GetRecordRequestBean bean) {
        // Paging and filter values come entirely from the caller's bean; this method adds only the
        // token.
        ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(), new GetRecordMeterRequest(token,
                bean), callback, listener);
    }

}
