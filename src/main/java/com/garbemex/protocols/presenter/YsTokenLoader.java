/*
 * Requests a YsTokenResponse for a tenant using a cid and a tel value, and hands its data to a
 * YsTokenCallback. fetchYsToken sends a YsTokenRequest through ApiClient.subscribeWithCache.
 * networkCallback reports an error with an empty reason plus the exception, and a null body with
 * the reason "empty".
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.YsTokenResponse;
import com.garbemex.protocols.callback.YsTokenCallback;
import com.garbemex.protocols.request.YsTokenRequest;
import com.trello.rxlifecycle.LifecycleTransformer;

public class YsTokenLoader {

    private final Context context;
    private final String tenantId;
    private final YsTokenCallback view;
    /**
     * The response arrives wrapped in CommonResponseBean2, so onSuccess unwraps its data before
     * handing it on.
     */
    private final LifecycleTransformer<CommonResponseBean2<YsTokenResponse>> resultCallback;

    public YsTokenLoader(Context context, String tenantId, LifecycleTransformer<CommonResponseBean2<YsTokenResponse>> resultCallback, YsTokenCallback view) {
        this.context = context;
        this.tenantId = tenantId;
        this.resultCallback = resultCallback;
        this.view = view;
    }

    /**
     * cid and tel go into the request as given, together with the tenant id set at construction.
     */
    public void fetchYsToken(String cid, String tel) {
        ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(), new YsTokenRequest(tenantId, cid, tel), networkCallback, resultCallback);
    }

    private ResponseCallback<CommonResponseBean2<YsTokenResponse>> networkCallback = new ResponseCallback<CommonResponseBean2<YsTokenResponse>>() {

        @Override
        public void onCancel(Object tag) {
            view.onStart();
        }

        @Override
        public void onError(Object tag, NetworkException e) {
            view.onFailure("", e);
        }

        @Override
        public void onSuccess(Object tag, CommonResponseBean2<YsTokenResponse> response) {
            // Only a null wrapper is checked; its data goes to onYsTokenLoaded as it is.
            if (response == null) {
                view.onFailure("empty", null);
            } else {
                view.onYsTokenLoaded(response.getData());
            }
        }
    };
}
