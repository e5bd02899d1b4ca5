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
  private final b.e.a.b_2<f.d0> resultListener;

  private final RemoterConfigCallback view;

  private ResponseCallback<f.d0> callback = new ResponseCallback<f.d0>() {

    @Override
    public void onStart(Object tag) {
      view.onRemoterConfigStart();
    }

    @Override
    public void onError(Object tag, NetworkException e) {
      view.onRemoterConfigError(e);
    }

    @Override
    public void onSuccess(Object tag, f.d0 responseBean) {
      try {
        String result = DesCipher.decryptDes(responseBean.string(), "<DES_KEY>");
        ConfigurationRemoterResponse response = new Gson().fromJson(result, ConfigurationRemoterResponse.class);
        view.onRemoterConfigSuccess(response);
      } catch (Exception e) {
        e.printStackTrace();
        view.onRemoterConfigError(new NetworkException(e, ErrorCode.ERROR_FORMAT));
      }
    }
  };

  public EnableRegisterLoader(Context context, b.e.a.b_2<f.d0> resultListener, RemoterConfigCallback view) {
    this.context = context;
    this.resultListener = resultListener;
    this.view = view;
  }

  public void registerEnable(String clientId) {
    if (resultListener != null)
      ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(), new EnableRegisterRequest(clientId,
        new EnableRegisterRequestBean()), callback, resultListener);
    else
      ApiClient.getInstance().subscribe(context.getApplicationContext(), new EnableRegisterRequest(clientId,
        new EnableRegisterRequestBean()), callback);
  }
}
