/*
 * Shows one configured dimension table as a line chart of a node's measured values plus a list
 * with month-on-month and year-on-year figures. Arguments read in onAttach build three presenters,
 * and the node list is fetched first. Once a node and a measure are both chosen, every trigger
 * (time bar, filter bar, swipe refresh, status retry) goes through requestDetail. Each loaded
 * detail redraws chart and list and then asks for the MoM and YoY values, which reach the adapter
 * through a tag-checked callback. The selected node, measure, calendar and time type are shared
 * state read by every request and renderer.
 */
package com.garbemex.generalpems.main.query.dimension;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.garbemex.common.statuslayout.StatusLayout;
import com.garbemex.common.statuslayout.StatusType;
import com.garbemex.common.util.ColorUtil;
import com.garbemex.generalpems.base.MobileBaseFragment;
import com.garbemex.generalpems.util.FormatUtils;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.util.StatUtils;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.StickyNavLayout;
import com.garbemex.generalpems.widget.bar.QueryFilterBar;
import com.garbemex.generalpems.widget.bar.TimeSelectBar;
import com.garbemex.generalpems.widget.chart.ChartConfigurator;
import com.garbemex.generalpems.widget.chart.ChartEntryData;
import com.garbemex.generalpems.widget.chart.CurveDataSet;
import com.garbemex.generalpems.widget.chart.EnableBreakPointLineChart;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.callback.NodeCountCallback;
import com.garbemex.protocols.callback.NodeDetailCallback;
import com.garbemex.protocols.callback.NodeInfoCallback;
import com.garbemex.protocols.bean.custom.NodeDetailBean;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.garbemex.protocols.bean.response.NodeCountInfoResponseBean;
import com.garbemex.protocols.bean.response.NodeDetailItemResponse;
import com.garbemex.protocols.presenter.NodeEnergyPresenter;
import com.garbemex.protocols.presenter.NodeListPresenter;
import com.garbemex.protocols.presenter.NodeDetailLoader;
import com.garbemex.protocols.database.bean.NodeInfo;
import com.garbemex.protocols.request.NodeEnergyStatRequest;
import com.garbemex.protocols.request.NodeEnergyTotalRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Dimension table fragment
 */
public class TableFragment extends MobileBaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, NodeDetailCallback {

    private StatusLayout statusLayout;
    private TimeSelectBar timeBar;
    private ViewGroup rootLayout;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Line chart that can show gaps; renderChart fills it and clears it when there is nothing to
     * draw.
     */
    private EnableBreakPointLineChart chart;
    private QueryFilterBar filterBar;

    private RecyclerView recyclerView;
    private DimensionQueryAdapter adapter;

    /**
     * Table settings from the "config" argument: dimension, root parent node id and measure keys,
     * read by every node and energy request.
     */
    private ConfigurationResponseBean.QueryBean.TablesBeanXX tableConfig;
    private NodeListPresenter nodeListPresenter;
    private NodeDetailLoader nodeDetailLoader;
    private NodeEnergyPresenter energyPresenter;
    /**
     * Null until the first node list arrives, and requestDetail does nothing while it is null.
     */
    private NodeInfo selectedNode;
    private Calendar selectedCalendar;
    /**
     * Stays null when the table has no keys, which keeps requestDetail from sending any query.
     */
    private ConfigurationResponseBean.KeyBean selectedMeasure;
    /**
     * Time granularity from the time bar; buildItems accepts only 0 (hours of a day), 1 (days of a
     * month) and 2 (months of a year) and throws on anything else.
     */
    private int timeType;

