/*
 * Loads the group strategy configuration and passes it to a GroupStrategyCallback.
 * queryGroupStrategy takes no arguments and builds a GroupStrategyRequest from the stored token
 * alone. It subscribes through the shared ApiClient with the lifecycle transformer. Responses use
 * the CommonResponseBean wrapper, not CommonResponseBean2, and the callback field unwraps its data
 * for onGroupStrategyLoaded, sends errors to onFailure and sends cancellations to onFinish.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.GroupStrategyBean;
import com.garbemex.protocols.callback.GroupStrategyCallback;
import com.garbemex.protocols.request.GroupStrategyRequest;

import com.trello.rxlifecycle.LifecycleTransformer;

public class GroupStrategyPresenter {


    private final Context context;
    private final LifecycleTransformer<CommonResponseBean<GroupStrategyBean>> listener;
    private final GroupStrategyCallback view;
    private final String token;
    /**
     * Dispatches network outcomes to the view; it reads the view field only when invoked, after
     * construction.
     */
    private ResponseCallback<CommonResponseBean<GroupStrategyBean>> callback = new
            ResponseCallback<CommonResponseBean<GroupStrategyBean>>() {
                @Override
                public void onError(Object tag, NetworkException err) {
                    view.onFailure("", err);
                }

                @Override
                public void onCancel(Object tag) {
                    view.onFinish();
                }

                @Override
                public void onSuccess(Object tag, CommonResponseBean<GroupStrategyBean> response) {
                    // The view receives the unwrapped GroupStrategyBean rather than the response
                    // wrapper.
                    view.onGroupStrategyLoaded(response.getData());
                }
            };

    public GroupStrategyPresenter(Context context, String token,
                                  LifecycleTransformer<CommonResponseBean<GroupStrategyBean>> listener,
                                  GroupStrategyCallback view) {
        this.context = context;
        this.listener = listener;
        this.view = view;
        this.token = token;
    }

    public void queryGroupStrategy() {
        // Repeated calls each issue a new request with the same token.
        ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(), new GroupStrategyRequest(token), callback, listener);
    }
}
