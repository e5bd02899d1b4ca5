package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.garbemex.protocols.bean.response.NodeDetailMeasureResponse;
import com.garbemex.protocols.callback.NodeDetailMeasureCallback;

import java.util.Calendar;
import java.util.List;

/**
 * The month's detail of one node and one measurand, loaded as NodePeakEnergyLoader does; the node
 * is given by its server id text.
 */
public class NodeDetailMeasurePresenter extends NodePeakEnergyLoader {

  public NodeDetailMeasurePresenter(Context context, com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean<NodeDetailMeasureResponse>> resultListener, String clientId, NodeDetailMeasureCallback callback) {
    super(context, resultListener, clientId, callback);
  }

  public void fetchNodeDetailMeasure(String dime, String nodeId, Calendar calendar, long measurandId, List<ConfigurationResponseBean.PeakBean.PeakConfigBean> peakBeans) {
    queryPeakEnergy(dime, Long.valueOf(nodeId), calendar, measurandId, peakBeans);
  }
}
