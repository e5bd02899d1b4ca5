/*
 * Sends a password change for a device and decodes the reply into a ConfigurationRemoterResponse
 * for the view. The reply arrives as a raw body that is read as a string, decrypted with DesCipher
 * and parsed with Gson. Any exception in that chain reaches the view's onError as a format error.
 * changePassword uses the cached subscribe path when a lifecycle transformer was supplied and the
 * plain subscribe otherwise.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.garbemex.network.ApiClient;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.error.ErrorCode;
import com.garbemex.network.util.DesCipher;
import com.garbemex.protocols.bean.request.ModifyPasswordRequestBean;
import com.garbemex.protocols.bean.response.ConfigurationRemoterResponse;
import com.garbemex.protocols.callback.ConfigurationRemoterCallback;
import com.garbemex.protocols.request.ModifyPasswordRequest;
import com.trello.rxlifecycle.LifecycleTransformer;
import okhttp3.ResponseBody;

public class ModifyPasswordPresenter {
    private final Context context;
    private final String deviceId;
    /**
     * May be null; changePassword checks it to choose which subscribe call to use.
     */
    private final LifecycleTransformer<ResponseBody> callback;

    private ResponseCallback<ResponseBody> listener = new ResponseCallback<ResponseBody>() {
        @Override
        public void onCancel(Object tag) {
            view.onFinish();
        }

        @Override
        public void onError(Object tag, NetworkException e) {
            view.onError(e);
        }

        @Override
        public void onSuccess(Object tag, ResponseBody rawBody) {
            try {
                // OkHttp's string() reads the whole body at once and can be consumed only once, so
                // the text is kept in data.
                String data = rawBody.string();
                String secret = "KEY_HERE";
                String text = DesCipher.decryptDes(data, secret);
                Gson gson = new Gson();
                // Gson returns null for empty input, so onConfigurationLoaded may receive null if
                // the decrypted text is empty.
                ConfigurationRemoterResponse remoterResponse = gson.fromJson(text, ConfigurationRemoterResponse.class);
                view.onConfigurationLoaded(remoterResponse);
            } catch (Exception e) {
                e.printStackTrace();
                view.onError(new NetworkException(e, ErrorCode.ERROR_FORMAT));
            }
        }
    };

    private final ConfigurationRemoterCallback view;

    public ModifyPasswordPresenter(Context context, String deviceId, LifecycleTransformer<ResponseBody> callback, ConfigurationRemoterCallback view) {
        this.context = context;
        this.deviceId = deviceId;
        this.callback = callback;
        this.view = view;
    }

    /**
     * 修改密码
     */
    public void changePassword(String oldPassword, String password, String confirm, String action) {
        // Both branches build the same request and differ only in whether the transformer is
        // applied.
        if (callback != null) {
            ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(), new ModifyPasswordRequest(deviceId, new ModifyPasswordRequestBean(oldPassword, password, confirm, action)), listener, callback);
        } else {
            ApiClient.getInstance().subscribe(context.getApplicationContext(), new ModifyPasswordRequest(deviceId, new ModifyPasswordRequestBean(oldPassword, password, confirm, action)), listener);
        }
    }
}
