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

  private final b.e.a.b_2<CommonResponseBean2<Boolean>> resultListener;

  private final BooleanResultCallback view;

  private final ResponseCallback<CommonResponseBean2<Boolean>> callback = new ResponseCallback<CommonResponseBean2<Boolean>>() {
    @Override
    public void onStart(Object tag) {
      view.onCollectReportStart();
    }

    @Override
    public void onError(Object tag, NetworkException e) {
      view.onCollectReportError(e);
    }

    @Override
    public void onSuccess(Object tag, CommonResponseBean2<Boolean> responseBean) {
      view.onCollectReportSuccess(responseBean);
    }
  };

  public OperatorReportLoader(Context context, String clientId, b.e.a.b_2<CommonResponseBean2<Boolean>> resultListener, BooleanResultCallback resultCallback) {
    this.context = context;
    this.clientId = clientId;
    this.resultListener = resultListener;
    this.view = resultCallback;
  }

  public void collectReport(OperatorReportCollectRequestBean bean) {
    ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(),
      new OperatorReportCollectRequest(clientId, bean), callback, resultListener);
  }
}
