/*
 * Shows one ranking table: values for the configured nodes are queried for the selected time type
 * and date, turned into sorted rows with bar proportions, and shown through RankingAdapter.
 * onAttach reads the domain and table from the arguments and builds the presenter, and findViews
 * and initViews wire the status layout, pull-to-refresh and time bar. Every trigger (a time
 * change, a pull, a status-layout refresh or loadData) goes through fetchRanking. Presenter
 * callbacks arrive through nodeCountCallback, which moves the status layout between loading,
 * content, empty and error.
 */
package com.garbemex.generalpems.analysis.ranking;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garbemex.common.statuslayout.StatusLayout;
import com.garbemex.common.statuslayout.StatusType;
import com.garbemex.generalpems.base.MobileBaseFragment;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.bar.TimeSelectBar;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.garbemex.protocols.bean.response.NodeCountInfoResponseBean;
import com.garbemex.protocols.callback.NodeCountCallback;
import com.garbemex.protocols.presenter.NodeEnergyPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class RankingDynamicFragment extends MobileBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private ViewGroup dynamicParent;
    private TimeSelectBar timeSelectBar;
    private SwipeRefreshLayout refreshLayout;
    private StatusLayout statusLayout;
    private RecyclerView recyclerView;
    private RankingAdapter adapter;
    private ConfigurationResponseBean.AnalysisBean.RankingBean.TablesBean table;

    private int timeType;
    private Calendar calendar;
    private NodeEnergyPresenter rankingQuery;

    /**
     * Makes one row per response bean in two passes: first it finds the largest value, then it
     * sets each row's proportion to its value divided by that maximum, and finally it sorts the
     * rows in descending order. Example: values 50, 200 and 100 give a max of 200, proportions
     * 0.25, 1.0 and 0.5, and the order 200, 100, 50. Returns null for a null or empty response,
     * which the adapter shows as zero rows.
     */
    private List<RankingItem> buildItems(List<NodeCountInfoResponseBean> responseBeanList) {
        if (responseBeanList == null || responseBeanList.isEmpty()) {
            return null;
        }
        Number max = null;
        for (NodeCountInfoResponseBean bean : responseBeanList) {
            // A leading null value leaves max null, so the next non-null value replaces it; null
            // values met after a max is set are skipped.
            if (max == null) {
                max = bean.getValue();
            } else if (bean.getValue() != null && max.floatValue() < bean.getValue().floatValue()) {
                max = bean.getValue();
            }
        }
        List<RankingItem> items = new ArrayList<>();
        for (NodeCountInfoResponseBean bean : responseBeanList) {
            RankingItem item = new RankingItem();
            item.setUnit(table.getKey().getUnit());
            item.setNodeValue(bean.getValue());
            // A null node id becomes an empty string so that findNodeName can call equals on it
            // without a null check.
            String nodeId = bean.getNode() == null ? "" : bean.getNode().toString();
            item.setNodeName(findNodeName(nodeId));
            // Proportion of the largest value, shown as the bar length
            if (bean.getValue() == null || max == null || max.floatValue() == 0.0F) {
                item.setProportion(0);
            } else {
                item.setProportion(bean.getValue().floatValue() / max.floatValue());
            }
            items.add(item);
        }
        Collections.sort(items);
        return items;
    }

    /**
     * Linear search of the table's configured nodes by id string; returns the first match's name,
     * or an empty string when none matches.
     */
    private String findNodeName(String nodeId) {
        for (ConfigurationResponseBean.AnalysisBean.RankingBean.TablesBean.NodesBean node : table.getNodes()) {
            if (nodeId.equals(node.getNodeId())) {
                return node.getName();
            }
        }
        return "";
    }

    public static RankingDynamicFragment newInstance(String domain, ConfigurationResponseBean.AnalysisBean.RankingBean.TablesBean table) {
        RankingDynamicFragment fragment = new RankingDynamicFragment();
        Bundle args = new Bundle();
        args.putString("domain", domain);
        args.putParcelable("config", table);
        fragment.setArguments(args);
        return fragment;
    }

    private void fetchRanking() {
        List<Long> nodeIds = new ArrayList<>();
        for (ConfigurationResponseBean.AnalysisBean.RankingBean.TablesBean.NodesBean node : table.getNodes()) {
            // Each configured node id must parse as a long, because Long.parseLong throws
            // NumberFormatException otherwise.
            nodeIds.add(Long.parseLong(node.getNodeId()));
        }
        // Queries with the table's dimension, the node ids, the current calendar and time type,
        // and the table key's measurand id; the result arrives later through nodeCountCallback.
        rankingQuery.queryDefault(table.getDime(), nodeIds, calendar, timeType, (long) table.getKey().getMeasurandId());
    }

    /**
     * NodeCountCallback.onStart() would clash with Fragment.onStart(), so the ranking presenter
     * gets this forwarding callback.
     */
    private final NodeCountCallback nodeCountCallback = new NodeCountCallback() {
        @Override
        public void onNodeCountLoaded(List<NodeCountInfoResponseBean> response, Object object) {
            RankingDynamicFragment.this.onNodeCountLoaded(response, object);
        }

        @Override
        public void onError(NetworkException error) {
            RankingDynamicFragment.this.onError(error);
        }

        @Override
        public void onStart() {
            onRequestStart();
        }
    };

    public void onRequestStart() {
        // During a pull-to-refresh the swipe spinner already shows progress, so the content stays
        // visible; otherwise the full loading view replaces it.
        if (!refreshLayout.isRefreshing()) {
            statusLayout.setStatus(StatusType.LOADING);
        } else {
            statusLayout.setStatus(StatusType.CONTENT);
        }
    }

    @Override
    protected void loadData() {
        fetchRanking();
    }

    @Override
    protected void initData() {
        // Relies on findViews having set timeSelectBar, and seeds the query with the bar's current
        // selection so the first fetch matches what the bar shows.
        timeType = timeSelectBar.getSelectTimeType();
        calendar = timeSelectBar.getSelectCalendar();
        adapter = new RankingAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    public void onNodeCountLoaded(List<NodeCountInfoResponseBean> list, Object tag) {
        // The spinner is stopped on every result, so a pull that returns an empty list still ends.
        refreshLayout.setRefreshing(false);
        if (list == null || list.isEmpty()) {
            statusLayout.setStatus(StatusType.EMPTY);
        } else {
            statusLayout.setStatus(StatusType.CONTENT);
        }
        // An empty or null list makes buildItems return null, which clears the rows under the
        // empty status.
        adapter.setItems(buildItems(list));
    }

    @Override
    protected void onPrepare() {
    }

    @Override
    protected void initViews() {
        // The parent height is only known after layout, so the listener runs on the first global
        // layout and then removes itself instead of recomputing on every later layout pass.
        dynamicParent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int timeSelectWrapHeight = (int) getResources().getDimension(R.dimen.time_bar_height);
                int parentHeight = dynamicParent.getHeight();
                // The time popup fills the parent below the bar: a 1200 px parent with a 120 px
                // bar gives a 1080 px popup.
                timeSelectBar.setTimePopupWindowHeight(parentHeight - timeSelectWrapHeight);
                dynamicParent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        timeSelectBar.setOnTimeSelectListener(new TimeSelectBar.TimeTypeSelectListener() {
            @Override
            public void onTypeSelected(int type, Calendar calendar) {
                timeType = type;
                // Qualified with the outer class because the parameter shadows the calendar field.
                RankingDynamicFragment.this.calendar = calendar;
                fetchRanking();
            }
        });
        statusLayout.setOnRefreshListener(new StatusLayout.OnRefreshListener() {
            @Override
            public void onRefresh(boolean active) {
                fetchRanking();
            }
        });
    }

    @Override
    protected void onRelease() {

    }

    @Override
    protected void findViews(View view) {
        dynamicParent = view.findViewById(R.id.layout_ranking_dynamic_parent);
        timeSelectBar = view.findViewById(R.id.time_select_wrap_ranking);
        statusLayout = view.findViewById(R.id.layout_status_ranking);
        View contentView = statusLayout.getContentView();
        refreshLayout = contentView.findViewById(R.id.refresh_ranking_query);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        recyclerView = contentView.findViewById(R.id.list_ranking_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts in the loading state until the first presenter callback changes it.
        statusLayout.setStatus(StatusType.LOADING);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_analysis_ranking_dynamic;
    }

    @Override
    public void onRefresh() {
        fetchRanking();
    }

    public void onError(NetworkException e) {
        statusLayout.setStatus(StatusType.EXCEPTION);
        // Stops the spinner too, so a failed pull does not keep spinning.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        String domain = getArguments().getString("domain");
        table = getArguments().getParcelable("config");
        if (domain == null || table == null) {
            // Missing arguments fail at attach time instead of later in fetchRanking.
            throw new NullPointerException("config error");
        }
        // The presenter is bound to the fragment's destroy-view event, so its request subscription
        // ends once this fragment's view is destroyed.
        rankingQuery = new NodeEnergyPresenter(context, domain, bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY_VIEW), nodeCountCallback);
    }
}
