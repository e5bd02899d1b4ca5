/*
 * Sends alarm confirmations to the server for a list of alarm events and reports the outcome to a
 * GenericCallback view. confirmAlarms picks one of two request shapes by the alarm type's text.
 * "ACC" builds a list of per-event confirm beans sent as an AlarmConfirmListRequest. Any other
 * text builds one batch bean sent as an AlarmBatchConfirmRequest. Each shape has its own response
 * type, so each is paired with its own ResponseCallback and lifecycle transformer when handed to
 * ApiClient.subscribeWithCache.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.custom.AlarmEventItem;
import com.garbemex.protocols.bean.request.ACCAlarmConfirmRequestBean;
import com.garbemex.protocols.bean.request.AlarmBatchConfirmRequestBean;
import com.garbemex.protocols.bean.response.AlarmEventResponse;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.callback.GenericCallback;
import com.garbemex.protocols.request.AlarmBatchConfirmRequest;
import com.garbemex.protocols.request.AlarmConfirmListRequest;

import java.util.ArrayList;
import java.util.List;

public class AlarmConfirmPresenter {
    private final Context context;
    private final String token;
    /**
     * Lifecycle transformer used only with the batch request and confirmCallback; its type matches
     * the CommonResponseBean2<Boolean> response.
     */
    private final com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean2<Boolean>> listener;
    /**
     * Lifecycle transformer used only with the ACC list request and ackCallback, typed for the
     * CommonResponseBean<Void> response.
     */
    private final com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean<Void>> ackListener;
    private final GenericCallback view;

    public AlarmConfirmPresenter(Context context, String token,
                                 com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean2<Boolean>> listener,
                                 com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean<Void>> ackListener,
                                 GenericCallback view) {
        this.context = context;
        this.ackListener = ackListener;
        this.listener = listener;
        this.view = view;
        this.token = token;
    }

    /**
     * Handles the batch confirm response. Success ends with onFinish without reading the response
     * body, errors go to onFailure with an empty message, and cancellation is reported as onStart.
     */
    private ResponseCallback<CommonResponseBean2<Boolean>> confirmCallback = new ResponseCallback<CommonResponseBean2<Boolean>>() {
        @Override
        public void onSuccess(Object tag, CommonResponseBean2<Boolean> responseBean) {
            AlarmConfirmPresenter.this.view.onFinish();
        }

        @Override
        public void onError(Object tag, NetworkException error) {
            AlarmConfirmPresenter.this.view.onFailure("", error);
        }

        @Override
        public void onCancel(Object tag) {
            AlarmConfirmPresenter.this.view.onStart();
        }
    };

    /**
     * Handles the ACC list response with the same mapping as confirmCallback; the Void payload is
     * never read.
     */
    private ResponseCallback<CommonResponseBean<Void>> ackCallback = new ResponseCallback<CommonResponseBean<Void>>() {
        @Override
        public void onSuccess(Object tag, CommonResponseBean<Void> responseBean) {
            AlarmConfirmPresenter.this.view.onFinish();
        }

        @Override
        public void onError(Object tag, NetworkException error) {
            AlarmConfirmPresenter.this.view.onFailure("", error);
        }

        @Override
        public void onCancel(Object tag) {
            AlarmConfirmPresenter.this.view.onStart();
        }
    };

    public void confirmAlarms(AlarmEventResponse type, String description, List<AlarmEventItem> list) {
        // A null or empty list sends no request and reports onFailure with the message "empty
        // list" and a null error.
        if (list != null && !list.isEmpty()) {
            // type and its text must be non-null here, because getText() is dereferenced before
            // the comparison; the match is exact and case-sensitive.
            if (type.getText().equals("ACC")) {
                List<ACCAlarmConfirmRequestBean> cmdList = new ArrayList<>();
                for (AlarmEventItem it : list) {
                    // Each item becomes one bean whose event id is the item's measuring point id,
                    // with no confirm person, status true and an empty description; the caller's
                    // description argument is not used in this branch.
                    ACCAlarmConfirmRequestBean body = new ACCAlarmConfirmRequestBean();
                    body.setEventID(it.getMeasuringPointID());
                    body.setConfirmPerson(null);
                    body.setConfirmStatus(true);
                    body.setEventDescription("");
                    cmdList.add(body);
                }
                AlarmConfirmListRequest bodyList = new AlarmConfirmListRequest(this.token, cmdList);
                ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(),
                        bodyList, ackCallback, ackListener);
            } else {
                // The caller's description is set both on the batch bean and on every event entry.
                // Each entry copies the item's point, server, device, time, alarm type and virtual
                // key.
                AlarmBatchConfirmRequestBean body = new AlarmBatchConfirmRequestBean();
                body.setConfirmDescription(description);
                List<AlarmBatchConfirmRequestBean.EventsBean> cmdList = new ArrayList<>();
                for (AlarmEventItem it : list) {
                    AlarmBatchConfirmRequestBean.EventsBean single = new AlarmBatchConfirmRequestBean.EventsBean();
                    single.setMeasuringPointID(it.getMeasuringPointID());
                    single.setServerID(it.getServerID());
                    single.setMeasuringDeviceID(it.getMeasuringDeviceID());
                    single.setEventTime(it.getEventTime());
                    single.setConfirmDescription(description);
                    single.setAlarmType(it.getAlarmType());
                    single.setVirtualKey(it.getVirtualKey());
                    cmdList.add(single);
                }
                body.setEvents(cmdList);
                AlarmBatchConfirmRequest bodyList = new AlarmBatchConfirmRequest(this.token, body);
                ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(),
                        bodyList, confirmCallback, listener);
            }
        } else {
            view.onFailure("empty list", null);
        }
    }
}
