/*
 * Submits an operator report collection request for a client and passes the boolean result to a
 * BooleanResultCallback. collectReport wraps the given bean with the stored clientId into an
 * OperatorReportCollectRequest and sends it through ApiClient's cached, lifecycle-bound call; the
 * shared callback forwards cancel, error and success to the view.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.protocols.bean.request.OperatorReportCollectRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.callback.BooleanResultCallback;
import com.garbemex.protocols.request.OperatorReportCollectRequest;

public class OperatorReportLoader {

  private final Context context;

  private final String clientId;

  private final com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean2<Boolean>> resultListener;

  private final BooleanResultCallback view;

  private final ResponseCallback<CommonResponseBean2<Boolean>> callback = new ResponseCallback<CommonResponseBean2<Boolean>>() {
    @Override
    public void onCancel(Object tag) {
      view.onFinish();
    }

    @Override
    public void onError(Object tag, NetworkException e) {
      view.onError(e);
    }

    @Override
    public void onSuccess(Object tag, CommonResponseBean2<Boolean> responseBean) {
      // The whole CommonResponseBean2 wrapper is passed on, unlike the loaders that pass only
      // getData().
      view.onBooleanResult(responseBean);
    }
  };

  public OperatorReportLoader(Context context, String clientId, com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean2<Boolean>> resultListener, BooleanResultCallback resultCallback) {
    this.context = context;
    this.clientId = clientId;
    this.resultListener = resultListener;
    this.view = resultCallback;
  }

  public void collectReport(OperatorReportCollectRequestBean bean) {
    // The application context is passed to ApiClient, and the caller's bean goes into the request
    // unchanged.
    ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(),
      new OperatorReportCollectRequest(clientId, bean), callback, resultListener);
  }
}
