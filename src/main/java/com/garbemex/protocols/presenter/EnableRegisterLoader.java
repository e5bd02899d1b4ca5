/*
 * Sends an enable-register request for a client and turns the encrypted response body into a
 * ConfigurationRemoterResponse for a RemoterConfigCallback. registerEnable picks between
 * ApiClient's cached, lifecycle-bound call and a plain subscribe, and the shared callback decrypts
 * and parses the raw body before reporting.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.garbemex.network.ApiClient;
import com.garbemex.network.error.ErrorCode;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.util.DesCipher;
import com.garbemex.protocols.bean.request.EnableRegisterRequestBean;
import com.garbemex.protocols.bean.response.ConfigurationRemoterResponse;
import com.garbemex.protocols.callback.RemoterConfigCallback;
import com.garbemex.protocols.request.EnableRegisterRequest;

public class EnableRegisterLoader {

  private final Context context;
  private final com.trello.rxlifecycle.LifecycleTransformer<okhttp3.ResponseBody> resultListener;

  private final RemoterConfigCallback view;

  private ResponseCallback<okhttp3.ResponseBody> callback = new ResponseCallback<okhttp3.ResponseBody>() {

    @Override
    public void onCancel(Object tag) {
      view.onFinish();
    }

    @Override
    public void onError(Object tag, NetworkException e) {
      view.onError(e);
    }

    @Override
    public void onSuccess(Object tag, okhttp3.ResponseBody responseBean) {
      try {
        // The body text is DES-decrypted with a fixed key string, then parsed as JSON with Gson;
        // responseBean.string() reads the whole okhttp body, which can be read only once.
        String result = DesCipher.decryptDes(responseBean.string(), "CHANGEME");
        ConfigurationRemoterResponse response = new Gson().fromJson(result, ConfigurationRemoterResponse.class);
        view.onRemoterConfigSaved(response);
      } catch (Exception e) {
        e.printStackTrace();
        view.onError(new NetworkException(e, ErrorCode.ERROR_FORMAT));
      }
    }
  };

  public EnableRegisterLoader(Context context, com.trello.rxlifecycle.LifecycleTransformer<okhttp3.ResponseBody> resultListener, RemoterConfigCallback view) {
    this.context = context;
    this.resultListener = resultListener;
    this.view = view;
  }

  public void registerEnable(String clientId) {
    // Without a lifecycle transformer the request goes through subscribe, which takes no
    // transformer; each branch sends a fresh, empty EnableRegisterRequestBean.
    if (resultListener != null)
      ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(), new EnableRegisterRequest(clientId,
        new EnableRegisterRequestBean()), callback, resultListener);
    else
      ApiClient.getInstance().subscribe(context.getApplicationContext(), new EnableRegisterRequest(clientId,
        new EnableRegisterRequestBean()), callback);
  }
}
