/*
 * Submits a record for one device and reports a yes/no outcome to a SimpleCallback view. addRecord
 * wraps the bean and the device id into a request sent through ApiClient. Success needs both the
 * response's success flag and a data value of exactly Boolean.TRUE. Anything else becomes
 * onFailure with the server message and an unknown-error exception.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.error.ErrorCode;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.request.AddRecordRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.callback.SimpleCallback;
import com.garbemex.protocols.request.AddRecordRequest;
import com.trello.rxlifecycle.LifecycleTransformer;

public class AddRecordPresenter {

    private final Context context;
    private final String deviceId;
    private final LifecycleTransformer<CommonResponseBean2<Boolean>> callback;

    private final ResponseCallback<CommonResponseBean2<Boolean>> listener = new ResponseCallback<CommonResponseBean2<Boolean>>() {
        @Override
        public void onCancel(Object tag) {
            view.onStart();
        }

        @Override
        public void onError(Object tag, NetworkException e) {
            // Network errors pass a null message, unlike the server-side failure below, which
            // passes getMsg.
            view.onFailure(null, e);
        }

        @Override
        public void onSuccess(Object tag, CommonResponseBean2<Boolean> response) {
            // Boolean.TRUE.equals treats null data as failure without unboxing it, so a success
            // flag of true with null data still goes to onFailure.
            if (response.isSuccess()
                    && Boolean.TRUE.equals(response.getData()))
                view.onSuccess();
            else
                view.onFailure(response.getMsg(), new NetworkException(ErrorCode.ERROR_UNKNOWN));
        }
    };
    private final SimpleCallback view;

    public AddRecordPresenter(Context context, String deviceId, LifecycleTransformer<CommonResponseBean2<Boolean>> callback, SimpleCallback view) {
        this.context = context;
        this.deviceId = deviceId;
        this.callback = callback;
        this.view = view;
    }

    /**
     * The same listener and transformer are reused for every call, so several records submitted in
     * a row all report to the one view.
     */
    public void addRecord(AddRecordRequestBean bean) {
        ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(), new AddRecordRequest(deviceId, bean), listener, callback);
    }
}
