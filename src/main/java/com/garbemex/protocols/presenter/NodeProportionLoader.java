/*
 * Loads a node's child items and their energy totals for a day, month or year, and joins the two
 * into ProportionItem entries for a ProportionCallback. queryProportion builds a NodeItemRequest
 * and a NodeEnergyCountRequest and hands them, with ProportionFunc, to ApiClient.subscribeChained.
 * The callback reads the item list from the count request's tag, matches each returned count to an
 * item by node ID, and reports either the joined list or a failure.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.protocols.bean.custom.AnalysisType;
import com.garbemex.protocols.bean.custom.MergeType;
import com.garbemex.protocols.bean.custom.ProportionItem;
import com.garbemex.protocols.bean.custom.TimeType;
import com.garbemex.protocols.bean.func.ProportionFunc;
import com.garbemex.protocols.bean.request.NodeEnergyRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.NodeCountInfoResponseBean;
import com.garbemex.protocols.bean.response.NodeItemResponse;
import com.garbemex.protocols.callback.ProportionCallback;
import com.garbemex.protocols.util.DateUtil;
import com.garbemex.protocols.request.NodeEnergyCountRequest;
import com.garbemex.protocols.request.NodeItemRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class NodeProportionLoader {

  private final Context context;

  private final String clientId;

  private final com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean<NodeCountInfoResponseBean>> resultListener;

  private final ProportionCallback view;

  private ResponseCallback<CommonResponseBean<NodeCountInfoResponseBean>> callback = new ResponseCallback<CommonResponseBean<NodeCountInfoResponseBean>>() {
    @Override
    public void onCancel(Object tag) {
      view.onFinish();
    }

    @Override
    public void onError(Object tag, NetworkException e) {
      view.onFailure("", e);
    }

    @Override
    public void onSuccess(Object tag, CommonResponseBean<NodeCountInfoResponseBean> responseBean) {
      // The tag is cast to NodeEnergyCountRequest, and that request's own tag is read as the List
      // of NodeItemResponse; any other tag type throws ClassCastException here.
      NodeEnergyCountRequest request = (NodeEnergyCountRequest) tag;
      List<NodeItemResponse> nodeItemResponses = (List<NodeItemResponse>) request.getTag();

      List<ProportionItem> proportionItems = null;
      // The join runs only when both the item list and the count data are non-null and non-empty.
      if (nodeItemResponses != null && !nodeItemResponses.isEmpty()
        && responseBean != null && responseBean.getData() != null
        && !responseBean.getData().isEmpty()) {
        for (NodeCountInfoResponseBean bean : responseBean.getData()) {
          if (bean != null) {
            // Counts with no matching item are skipped, and a null hasChildrenNode becomes false.
            NodeItemResponse response = findNodeItem(bean.getNode(), nodeItemResponses);
            if (response != null) {
              if (proportionItems == null) {
                proportionItems = new ArrayList<>();
              }
              proportionItems.add(new ProportionItem(
                response.getNodeID(),
                response.getNodeName(),
                bean.getValue(),
                response.getHasChildrenNode() == null ? false : response.getHasChildrenNode()));
            }
          }
        }
      }

      // proportionItems stays null when nothing could be joined, including on empty input, and
      // that case is reported as "empty data" with no exception.
      if (proportionItems == null) {
        view.onFailure("empty data", null);
      } else {
        view.onProportionLoaded(proportionItems);
      }
    }

    // Linear search returning the first item whose node ID equals nodeID compared as longs, so an
    // Integer and a Long of the same value match; null entries, null IDs and a null nodeID give no
    // match.
    private NodeItemResponse findNodeItem(Number nodeID, List<NodeItemResponse> nodeCountInfoResponses) {
      if (nodeID == null) {
        return null;
      }

      NodeItemResponse target = null;
      for (NodeItemResponse responseBean : nodeCountInfoResponses) {
        if (responseBean != null && responseBean.getNodeID() != null && responseBean.getNodeID().longValue() == nodeID.longValue()) {
          target = responseBean;
          break;
        }
      }
      return target;
    }
  };

  public NodeProportionLoader(Context context, String clientId, com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean<NodeCountInfoResponseBean>> resultListener, ProportionCallback proportionCallback) {
    // Only the application context is kept.
    this.context = context.getApplicationContext();
    this.clientId = clientId;
    this.resultListener = resultListener;
    this.view = proportionCallback;
  }

  /**
   * nodeId selects the items to list and is sent as a string in NodeItemRequest, while abstractId
   * goes into the count request's node list.
   */
  public void queryProportion(String serviceAddr, Long nodeId, Calendar calendar, int time, Long abstractId) {

    NodeItemRequest rq = new NodeItemRequest(clientId, serviceAddr, String.valueOf(nodeId));

    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH) + 1;
    int day = calendar.get(Calendar.DATE);

    List<String> serviceAddrList = new ArrayList<>();
    serviceAddrList.add(serviceAddr);
    String startTime = null;
    String endTime = null;
    TimeType timeType = null;
    // time maps 0 to the calendar's day with DAY type, 1 to its month with MONTH and 2 to its year
    // with YEAR, so the step equals the whole range; other values throw IllegalArgumentException.
    switch (time) {
      case 0:
        timeType = TimeType.DAY;
        startTime = String.format(Locale.US, "%d-%02d-%02d 00:00:00", year, month, day);
        endTime = String.format(Locale.US, "%d-%02d-%02d 23:59:59", year, month, day);
        break;
      case 1:
        timeType = TimeType.MONTH;
        startTime = String.format(Locale.US, "%d-%02d-01 00:00:00", year, month);
        endTime = String.format(Locale.US, "%d-%02d-%02d 23:59:59", year, month, DateUtil.getDaysOfMonth(year, month));
        break;
      case 2://年
        timeType = TimeType.YEAR;
        startTime = String.format(Locale.US, "%d-01-01 00:00:00", year);
        endTime = String.format(Locale.US, "%d-12-31 23:59:59", year);
        break;
      default:
        //error action
        throw new IllegalArgumentException("query parameter time error");
    }
    List<String> timeRange = new ArrayList<>();
    timeRange.add(startTime);
    timeRange.add(endTime);
    List<List<Long>> nodeList = new ArrayList<>();
    List<Long> nl = new ArrayList<>();
    nl.add(abstractId);
    nodeList.add(nl);
    List<Long> convertTypeList = new ArrayList<>();
    // No value IDs are sent (null), with no merge, no conversion and default analysis.
    NodeEnergyRequestBean bean = new NodeEnergyRequestBean(serviceAddrList,
      null,
      timeRange,
      timeType.type(),
      nodeList,
      convertTypeList,
      MergeType.NO_MERGE.type(),
      AnalysisType.DEFAULT_ANALYSIS.type());

    NodeEnergyCountRequest rq2 = new NodeEnergyCountRequest(clientId, bean);
    // The two requests are passed in this order with ProportionFunc, and the callback receives a
    // CommonResponseBean of NodeCountInfoResponseBean.
    ApiClient.getInstance().subscribeChained(context, rq, rq2, new ProportionFunc(),
      callback, resultListener);
  }
}
