/*
 * Fetches an alarm summary for one user, event type and time range and passes the first result to
 * an AlarmSummaryCallback. loadSummary builds a fresh AlarmSummaryRequest on each call and
 * subscribes it through the shared ApiClient under the caller's lifecycle transformer. The single
 * summaryCallback turns network errors and empty payloads into onFailure. The view therefore gets
 * either a summary or a failure carrying a NetworkException.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.error.ErrorCode;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.AlarmSummaryResponse;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.callback.AlarmSummaryCallback;
import com.garbemex.protocols.request.AlarmSummaryRequest;

import com.trello.rxlifecycle.LifecycleTransformer;

public class AlarmSummaryLoader {

    private final Context context;
    private final LifecycleTransformer<CommonResponseBean<AlarmSummaryResponse>> requestCallback;
    private final AlarmSummaryCallback view;
    private final String userId;

    private ResponseCallback<CommonResponseBean<AlarmSummaryResponse>> summaryCallback =
            new ResponseCallback<CommonResponseBean<AlarmSummaryResponse>>() {
                @Override
                public void onCancel(Object tag) {
                    view.onStart();
                }

                @Override
                public void onError(Object tag, NetworkException e) {
                    view.onFailure("", e);
                }

                @Override
                public void onSuccess(Object tag, CommonResponseBean<AlarmSummaryResponse> data) {
                    // A null or empty payload list is reported as a format error. data itself is
                    // dereferenced without a check, so a null bean would throw.
                    if (data.getData() == null || data.getData().isEmpty()) {
                        view.onFailure("", new NetworkException(ErrorCode.ERROR_FORMAT));
                        return;
                    }
                    // Only the first entry is used, and any further entries are ignored.
                    AlarmSummaryResponse summary = data.getData().get(0);
                    view.onAlarmSummaryLoaded(summary);
                }
            };

    public AlarmSummaryLoader(Context context, String userId,
                              LifecycleTransformer<CommonResponseBean<AlarmSummaryResponse>> requestCallback,
                              AlarmSummaryCallback view) {
        this.context = context;
        this.requestCallback = requestCallback;
        this.view = view;
        this.userId = userId;
    }

    /**
     * eventType, beginTime and endTime go into the request unchanged, together with the user id
     * fixed at construction.
     */
    public void loadSummary(int eventType, String beginTime, String endTime) {
        AlarmSummaryRequest summaryRequest
                = new AlarmSummaryRequest(userId, eventType, beginTime, endTime);
        ApiClient.getInstance()
                .subscribeWithCache(context.getApplicationContext(),
                                    summaryRequest,
                                    summaryCallback,
                                    requestCallback);
    }
}
