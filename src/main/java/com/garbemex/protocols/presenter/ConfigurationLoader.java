/*
 * Sends a configuration update for a device and reads back an encrypted configuration reply.
 * loadConfiguration wraps the serial number, IP, port, GPRS online mode and token into a
 * ConfigurationRequestBean and submits it through the shared ApiClient. The request is bound to
 * the caller's lifecycle only when a transformer was given. The raw response body is decrypted
 * with DesCipher, parsed with Gson into ConfigurationRemoterResponse and handed to the
 * ConfigurationRemoterCallback. A failure on that path reaches the view as a format error.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.garbemex.network.ApiClient;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.util.DesCipher;
import com.garbemex.network.error.ErrorCode;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.request.ConfigurationRequestBean;
import com.garbemex.protocols.bean.response.ConfigurationRemoterResponse;
import com.garbemex.protocols.callback.ConfigurationRemoterCallback;
import com.garbemex.protocols.request.ConfigurationUpdateRequest;

import com.trello.rxlifecycle.LifecycleTransformer;
import okhttp3.ResponseBody;

public class ConfigurationLoader {

    private final Context context;
    /**
     * May be null, in which case loadConfiguration uses plain subscribe, which takes no
     * transformer.
     */
    private final LifecycleTransformer<ResponseBody> requestCallback;
    private final ConfigurationRemoterCallback view;

    /**
     * Receives the unparsed ResponseBody so the text can be decrypted before JSON parsing.
     */
    private ResponseCallback<ResponseBody> callback =
            new ResponseCallback<ResponseBody>() {
                @Override
                public void onCancel(Object tag) {
                    view.onFinish();
                }

                @Override
                public void onError(Object tag, NetworkException e) {
                    view.onError(e);
                }

                @Override
                public void onSuccess(Object tag, ResponseBody data) {
                    try {
                        // data.string() reads the whole body at once, and the decrypted text must
                        // be the JSON form of ConfigurationRemoterResponse.
                        String result = DesCipher.decryptDes(data.string(), "CHANGEME");

                        Gson gson = new Gson();
                        // Gson returns null for an empty string, so an empty decrypted result
                        // reaches the view as a null response rather than as an error.
                        ConfigurationRemoterResponse configurationRemoterResponse
                                = gson.fromJson(result, ConfigurationRemoterResponse.class);

                        view.onConfigurationLoaded(configurationRemoterResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                        view.onError(new NetworkException(e, ErrorCode.ERROR_FORMAT));
                    }
                }
            };

    public ConfigurationLoader(Context context,
                               LifecycleTransformer<ResponseBody> requestCallback,
                               ConfigurationRemoterCallback view) {
        this.context = context;
        this.requestCallback = requestCallback;
        this.view = view;
    }

    public void loadConfiguration(String userId,
                                  String consumerSerialNumber,
                                  String ip,
                                  String port,
                                  String gprsOnlineMode,
                                  String gprsToken) {
        // With a transformer the request goes through subscribeWithCache, and without one it goes
        // through subscribe. Both branches build an identical request from the same arguments.
        if (requestCallback != null) {
            ApiClient.getInstance()
                    .subscribeWithCache(context.getApplicationContext(),
                                        new ConfigurationUpdateRequest(userId,
                                                                       new ConfigurationRequestBean(consumerSerialNumber,
                                                                                                    ip, port, gprsOnlineMode, gprsToken)),
                                        callback,
                                        requestCallback);
        } else {
            ApiClient.getInstance().subscribe(context.getApplicationContext(),
                                              new ConfigurationUpdateRequest(userId,
                                                                             new ConfigurationRequestBean(consumerSerialNumber,
                                                                                                          ip, port, gprsOnlineMode, gprsToken)),
                                              callback);
        }
    }
}
