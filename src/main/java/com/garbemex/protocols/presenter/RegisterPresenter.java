/*
 * Registers a user and delivers the decrypted configuration reply to a
 * ConfigurationRemoterCallback. register builds a RegisterRequestBean from the login name, pin and
 * email. It subscribes with the lifecycle transformer when one was supplied and without it
 * otherwise. On success the callback field decrypts the raw body with DesCipher, parses the JSON
 * into a ConfigurationRemoterResponse and calls onConfigurationLoaded. Any failure in that step
 * reaches the view through onError, the same method that network errors use.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.garbemex.network.ApiClient;
import com.garbemex.network.error.ErrorCode;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.util.DesCipher;
import com.garbemex.protocols.bean.request.RegisterRequestBean;
import com.garbemex.protocols.bean.response.ConfigurationRemoterResponse;
import com.garbemex.protocols.callback.ConfigurationRemoterCallback;
import com.garbemex.protocols.request.RegisterRequest;

import com.trello.rxlifecycle.LifecycleTransformer;
import okhttp3.ResponseBody;

public class RegisterPresenter {

    private final Context context;
    private final String token;
    private final LifecycleTransformer<ResponseBody> listener;
    private final ConfigurationRemoterCallback view;
    /**
     * Typed on the raw ResponseBody because the reply must be decrypted before Gson can read it.
     */
    private ResponseCallback<ResponseBody> callback = new ResponseCallback<ResponseBody>() {
        @Override
        public void onError(Object tag, NetworkException err) {
            view.onError(err);
        }

        @Override
        public void onCancel(Object tag) {
            view.onFinish();
        }

        @Override
        public void onSuccess(Object tag, ResponseBody response) {
            String desResult;
            try {
                // The response body is DES-encrypted JSON
                desResult = DesCipher.decryptDes(response.string(), "YOUR_KEY");
                Gson gson = new Gson();
                ConfigurationRemoterResponse configurationResponse = gson
                        .fromJson(desResult, ConfigurationRemoterResponse.class);
                // Reached only when reading, decrypting and parsing all succeed.
                view.onConfigurationLoaded(configurationResponse);
            } catch (Exception e) {
                e.printStackTrace();
                // Reading, decryption and parse failures are wrapped as a NetworkException with
                // ERROR_FORMAT, so the view can tell them apart from network errors by code.
                view.onError(new NetworkException(e, ErrorCode.ERROR_FORMAT));
            }
        }
    };

    public RegisterPresenter(Context context, String token, LifecycleTransformer<ResponseBody> listener, ConfigurationRemoterCallback
            view) {
        this.context = context;
        this.token = token;
        this.listener = listener;
        this.view = view;
    }

    public void register(String loginName, String pin, String email) {
        RegisterRequestBean bean = new RegisterRequestBean(loginName, pin, email);
        // The transformer is optional here, unlike most presenters; for example, constructing with
        // a null listener makes every call take the plain subscribe branch.
        if (null != listener) {
            ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(), new RegisterRequest(token, bean),
                    callback, listener);
        } else {
            // Both branches send an identical RegisterRequest built from the same token and bean.
            ApiClient.getInstance().subscribe(context.getApplicationContext(), new RegisterRequest(token, bean),
                    callback);
        }
    }
}
