/*
 * Requests classified alarm counts for one user over a time range and hands the result to a
 * ClassifyAlarmCountCallback. The constructor fixes the context, user id, lifecycle transformer
 * and view. Each loadCount call builds a fresh request and passes it to the shared ApiClient
 * together with the single countCallback. Concurrent calls therefore report to the same view
 * without the results being told apart.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.ClassifyAlarmCountResponse;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.callback.ClassifyAlarmCountCallback;
import com.garbemex.protocols.request.ClassifyAlarmCountRequest;

import com.trello.rxlifecycle.LifecycleTransformer;

public class AlarmCountLoader {

    private final Context context;
    /**
     * RxLifecycle transformer passed unchanged to subscribeWithCache, which binds the request to
     * the caller's lifecycle.
     */
    private final LifecycleTransformer<CommonResponseBean<ClassifyAlarmCountResponse>> requestCallback;
    private final ClassifyAlarmCountCallback view;
    private final String userId;

    /**
     * One callback instance is reused for every loadCount call, and it ignores the tag.
     */
    private ResponseCallback<CommonResponseBean<ClassifyAlarmCountResponse>> countCallback =
            new ResponseCallback<CommonResponseBean<ClassifyAlarmCountResponse>>() {
                @Override
                public void onCancel(Object tag) {
                    view.onStart();
                }

                @Override
                public void onError(Object tag, NetworkException e) {
                    view.onError(e);
                }

                @Override
                public void onSuccess(Object tag, CommonResponseBean<ClassifyAlarmCountResponse> data) {
                    // data is dereferenced without a null check, so a null bean would throw here;
                    // the inner payload, null or not, goes to the view as it is.
                    view.onClassifyAlarmCountLoaded(data.getData());
                }
            };

    public AlarmCountLoader(Context context, String userId,
                            LifecycleTransformer<CommonResponseBean<ClassifyAlarmCountResponse>> requestCallback,
                            ClassifyAlarmCountCallback view) {
        this.context = context;
        this.requestCallback = requestCallback;
        this.view = view;
        this.userId = userId;
    }

    public void loadCount(String startTime, String endTime) {
        ClassifyAlarmCountRequest countRequest
                = new ClassifyAlarmCountRequest(userId, startTime, endTime);
        // getApplicationContext() is passed rather than the stored context, so the API client gets
        // the process-wide context instead of the caller's.
        ApiClient.getInstance()
                .subscribeWithCache(context.getApplicationContext(),
                                    countRequest,
                                    countCallback,
                                    requestCallback);
    }
}
