/*
 * Loads alarm event data for one token and passes it to an AlarmEventCallback view.
 * fetchAlarmEvents builds an AlarmEventRequest and hands it to ApiClient.subscribeWithCache,
 * together with the shared callback and the lifecycle transformer given to the constructor.
 * Results arrive later through the callback rather than as a return value.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.AlarmEventResponse;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.callback.AlarmEventCallback;
import com.garbemex.protocols.request.AlarmEventRequest;

public class AlarmEventPresenter {
    private final Context context;
    private final String token;
    private final com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean<AlarmEventResponse>> listener;
    private final AlarmEventCallback view;

    public AlarmEventPresenter(Context context,
                               String token,
                               com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean<AlarmEventResponse>> listener,
                               AlarmEventCallback view) {
        this.context = context;
        this.listener = listener;
        this.view = view;
        this.token = token;
    }

    /**
     * Success passes only getData() to the view. Errors carry an empty message string, and
     * cancellation is reported as onFinish.
     */
    private ResponseCallback<CommonResponseBean<AlarmEventResponse>> callback = new ResponseCallback<CommonResponseBean<AlarmEventResponse>>() {
        @Override
        public void onSuccess(Object tag, CommonResponseBean<AlarmEventResponse> responseBean) {
            view.onAlarmEventLoaded(responseBean.getData());
        }

        @Override
        public void onError(Object tag, NetworkException error) {
            view.onFailure("", error);
        }

        @Override
        public void onCancel(Object tag) {
            view.onFinish();
        }
    };

    /**
     * Takes no arguments; the token fixed at construction is the only input, and the application
     * context is passed on rather than the stored one.
     */
    public void fetchAlarmEvents() {
        AlarmEventRequest requestBody = new AlarmEventRequest(this.token);
        ApiClient.getInstance().subscribeWithCache(this.context.getApplicationContext(),
                requestBody, this.callback, this.listener);
    }
}
