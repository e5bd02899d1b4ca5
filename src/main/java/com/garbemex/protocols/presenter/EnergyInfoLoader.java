/*
 * Fetches energy information for one user and passes it to an EnergyInfoCallback. loadEnergyInfo
 * takes no arguments, because the user id fixed at construction is the whole request. That request
 * is subscribed through the shared ApiClient under the caller's lifecycle transformer. The
 * energyCallback routes network errors to onFailure with an empty message.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.EnergyInfoResponse;
import com.garbemex.protocols.callback.EnergyInfoCallback;
import com.garbemex.protocols.request.EnergyInfoRequest;

import com.trello.rxlifecycle.LifecycleTransformer;

public class EnergyInfoLoader {

    private final Context context;
    private final LifecycleTransformer<CommonResponseBean<EnergyInfoResponse>> requestCallback;
    private final EnergyInfoCallback view;
    private final String userId;

    private ResponseCallback<CommonResponseBean<EnergyInfoResponse>> energyCallback =
            new ResponseCallback<CommonResponseBean<EnergyInfoResponse>>() {
                @Override
                public void onCancel(Object tag) {
                    view.onFinish();
                }

                @Override
                public void onError(Object tag, NetworkException e) {
                    view.onFailure("", e);
                }

                @Override
                public void onSuccess(Object tag, CommonResponseBean<EnergyInfoResponse> data) {
                    // The payload goes to the view without a null check, so the view may receive
                    // null, and a null bean would throw here.
                    view.onEnergyInfoLoaded(data.getData());
                }
            };

    /**
     * In this constructor the transformer comes before the user id, unlike the parameter order of
     * the other loaders.
     */
    public EnergyInfoLoader(Context context,
                            LifecycleTransformer<CommonResponseBean<EnergyInfoResponse>> requestCallback,
                            String userId,
                            EnergyInfoCallback view) {
        this.context = context;
        this.requestCallback = requestCallback;
        this.view = view;
        this.userId = userId;
    }

    public void loadEnergyInfo() {
        EnergyInfoRequest vipRequest
                = new EnergyInfoRequest(userId);
        ApiClient.getInstance()
                .subscribeWithCache(context.getApplicationContext(),
                                    vipRequest,
                                    energyCallback,
                                    requestCallback);
    }
}
