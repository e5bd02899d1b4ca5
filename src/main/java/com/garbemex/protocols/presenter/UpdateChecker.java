/*
 * Checks for an app update for a device model and app version and reports the result to a
 * CheckUpdateCallback. Each callback method forwards the request tag to the view along with any
 * result or error, so the view can match replies to calls. Requests are sent only when a lifecycle
 * transformer was supplied.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.CheckUpdateResult;
import com.garbemex.protocols.callback.CheckUpdateCallback;
import com.garbemex.protocols.request.CheckUpdateRequest;

import com.trello.rxlifecycle.LifecycleTransformer;

public class UpdateChecker {

    private final Context context;
    /**
     * Lifecycle transformer for the request; when it is null, checkUpdate does nothing.
     */
    private final LifecycleTransformer<CheckUpdateResult> updateCallback;
    private final CheckUpdateCallback view;

    /**
     * Shared by all calls; the tag is passed through unchanged on each path.
     */
    private ResponseCallback<CheckUpdateResult> callback = new ResponseCallback<CheckUpdateResult>() {
        @Override
        public void onCancel(Object tag) {
            view.onUpdateCheckStart(tag);
        }

        @Override
        public void onError(Object tag, NetworkException e) {
            view.onError(e, tag);
        }

        @Override
        public void onSuccess(Object tag, CheckUpdateResult data) {
            view.onUpdateAvailable(data, tag);
        }
    };

    public UpdateChecker(Context context, LifecycleTransformer<CheckUpdateResult> updateCallback, CheckUpdateCallback view) {
        this.context = context;
        this.updateCallback = updateCallback;
        this.view = view;
    }

    public void checkUpdate(String deviceModel, String appVersion) {
        // Without a transformer, checkUpdate returns without sending anything and no callback
        // method fires, so the view gets no start, error or result.
        if (updateCallback != null) {
            CheckUpdateRequest checkUpdateRequest
                    = new CheckUpdateRequest(deviceModel, appVersion);
            ApiClient.getInstance()
                    .subscribeWithCache(context.getApplicationContext(), checkUpdateRequest,
                                        callback, updateCallback);
        }
    }
}
