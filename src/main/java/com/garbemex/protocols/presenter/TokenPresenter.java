/*
 * Requests a token for a login name and passes the reply to a TokenCallback. fetchToken builds a
 * TokenRequest from the login name and a freshly constructed TokenRequestBean, then subscribes
 * through the shared ApiClient with the lifecycle transformer. Unlike the other presenters it
 * holds no token of its own. Its callback passes the TokenResponse to onTokenLoaded whole, without
 * unwrapping it.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.protocols.bean.request.TokenRequestBean;
import com.garbemex.protocols.bean.response.TokenResponse;
import com.garbemex.protocols.callback.TokenCallback;
import com.garbemex.protocols.request.TokenRequest;

import com.trello.rxlifecycle.LifecycleTransformer;

public class TokenPresenter {

    private final Context context;
    private final LifecycleTransformer<TokenResponse> listener;
    private final TokenCallback view;
    /**
     * Reads view only when the network layer reports back, after construction.
     */
    private ResponseCallback<TokenResponse> callback = new ResponseCallback<TokenResponse>() {
        @Override
        public void onError(Object tag, NetworkException err) {
            view.onFailure("", err);
        }

        @Override
        public void onCancel(Object tag) {
            view.onFinish();
        }

        @Override
        public void onSuccess(Object tag, TokenResponse response) {

            // The response is not a wrapper type, so it goes to the view as received.
            view.onTokenLoaded(response);
        }
    };

    public TokenPresenter(Context context,
                          LifecycleTransformer<TokenResponse> listener, TokenCallback view) {
        this.context = context;
        this.listener = listener;
        this.view = view;
    }

    public void fetchToken(String loginName) {

        // The request bean is created empty each time; only the login name varies between calls.
        ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(), new TokenRequest(loginName, new
                        TokenRequestBean())
                , callback, listener);
    }
}
