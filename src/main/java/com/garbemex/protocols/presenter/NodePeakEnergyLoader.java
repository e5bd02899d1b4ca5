/*
 * Queries one node's energy from the start of a month up to its end, or up to the present moment
 * for the current month, and passes the first measure record to a NodeDetailMeasureCallback.
 * queryPeakEnergy picks quarter-hour or hourly steps from the peak-period settings, builds a
 * single default-analysis request and sends it through ApiClient's cached call; the callback
 * checks that data is present before reporting.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.error.ErrorCode;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.protocols.bean.custom.AnalysisType;
import com.garbemex.protocols.bean.custom.MergeType;
import com.garbemex.protocols.bean.custom.TimeType;
import com.garbemex.protocols.bean.request.NodeEnergyRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.garbemex.protocols.bean.response.NodeDetailMeasureResponse;
import com.garbemex.protocols.callback.NodeDetailMeasureCallback;
import com.garbemex.protocols.util.DateUtil;
import com.garbemex.protocols.request.NodeDetailMeasureRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class NodePeakEnergyLoader {

  private final Context context;

  private final NodeDetailMeasureCallback view;

  private final String clientId;

  private final com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean<NodeDetailMeasureResponse>> resultListener;

  private ResponseCallback<CommonResponseBean<NodeDetailMeasureResponse>> callback = new ResponseCallback<CommonResponseBean<NodeDetailMeasureResponse>>() {

    @Override
    public void onCancel(Object tag) {
      view.onFinish();
    }

    @Override
    public void onError(Object tag, NetworkException e) {
      view.onError(e);
    }

    @Override
    public void onSuccess(Object tag, CommonResponseBean<NodeDetailMeasureResponse> responseBean) {
      // A null or empty data list is reported as an ERROR_FORMAT NetworkException, and only
      // element 0 of a non-empty list reaches the view.
      if (responseBean.getData() == null || responseBean.getData().isEmpty()) {
        view.onError(new NetworkException(ErrorCode.ERROR_FORMAT));
        return;
      }
      view.onNodeDetailMeasureLoaded(responseBean.getData().get(0));
    }
  };

  public NodePeakEnergyLoader(Context context, com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean<NodeDetailMeasureResponse>> resultListener, String clientId, NodeDetailMeasureCallback callback) {
    this.context = context;
    this.view = callback;
    this.clientId = clientId;
    this.resultListener = resultListener;
  }


  public void queryPeakEnergy(String serviceAddr, Long valueId, Calendar calendar, Long nodeId, List<ConfigurationResponseBean.PeakBean.PeakConfigBean> peakBeans) {

    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH) + 1;

    List<String> serviceAddrList = new ArrayList<>();
    serviceAddrList.add(serviceAddr);
    List<List<Long>> valueIdList = new ArrayList<>();
    List<Long> nodeIdList = new ArrayList<>();
    nodeIdList.add(valueId);
    valueIdList.add(nodeIdList);
    List<String> timeRange = new ArrayList<>();
    // QUARTER is the default and stays when peakBeans is null.
    TimeType timeType = TimeType.QUARTER;
    String startTime = null, endTime = null;
    if (peakBeans != null) {
      //已开启的时段都在整点时按小时查询，否则按刻钟
      boolean isQuarter = false;
      for (ConfigurationResponseBean.PeakBean.PeakConfigBean bean : peakBeans) {
        if (bean.getIsOpen() == 1) {
          // Each open entry's timeLines string has commas turned into dashes so both separators
          // split alike; for a value such as 08:00-11:30,14:00-18:00 the pieces are 08:00, 11:30,
          // 14:00 and 18:00, and 11:30 makes the query quarter-hourly.
          String[] intervals = bean.getTimeLines().replace(",", "-").split("-");
          for (String interval : intervals) {
            // The break leaves only the inner loop, but isQuarter stays true, so one piece not
            // ending in "00" in any open entry is enough; entries whose isOpen is not 1 are
            // ignored.
            if (!interval.endsWith("00")) {
              isQuarter = true;
              break;
            }
          }
        }
      }
      // HOUR is used only when peakBeans is non-null and every piece of every open entry ends in
      // "00", which also holds when no entry is open.
      if (!isQuarter) {
        timeType = TimeType.HOUR;
      }
    }

    startTime = String.format(Locale.US, "%d-%02d-01 00:00:00", year, month);
    Calendar now = Calendar.getInstance();
    // For the current year and month the range ends at the present day, hour, minute and second;
    // any other month ends at 23:59:59 on its last day from DateUtil.getDaysOfMonth.
    if (calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)
      && calendar.get(Calendar.MONTH) == now.get(Calendar.MONTH)) {
      endTime = String.format(Locale.US, "%d-%02d-%02d %02d:%02d:%02d", year, month, now.get(Calendar.DATE), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
    } else {
      endTime = String.format(Locale.US, "%d-%02d-%02d 23:59:59", year, month, DateUtil.getDaysOfMonth(year, month));

    }
    timeRange.add(startTime);
    timeRange.add(endTime);
    List<List<Long>> nodeList = new ArrayList<>();
    List<Long> nl = new ArrayList<>();
    nl.add(nodeId);
    nodeList.add(nl);
    List<Long> convertTypeList = new ArrayList<>();
    //能耗数据
    NodeEnergyRequestBean bean = new NodeEnergyRequestBean(serviceAddrList, valueIdList, timeRange, timeType.type(),
      nodeList, convertTypeList, MergeType.NO_MERGE.type(),
      AnalysisType.DEFAULT_ANALYSIS.type());
    // Merging is off and the conversion list is empty for this request.
    NodeDetailMeasureRequest request = new NodeDetailMeasureRequest(clientId, bean);

    ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(), request, callback, resultListener);
  }
}
