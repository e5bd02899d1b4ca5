/*
 * Builds three energy queries for one node over a day, month or year and runs them together,
 * delivering one combined NodeDetailBean to a NodeDetailCallback. queryEnergyMerged derives the
 * time range and step size from the calendar and a period code, then builds the same request bean
 * three times, differing only in analysis type: default, MOM and YOY. ApiClient.subscribeZip3
 * receives the three requests with NodeDetailFunc and NodeDetailFunc2, and the shared callback
 * forwards the outcome to the view.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.protocols.bean.custom.AnalysisType;
import com.garbemex.protocols.bean.custom.ConvertType;
import com.garbemex.protocols.bean.custom.MergeType;
import com.garbemex.protocols.bean.custom.NodeDetailBean;
import com.garbemex.protocols.bean.custom.TimeType;
import com.garbemex.protocols.bean.func.NodeDetailFunc;
import com.garbemex.protocols.bean.func.NodeDetailFunc2;
import com.garbemex.protocols.bean.request.NodeEnergyRequestBean;
import com.garbemex.protocols.callback.NodeDetailCallback;
import com.garbemex.protocols.util.DateUtil;
import com.garbemex.protocols.request.NodeDetailMeasureRequest;
import com.garbemex.protocols.request.NodeDetailMeasureSummaryRequest;
import com.garbemex.protocols.request.NodeDetailMeasureTrendRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class NodeDetailLoader {

  private final Context context;

  private final com.trello.rxlifecycle.LifecycleTransformer<NodeDetailBean> resultListener;

  private final NodeDetailCallback view;

  private final String clientId;

  //结果回调
  private ResponseCallback<NodeDetailBean> callback = new ResponseCallback<NodeDetailBean>() {

    @Override
    public void onCancel(Object tag) {
      view.onFinish();
    }

    @Override
    public void onError(Object tag, NetworkException e) {
      view.onError(e);
    }

    @Override
    public void onSuccess(Object tag, NodeDetailBean responseBean) {
      view.onNodeDetailLoaded(responseBean);
    }
  };

  public NodeDetailLoader(Context context, com.trello.rxlifecycle.LifecycleTransformer<NodeDetailBean> resultListener, String clientId, NodeDetailCallback callback) {
    this.context = context;
    this.resultListener = resultListener;
    this.view = callback;
    this.clientId = clientId;
  }

  /**
   * Shortcut for queryEnergyMerged with no merging and no conversion.
   */
  public void queryEnergy(String serviceAddr, Long valueId, Calendar calendar, int time, Long nodeId) {
    queryEnergyMerged(serviceAddr, valueId, calendar, time, nodeId, MergeType.NO_MERGE, ConvertType.NO_CONVERT);
  }

  /**
   * time selects the period: 0 gives the calendar's day in HOUR steps, 1 its month in DAY steps, 2
   * its year in MONTH steps; any other value throws IllegalArgumentException before any request is
   * built.
   */
  public void queryEnergyMerged(String serviceAddr, Long valueId, Calendar calendar, int time, Long nodeId, MergeType mergeType, ConvertType convertType) {
    int year = calendar.get(Calendar.YEAR);
    // Calendar.MONTH is zero-based, so one is added to get the 1 to 12 month used in the date
    // strings and by DateUtil.getDaysOfMonth.
    int month = calendar.get(Calendar.MONTH) + 1;
    int day = calendar.get(Calendar.DATE);

    List<String> serviceAddrList = new ArrayList<>();
    serviceAddrList.add(serviceAddr);
    // The API takes nested lists: one outer entry holding a single inner list, and that inner list
    // holds valueId.
    List<List<Long>> valueIdList = new ArrayList<>();
    List<Long> nodeIdList = new ArrayList<>();
    nodeIdList.add(valueId);
    valueIdList.add(nodeIdList);
    List<String> timeRange = new ArrayList<>();
    TimeType timeType = null;
    String startTime;
    String endTime;
    switch (time) {
      case 0:
        timeType = TimeType.HOUR;
        startTime = String.format(Locale.US, "%d-%02d-%02d 00:00:00", year, month, day);
        endTime = String.format(Locale.US, "%d-%02d-%02d 23:59:59", year, month, day);
        break;
      case 1:
        timeType = TimeType.DAY;
        startTime = String.format(Locale.US, "%d-%02d-01 00:00:00", year, month);
        // For month 7 with getDaysOfMonth returning 31, the range runs from the 1st at 00:00:00 to
        // the 31st at 23:59:59, both zero-padded by the format.
        endTime = String.format(Locale.US, "%d-%02d-%02d 23:59:59", year, month, DateUtil.getDaysOfMonth(year, month));
        break;
      case 2:
        timeType = TimeType.MONTH;
        startTime = String.format(Locale.US, "%d-01-01 00:00:00", year);
        endTime = String.format(Locale.US, "%d-12-31 23:59:59", year);
        break;
      default:
        //error action
        throw new IllegalArgumentException("query parameter time error");
    }
    timeRange.add(startTime);
    timeRange.add(endTime);
    List<List<Long>> nodeList = new ArrayList<>();
    List<Long> nl = new ArrayList<>();
    nl.add(nodeId);
    nodeList.add(nl);
    List<Long> convertTypeList = new ArrayList<>();
    // The conversion list stays empty for NO_CONVERT; otherwise it holds the conversion type's
    // code as a long.
    if (convertType != ConvertType.NO_CONVERT)
      convertTypeList.add((long) convertType.type());

    //能耗数据
    NodeEnergyRequestBean bean = new NodeEnergyRequestBean(serviceAddrList, valueIdList, timeRange, timeType.type(),
      nodeList, convertTypeList, mergeType.type(),
      AnalysisType.DEFAULT_ANALYSIS.type());
    NodeDetailMeasureRequest request = new NodeDetailMeasureRequest(clientId, bean);

    //环比能耗数据
    NodeEnergyRequestBean bean2 = new NodeEnergyRequestBean(serviceAddrList, valueIdList, timeRange, timeType.type(),
      nodeList, convertTypeList, mergeType.type(),
      AnalysisType.MOM_ANALYSIS.type());
    NodeDetailMeasureSummaryRequest request2 = new NodeDetailMeasureSummaryRequest(clientId, bean2);

    //同比能耗数据
    NodeEnergyRequestBean bean3 = new NodeEnergyRequestBean(serviceAddrList, valueIdList, timeRange, timeType.type(),
      nodeList, convertTypeList, mergeType.type(),
      AnalysisType.YOY_ANALYSIS.type());
    NodeDetailMeasureTrendRequest request3 = new NodeDetailMeasureTrendRequest(clientId, bean3);



    // All three requests go to subscribeZip3 with two combiner functions, and a single
    // NodeDetailBean reaches the callback; the application context is used.
    ApiClient.getInstance().subscribeZip3(context.getApplicationContext(), request, request2, request3, new NodeDetailFunc(), new NodeDetailFunc2(), callback, resultListener);
  }
}
