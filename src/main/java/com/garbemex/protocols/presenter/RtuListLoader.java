/*
 * Loads a client's RTU list and each RTU's state, and pairs them into RTUItemWrap entries for an
 * RtuItemWrapCallback. loadRtuList hands an RtuItemRequest and an RtuStateItemRequest, with
 * RTUListFunc, to ApiClient.subscribeChained; on success the callback reads the RTU list from the
 * state request's tag and looks up a boolean state for each RTU.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.protocols.bean.custom.RTUItemWrap;
import com.garbemex.protocols.bean.func.RTUListFunc;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.RTUItemResponse;
import com.garbemex.protocols.bean.response.RTUStateItemResponse;
import com.garbemex.protocols.callback.RtuItemWrapCallback;
import com.garbemex.protocols.request.RtuItemRequest;
import com.garbemex.protocols.request.RtuStateItemRequest;

import java.util.ArrayList;
import java.util.List;

public class RtuListLoader {

  private final Context context;

  private final String clientId;

  private final com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean<RTUStateItemResponse>> resultListener;

  private final RtuItemWrapCallback view;

  private ResponseCallback<CommonResponseBean<RTUStateItemResponse>> callback = new ResponseCallback<CommonResponseBean<RTUStateItemResponse>>() {
    @Override
    public void onCancel(Object tag) {
      view.onFinish();
    }

    @Override
    public void onError(Object tag, NetworkException e) {
      view.onFailure("", e);
    }

    @Override
    public void onSuccess(Object tag, CommonResponseBean<RTUStateItemResponse> responseBean) {
      // The tag is cast to RtuStateItemRequest and its own tag read as the List of
      // RTUItemResponse; a null or empty list yields an "empty data" failure.
      RtuStateItemRequest request = (RtuStateItemRequest) tag;
      List<RTUItemResponse> RTUItemResponses = (List<RTUItemResponse>) request.getTag();

      List<RTUItemWrap> rtuItems = wrapRtuItems(RTUItemResponses, responseBean.getData());
      if (rtuItems == null) {
        view.onFailure("empty data", null);
      } else {
        view.onRtuItemWrapLoaded(rtuItems);
      }
    }

    // Every RTU in the list gets one wrap, in list order, whether or not a state is found; null is
    // returned only for a null or empty RTU list.
    private List<RTUItemWrap> wrapRtuItems(List<RTUItemResponse> rtuItemResponses, List<RTUStateItemResponse> rtuStateItemResponses) {
      if (rtuItemResponses != null && !rtuItemResponses.isEmpty()) {
        List<RTUItemWrap> wrapList = new ArrayList<>();
        for (RTUItemResponse rtu : rtuItemResponses) {
          RTUItemWrap wrap = new RTUItemWrap();
          wrap.setRTU(rtu);
          wrap.setState(findState(rtu.getServerID(), rtuStateItemResponses));
          wrapList.add(wrap);
        }
        return wrapList;
      }
      return null;
    }

    // Finds the first state entry whose key equals serverID compared as longs; the state is false
    // when serverID is null, no key matches, or the matching value is null.
    private boolean findState(Number serverID, List<RTUStateItemResponse> RTUItemResponses) {
      if (serverID == null) {
        return false;
      }

      boolean state = false;
      for (RTUStateItemResponse responseBean : RTUItemResponses) {
        if (responseBean != null && responseBean.getKey() != null && responseBean.getKey().longValue() == serverID.longValue()) {
          if (responseBean.getValue() != null) {
            state = responseBean.getValue();
          }
          break;
        }
      }
      return state;
    }
  };

  public RtuListLoader(Context context, String clientId, com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean<RTUStateItemResponse>> resultListener, RtuItemWrapCallback proportionCallback) {
    // Only the application context is kept.
    this.context = context.getApplicationContext();
    this.clientId = clientId;
    this.resultListener = resultListener;
    this.view = proportionCallback;
  }

  public void loadRtuList() {
    RtuItemRequest rq = new RtuItemRequest(clientId);
    RtuStateItemRequest rq2 = new RtuStateItemRequest(clientId);
    // rq and rq2 are passed in that order with RTUListFunc, and the callback receives a
    // CommonResponseBean of RTUStateItemResponse.
    ApiClient.getInstance().subscribeChained(context, rq, rq2, new RTUListFunc(),
      callback, resultListener);
  }
}
