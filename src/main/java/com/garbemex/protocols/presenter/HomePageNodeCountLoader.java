/*
 * Requests one node's energy figures twice, once with DEFAULT_ANALYSIS and once with MOM_ANALYSIS,
 * and passes the combined list to a view callback. fetchHomePageNodeCount packs its single values
 * into the nested lists the request bean expects. It then passes both requests, a
 * HomePageNodeCountFunc and networkCallback to ApiClient.subscribeZip2. resultCallback is only the
 * lifecycle transformer for that subscription. Results, errors and cancels reach the view only
 * through networkCallback.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.custom.AnalysisType;
import com.garbemex.protocols.bean.custom.HomePageNodeCountBean;
import com.garbemex.protocols.bean.custom.MergeType;
import com.garbemex.protocols.bean.custom.TimeType;
import com.garbemex.protocols.bean.func.HomePageNodeCountFunc;
import com.garbemex.protocols.bean.request.NodeEnergyRequestBean;
import com.garbemex.protocols.callback.HomePageNodeCountCallback;
import com.garbemex.protocols.request.NodeEnergyCountRequest;
import com.garbemex.protocols.request.NodeEnergyStatRequest;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

public class HomePageNodeCountLoader {

    private final Context context;
    private final String accountId;
    private final HomePageNodeCountCallback view;
    /**
     * This is handed to ApiClient with each call; results do not arrive here but in
     * networkCallback.
     */
    private final LifecycleTransformer<List<HomePageNodeCountBean>> resultCallback;

    public HomePageNodeCountLoader(Context context, String accountId, LifecycleTransformer<List<HomePageNodeCountBean>> resultCallback, HomePageNodeCountCallback view) {
        this.context = context;
        this.accountId = accountId;
        this.view = view;
        this.resultCallback = resultCallback;
    }

    /**
     * Each list built below holds one entry, except time, which holds start then end. For example,
     * node 7 gives nodeIdsList [[7]], and componentValues [1, 2] gives componentValuesList [[1,
     * 2]].
     */
    public void fetchHomePageNodeCount(String energy, Long nodeId, String startTime, String endTime, TimeType componentUnit, List<Long> componentValues) {
        List<String> dimCodes = new ArrayList<>();
        dimCodes.add(energy);

        List<List<Long>> nodeIdsList = new ArrayList<>();
        List<Long> nodeIds = new ArrayList<>();
        nodeIds.add(nodeId);
        nodeIdsList.add(nodeIds);

        List<String> time = new ArrayList<>();
        time.add(startTime);
        time.add(endTime);

        List<List<Long>> componentValuesList = new ArrayList<>();
        componentValuesList.add(componentValues);

        // This list stays empty and is paired with MergeType.NO_MERGE, so no merge targets are
        // sent.
        List<Long> mergeTargetList = new ArrayList<>();

        // Both requests share the same parameters; only the analysis type differs, the results are zipped
        NodeEnergyRequestBean requestBean1 = new NodeEnergyRequestBean(dimCodes, nodeIdsList, time, componentUnit.type(), componentValuesList, mergeTargetList, MergeType.NO_MERGE.type(), AnalysisType.DEFAULT_ANALYSIS.type());
        NodeEnergyCountRequest request1 = new NodeEnergyCountRequest(accountId, requestBean1);

        NodeEnergyRequestBean requestBean2 = new NodeEnergyRequestBean(dimCodes, nodeIdsList, time, componentUnit.type(), componentValuesList, mergeTargetList, MergeType.NO_MERGE.type(), AnalysisType.MOM_ANALYSIS.type());
        NodeEnergyStatRequest request2 = new NodeEnergyStatRequest(accountId, requestBean2);

        ApiClient.getInstance().subscribeZip2(context.getApplicationContext(), request1, request2, new HomePageNodeCountFunc(), networkCallback, resultCallback);
    }

    /**
     * The callback methods read view only when they are called, so view has been set by the
     * constructor by the time they run.
     */
    private ResponseCallback<List<HomePageNodeCountBean>> networkCallback = new ResponseCallback<List<HomePageNodeCountBean>>() {

        @Override
        public void onCancel(Object tag) {
            // A cancel is reported as a finish, with no error and no data.
            view.onFinish();
        }

        @Override
        public void onError(Object tag, NetworkException e) {
            view.onError(e);
        }

        @Override
        public void onSuccess(Object tag, List<HomePageNodeCountBean> responseBeans) {
            view.onHomePageNodeCountLoaded(responseBeans);
        }
    };

}