    @Override
    protected void initView(View root) {
        rootLayout = root.findViewById(R.id.layout_root_dimension_fragment);
        filterBar = root.findViewById(R.id.wrap_node_and_measure);
        timeBar = root.findViewById(R.id.time_select_wrap);
        statusLayout = root.findViewById(R.id.layout_status_query);
        // The swipe layout, list and chart are inside the status layout's content view, so they
        // are looked up there and not in root.
        refreshLayout = statusLayout.getContentView().findViewById(R.id.refresh_dimension_node_query);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        StickyNavLayout stickLayout = statusLayout.getContentView()
                .findViewById(R.id.stick_dimension_node);
        // The swipe layout asks the sticky layout whether its child can still scroll up, so a pull
        // starts a refresh only once the sticky content is at its top.
        refreshLayout.setOnChildScrollUpCallback(stickLayout);
        recyclerView = statusLayout.getContentView().findViewById(R.id.id_sticky_nav_layout_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        chart = statusLayout.getContentView().findViewById(R.id.chart_dimension_node_query);
    }

    @Override
    protected void initData() {
        timeType = timeBar.getSelectTimeType();
        selectedCalendar = timeBar.getSelectCalendar();

        adapter = new DimensionQueryAdapter(context);
        recyclerView.setAdapter(adapter);

        // The measure list is passed even if it is null or empty, but a default measure is chosen
        // only when at least one key exists.
        filterBar.setMeasureList(tableConfig.getKeys());
        if (tableConfig.getKeys() != null && !tableConfig.getKeys().isEmpty()) {
            selectedMeasure = tableConfig.getKeys().get(0);
            filterBar.setDefaultMeasure(selectedMeasure);
        }
    }

    @Override
    protected void loadData() {
        nodeListPresenter.fetchNodes(tableConfig.getDime(), tableConfig.getParentNodeId());
    }

    @Override
    protected void initListener() {
        // size the popup windows once the root layout height is known
        ViewTreeObserver vto = rootLayout.getViewTreeObserver();
        // Heights are known only after layout, so popup sizes are set on the first global layout
        // pass and the listener then removes itself so it runs once. Example: root 1200px, filter
        // bar 100px, time bar 80px gives a 1100px measure/node popup and a 1020px time popup.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int filterBarHeight = (int) getResources().getDimension(R.dimen.filter_bar_height);
                int timeBarHeight = (int) getResources().getDimension(R.dimen.time_bar_height);
                filterBar.setPopupWindowHeight(rootLayout.getHeight() - filterBarHeight);
                timeBar.setTimePopupWindowHeight(rootLayout.getHeight() - filterBarHeight - timeBarHeight);
                rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        timeBar.setOnTimeSelectListener(new TimeSelectBar.TimeTypeSelectListener() {
            @Override
            public void onTypeSelected(int timeType, Calendar selectCalendar) {
                TableFragment.this.timeType = timeType;
                selectedCalendar = selectCalendar;
                requestDetail();
            }
        });

        filterBar.setOnMeasureSelectListener(new QueryFilterBar.OnMeasureSelectListener() {
            @Override
            public void onMeasureSelected(ConfigurationResponseBean.KeyBean keyBean) {
                selectedMeasure = keyBean;
                requestDetail();
            }
        });

        filterBar.setOnNodeSelectListener(new QueryFilterBar.OnNodeSelectListener() {
            @Override
            public void onNodeSelected(NodeInfo node) {
                selectedNode = node;
                requestDetail();
            }

            @Override
            public void onNodeChecked(NodeInfo parentNode) {
                // Checking a node loads its children, so the user can drill down a level.
                nodeListPresenter.fetchNodes(tableConfig.getDime(), parentNode.getNodeId());
            }

            @Override
            public void onNodeCleared(NodeInfo selectNode) {
                // Clearing a node reloads the list under that node's parent id, which moves the
                // list back up one level.
                nodeListPresenter.fetchNodes(tableConfig.getDime(), selectNode.getNodePid());
            }
        });

        statusLayout.setOnRefreshListener(new StatusLayout.OnRefreshListener() {
            @Override
            public void onRefresh(boolean triggeredByZoomView) {
                statusLayout.setStatus(StatusType.LOADING);
                // With no node chosen yet there is nothing to query in detail, so the retry starts
                // again from the root node list.
                if (selectedNode != null) {
                    requestDetail();
                } else {
                    nodeListPresenter.fetchNodes(tableConfig.getDime(), tableConfig.getParentNodeId());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dimension_dynamic;
    }

    /**
     * refresh
     */
    @Override
    public void onRefresh() {
        // Swipe-to-refresh only re-queries the detail; the node list is kept.
        requestDetail();
    }

    /**
     * The node list and the MoM/YoY presenters report through these forwarding callbacks: their
     * onStart() would clash with Fragment.onStart() and their onError with the detail's.
     */
    private final NodeInfoCallback nodeInfoCallback = new NodeInfoCallback() {
        @Override
        public void onNodeInfoLoaded(List<NodeInfo> nodeInfo) {
            TableFragment.this.onNodeInfoLoaded(nodeInfo);
        }

        @Override
        public void onError(NetworkException error) {
            onError4(error);
        }

        @Override
        public void onStart() {
            onStart3();
        }
    };

    private final NodeCountCallback nodeCountCallback = new NodeCountCallback() {
        @Override
        public void onNodeCountLoaded(List<NodeCountInfoResponseBean> response, Object object) {
            TableFragment.this.onNodeCountLoaded(response, object);
        }

        @Override
        public void onError(NetworkException error) {
            onCountError(error);
        }

        @Override
        public void onStart() {
            onStart3();
        }
    };

    /**
     * Shared start hook for the node-list and energy callbacks; it does nothing.
     */
    public void onStart3() {
    }

    @Override
    protected void onVisible() {
    }

    @Override
    protected void onInvisible() {
    }

    public void onContentReady() {
        // Shows the content area before requesting, and requestDetail still skips the query when
        // node or measure is missing.
        statusLayout.setStatus(StatusType.CONTENT);
        requestDetail();
    }

    @Override
    public void onError(NetworkException e) {
        // A failed detail query stops the swipe spinner, shows the exception view, and passes the
        // error code to the session helper, which decides whether to show the token-expired
        // dialog.
        refreshLayout.setRefreshing(false);
        statusLayout.setStatus(StatusType.EXCEPTION);
        SessionHelper.showTokenExpiredDialog(context, e.getErrorCode());
    }

    /**
     * A failed MoM or YoY query leaves the status layout alone, so the chart and list already
     * drawn stay on screen.
     */
    public void onCountError(NetworkException e) {
        refreshLayout.setRefreshing(false);
        SessionHelper.showTokenExpiredDialog(context, e.getErrorCode());
    }

    @Override
    public void onFinish() {
        // The status after a request depends on whether a swipe refresh is running at that moment.
        if (refreshLayout.isRefreshing()) {
            statusLayout.setStatus(StatusType.CONTENT);
        } else {
            statusLayout.setStatus(StatusType.LOADING);
        }
    }

    /**
     * Node Detail Callback
     */
    @Override
    public void onNodeDetailLoaded(NodeDetailBean detail) {
        statusLayout.setStatus(StatusType.CONTENT);
        // The list and chart are filled from this detail before the MoM and YoY queries go out, so
        // their later results apply to the new data.
        handleDetailLoaded(detail);
        List<Long> nodeIds = new ArrayList<>();
        // selectedNode is non-null here because requestDetail sends no query without it; the id is
        // converted with Long.valueOf and sent as a one-element list.
        nodeIds.add(Long.valueOf(selectedNode.getNodeId()));
        energyPresenter.queryMom(tableConfig.getDime(), nodeIds, selectedCalendar,
                timeType, (long) selectedMeasure.getMeasurandId());
        energyPresenter.queryYoy(tableConfig.getDime(), nodeIds, selectedCalendar,
                timeType, (long) selectedMeasure.getMeasurandId());
    }

    private void handleDetailLoaded(NodeDetailBean detail) {
        // A null detail leaves the previous chart and list in place, though the status was already
        // set to content.
        if (detail == null) {
            return;
        }
        renderChart(detail.getCurrent());
        DimensionSummary summary = new DimensionSummary(context, timeType, selectedMeasure, detail);
        adapter.setData(summary, buildItems(detail));
    }

    /**
     * build timeline item data
     */
    private List<DimensionItem> buildItems(NodeDetailBean detail) {
        if (detail == null) {
            return null;
        }
        List<NodeDetailItemResponse> current = detail.getCurrent();
        List<NodeDetailItemResponse> mom = detail.getMoM();
        List<NodeDetailItemResponse> yoy = detail.getYoY();
        if (current == null || current.isEmpty()) {
            return null;
        }
        // for the running period only the elapsed part is listed
        int size = 0;
        // The first current item's calendar decides whether the queried period is the running one.
        Calendar baseCalendar = current.get(0).getCalendar();
        boolean isCurrentPeriod = true;
        switch (timeType) {
            case 0: // hours of today
                if (StatUtils.isToday(baseCalendar)) {
                    // Hours 0 through the current hour are listed; at 14:30 today this gives 15
                    // items.
                    size = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1;
                } else {
                    isCurrentPeriod = false;
                }
                break;
            case 1: // days of this month
                if (StatUtils.isThisMonth(baseCalendar)) {
                    // DAY_OF_MONTH starts at 1, so on the 9th nine daily items are listed.
                    size = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                } else {
                    isCurrentPeriod = false;
                }
                break;
            case 2: // months of this year
                if (StatUtils.isThisYear(baseCalendar)) {
                    // Calendar.MONTH starts at 0, so +1 gives the count; in March (2) three
                    // monthly items are listed.
                    size = Calendar.getInstance().get(Calendar.MONTH) + 1;
                } else {
                    isCurrentPeriod = false;
                }
                break;
            default:
                throw new IllegalArgumentException("time type error");
        }
        if (!isCurrentPeriod) {
            // A past period lists every item the server returned.
            size = current.size();
        }
        List<DimensionItem> items = new ArrayList<>();
        // MoM and YoY values are paired with current items by index, and a missing or shorter list
        // gives null for that row.
        for (int i = 0; i < size; i++) {
            Number momValue = null;
            Number yoyValue = null;
            if (mom != null && i < mom.size()) {
                momValue = mom.get(i).getValue();
            }
            if (yoy != null && i < yoy.size()) {
                yoyValue = yoy.get(i).getValue();
            }
            // Each row takes the current item's calendar and value, the matching MoM and YoY
            // values, and the unit of the selected measure.
            items.add(new DimensionItem(context, timeType, current.get(i).getCalendar(),
                    current.get(i).getValue(),
                    momValue, yoyValue,
                    selectedMeasure.getUnit()));
        }
        return items;
    }

    private void requestDetail() {
        // Every trigger funnels through here, and nothing is sent until both a node and a measure
        // are chosen.
        if (selectedNode == null || selectedMeasure == null) {
            return;
        }
        nodeDetailLoader.queryEnergy(tableConfig.getDime(), Long.valueOf(selectedNode.getNodeId()),
                selectedCalendar, timeType, (long) selectedMeasure.getMeasurandId());
    }

    private void renderChart(List<NodeDetailItemResponse> list) {
        if (list == null || list.isEmpty()) {
            chart.clear();
            return;
        }
        // data set
        List<ILineDataSet> dataSets = new ArrayList<>();
        // x axis
        List<String> xValues = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String xText;
            NodeDetailItemResponse item = list.get(i);
            // One x label per item, formatted to match the time granularity.
            xText = FormatUtils.formatShortDateByType(context, timeType, item.getCalendar());
            xValues.add(xText);
        }
        if (timeType == 0) {
            // Hourly data gets an extra closing label, so 24 hourly points have 25 labels and the
            // axis reaches the end of the day.
            xValues.add("24:00");
        }
        // labels
        List<String> labels = new ArrayList<>();
        labels.add(selectedMeasure.getKeyName());
        // color
        List<Integer> colors = new ArrayList<>();
        colors.add(ColorUtil.getColor(context, R.color.curve_line_color_1));
        ArrayList<Entry> yValues = new ArrayList<>();
        // Entries keep their list index as x, so a null item or value leaves a gap at that slot
        // and later points are not shifted left.
        for (int i = 0; i < list.size(); i++) {
            NodeDetailItemResponse item = list.get(i);
            if (item == null) {
                continue;
            }
            if (item.getValue() != null) {
                // Each entry carries its value, the curve color, unit, all x labels and the
                // measure name, for use when a point is shown in detail.
                ChartEntryData data = new ChartEntryData(new Float[]{item.getValue().floatValue()},
                        colors, selectedMeasure.getUnit(), xValues, labels);
                yValues.add(new Entry(item.getValue().floatValue(), i, data));
            }
        }
        if (!yValues.isEmpty()) {
            // The data set is labeled with the full date of the first item, e.g. the day for
            // hourly data.
            CurveDataSet dataSet = new CurveDataSet(yValues,
                    FormatUtils.formatDateByType(context, timeType, list.get(0).getCalendar()),
                    ColorUtil.getColor(context, R.color.curve_line_color_1));
            dataSet.setLineWidth(0.75f);
            dataSet.setDrawFilled(true);
            dataSet.setFillColor(ColorUtil.getColor(context, R.color.curve_line_fill_color));
            dataSets.add(dataSet.build());
        }
        ChartConfigurator configurator = new ChartConfigurator(context, chart);
        configurator.setLabelCount(4);
        configurator.setLegendPosition(Legend.LegendPosition.ABOVE_CHART_CENTER);
        YAxisValueFormatter valueFormatter = new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                // Y-axis values are shown with two decimals in the device locale, e.g. 3.14159
                // becomes "3.14".
                return String.format(Locale.getDefault(), "%.02f", value);
            }
        };
        configurator.setYAxisValueFormatter(valueFormatter);
        // When every value was null no data set exists and the chart is cleared rather than drawn
        // empty.
        if (dataSets.isEmpty()) {
            chart.clear();
        } else {
            // The unit is shown in parentheses, e.g. "kWh" becomes "(kWh)".
            chart.setUnit("(" + selectedMeasure.getUnit() + ")");
            LineData chartData = new LineData(xValues, dataSets);
            configurator.setData(chartData);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Arguments must come from newInstance; the same "domain" and "config" keys are read here.
        String domain = getArguments().getString("domain");
        tableConfig = getArguments().getParcelable("config");
        if (domain != null && tableConfig != null) {
            // All three presenters are bound until DESTROY_VIEW, so their pending Rx streams end
            // when the view is destroyed.
            nodeListPresenter = new NodeListPresenter(context, domain, bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY_VIEW), nodeInfoCallback);
            nodeDetailLoader = new NodeDetailLoader(context, bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY_VIEW), domain, this);
            energyPresenter = new NodeEnergyPresenter(context, domain,
                    bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY_VIEW), nodeCountCallback);
        } else {
            // Missing domain or config fails at attach, so the rest of the fragment can use
            // tableConfig and the presenters without null checks.
            throw new NullPointerException("no config info");
        }
    }

