/*
 * Loads the record data for one record ID and passes it to a RecordCallback. loadRecords builds a
 * RecordRequest from the stored clientId and sends it through ApiClient's cached, lifecycle-bound
 * call, and the shared callback routes the outcome to the view.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.RecordResponse;
import com.garbemex.protocols.callback.RecordCallback;
import com.garbemex.protocols.request.RecordRequest;

public class RecordLoader {

  private final Context context;

  private final String clientId;

  private final com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean2<RecordResponse>> resultListener;

  private final RecordCallback view;

  private final ResponseCallback<CommonResponseBean2<RecordResponse>> callback = new ResponseCallback<CommonResponseBean2<RecordResponse>>() {
    @Override
    public void onCancel(Object tag) {
      view.onStart();
    }

    @Override
    public void onError(Object tag, NetworkException e) {
      view.onError(e);
    }

    @Override
    public void onSuccess(Object tag, CommonResponseBean2<RecordResponse> responseBean) {
      // Only getData() of the wrapper reaches onRecordLoaded.
      view.onRecordLoaded(responseBean.getData());
    }
  };

  public RecordLoader(Context context, String clientId, com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean2<RecordResponse>> resultListener, RecordCallback resultCallback) {
    this.context = context;
    this.clientId = clientId;
    this.resultListener = resultListener;
    this.view = resultCallback;
  }

  public void loadRecords(String recordId) {
    // Each call sends a new RecordRequest; the application context is used.
    ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(),
      new RecordRequest(clientId, recordId), callback, resultListener);
  }

}
