/*
 * Sends a DO command and reports the server's result to a SendDoCmdCallback. sendDoCmd packs the
 * stored token, the point ID, the value, the seconds count and the equipment ID into a
 * SendDoCmdRequest. It subscribes through the shared ApiClient bound by the lifecycle transformer.
 * The callback field unwraps the SendDoCmdResponse for onSendDoCmdResult, sends errors to
 * onFailure and sends cancellations to onFinish.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.SendDoCmdResponse;
import com.garbemex.protocols.callback.SendDoCmdCallback;
import com.garbemex.protocols.request.SendDoCmdRequest;

import com.trello.rxlifecycle.LifecycleTransformer;

public class SendDoCmdPresenter {

    private final Context context;
    private final LifecycleTransformer<CommonResponseBean2<SendDoCmdResponse>> listener;
    private final SendDoCmdCallback view;
    /**
     * Reads view only on callback, after the constructor has assigned it.
     */
    private ResponseCallback<CommonResponseBean2<SendDoCmdResponse>> callback = new
            ResponseCallback<CommonResponseBean2<SendDoCmdResponse>>() {
                @Override
                public void onError(Object tag, NetworkException err) {
                    view.onFailure("", err);
                }

                @Override
                public void onCancel(Object tag) {
                    view.onFinish();
                }

                @Override
                public void onSuccess(Object tag, CommonResponseBean2<SendDoCmdResponse> response) {

                    // The view gets the unwrapped SendDoCmdResponse from the CommonResponseBean2
                    // wrapper.
                    view.onSendDoCmdResult(response.getData());
                }
            };
    private final String token;

    public SendDoCmdPresenter(Context context, String token, LifecycleTransformer<CommonResponseBean2<SendDoCmdResponse>> listener,
                              SendDoCmdCallback view) {
        this.context = context;
        this.listener = listener;
        this.view = view;
        this.token = token;
    }

    public void sendDoCmd(int soeXID, double value, int seconds, String equipID) {
        // All arguments are forwarded unchanged; no range check is made on value or seconds before
        // sending.
        SendDoCmdRequest request = new SendDoCmdRequest(token, soeXID, value, seconds, equipID);
        ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(), request, callback, listener);
    }
}