    public static TableFragment newInstance(String domain,
                                            ConfigurationResponseBean.QueryBean.TablesBeanXX config) {
        TableFragment fragment = new TableFragment();
        Bundle bundle = new Bundle();
        bundle.putString("domain", domain);
        bundle.putParcelable("config", config);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * node info loaded
     */
    public void onNodeInfoLoaded(List<NodeInfo> nodes) {
        // Every node-list load, including drill-down and clear, replaces the filter bar's list.
        dismissLoading();
        filterBar.setNodeList(nodes);
        // Only the first load auto-selects the first node and requests its detail; later loads
        // keep the current selection.
        if (selectedNode == null && nodes != null && !nodes.isEmpty()) {
            selectedNode = nodes.get(0);
            filterBar.setDefaultSelectNode(selectedNode);
            requestDetail();
        }
    }

    /**
     * Node-list failure hides the loading indicator and passes the error code to the session
     * helper's token check, without changing the status layout.
     */
    public void onError4(NetworkException error) {
        dismissLoading();
        SessionHelper.showTokenExpiredDialog(context, error.getErrorCode());
    }

    public void onNodeCountLoaded(List<NodeCountInfoResponseBean> data, Object tag) {
        // The spinner stops on every MoM or YoY result, even an empty one.
        refreshLayout.setRefreshing(false);
        // A null or empty result leaves the adapter's previous MoM or YoY value unchanged.
        if (data == null || data.size() <= 0) {
            return;
        }
        // The tag tells the two energy results apart: the stat (month-on-month) request fills the
        // MoM value and the total (year-on-year) request the YoY value. Only the first is used.
        if (tag instanceof NodeEnergyStatRequest) {
            adapter.setMomValue(data.get(0).getValue());
        } else if (tag instanceof NodeEnergyTotalRequest) {
            adapter.setYoyValue(data.get(0).getValue());
        }
    }
}
