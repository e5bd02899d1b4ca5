/*
 * Fetches one device's account data for a client and hands it to a DeviceAccCallback.
 * loadDeviceAcc builds a DeviceAccRequest from the stored clientId and the given deviceId and
 * passes it to ApiClient with the lifecycle transformer, and the shared callback forwards cancel,
 * error or success to the view.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.DeviceAcc;
import com.garbemex.protocols.callback.DeviceAccCallback;
import com.garbemex.protocols.request.DeviceAccRequest;

public class DeviceAccLoader {

  private final Context context;

  private final String clientId;

  private final com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean<DeviceAcc>> resultListener;

  private final DeviceAccCallback view;

  /**
   * Success unwraps the response bean with getData() before handing it on, so the view never sees
   * the wrapper; cancel is reported as onFinish.
   */
  private final ResponseCallback<CommonResponseBean<DeviceAcc>> callback = new ResponseCallback<CommonResponseBean<DeviceAcc>>() {
    @Override
    public void onCancel(Object tag) {
      view.onFinish();
    }

    @Override
    public void onError(Object tag, NetworkException e) {
      view.onError(e);
    }

    @Override
    public void onSuccess(Object tag, CommonResponseBean<DeviceAcc> responseBean) {
      view.onDeviceAccLoaded(responseBean.getData());
    }
  };

  public DeviceAccLoader(Context context, String clientId, com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean<DeviceAcc>> resultListener, DeviceAccCallback resultCallback) {
    this.context = context;
    this.clientId = clientId;
    this.resultListener = resultListener;
    this.view = resultCallback;
  }

  public void loadDeviceAcc(String deviceId) {
    // The application context is passed to ApiClient instead of the given context, and each call
    // sends a new request.
    ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(),
      new DeviceAccRequest(clientId, deviceId), callback, resultListener);
  }


}
