/*
 * Loads the share of one measured quantity among the child nodes of a configured parent node for a
 * chosen day, month or year, and shows it as a pie chart above a synchronized list. The domain and
 * table configuration arrive as arguments and feed the loader. Every query, whether from the first
 * load, a time change, a status retry or pull-to-refresh, uses the same table settings plus the
 * current timeType and selectedCalendar fields. Results arrive through the callback methods, where
 * items become pie slices and then list rows with a child flag. Selecting a slice highlights and
 * scrolls to its row, and selecting a row selects its slice.
 */
package com.garbemex.generalpems.main.analysis.deploy.proportion;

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
import com.garbemex.common.util.ColorUtil;
import com.garbemex.common.widget.piegraph.PieChart;
import com.garbemex.generalpems.base.MobileBaseFragment;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.StickyNavLayout;
import com.garbemex.generalpems.widget.bar.TimeSelectBar;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.custom.ProportionItem;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.garbemex.protocols.callback.ProportionCallback;
import com.garbemex.protocols.presenter.NodeProportionLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ProportionFragment extends MobileBaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, ProportionCallback {
    private ViewGroup queryParent;
    private TimeSelectBar timeSelectBar;
    private SwipeRefreshLayout refreshLayout;
    private PieChart pieChart;
    /**
     * The table configuration supplies the dimension, parent node id, measured quantity id and
     * unit for every query.
     */
    private ConfigurationResponseBean.AnalysisBean.SubentryBean.TablesBeanX tableConfig;
    private NodeProportionLoader presenter;
    private String domain;

    /**
     * Time granularity taken from the time bar, where 0, 1 and 2 mean day, month and year as read
     * by updateTitle.
     */
    private int timeType;
    private Calendar selectedCalendar;

    private StatusLayout statusLayout;

    private RecyclerView recyclerView;

    private ProportionAdapter adapter;

    /**
     * The arguments are read back in onAttach, which rejects a missing domain or configuration.
     */
    public static ProportionFragment newInstance(
            String domain,
            ConfigurationResponseBean.AnalysisBean.SubentryBean.TablesBeanX tableConfig) {
        ProportionFragment fragment = new ProportionFragment();

        Bundle bundle = new Bundle();
        bundle.putString("domain", domain);
        bundle.putParcelable("config", tableConfig);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_analysis_proportion_dynamic;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        domain = getArguments().getString("domain");
        tableConfig = getArguments().getParcelable("config");

        // Failing here stops the fragment before the loader is created with incomplete settings.
        if (domain == null || tableConfig == null) {
            throw new NullPointerException("config error");
        }

        // The loader gets a lifecycle binding that ends at the DESTROY_VIEW event, and this
        // fragment as its callback.
        presenter = new NodeProportionLoader(context, domain, bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY_VIEW), this);
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void findViews(View view) {
        queryParent = view.findViewById(R.id.layout_proportion_query_parent);
        timeSelectBar = view.findViewById(R.id.time_select_wrap_proportion);
        statusLayout = view.findViewById(R.id.layout_status_proportion);

        // The content views live inside the status layout's content view, so they are looked up
        // there rather than in the root view.
        refreshLayout = statusLayout.getContentView().findViewById(R.id.refresh_proportion_query);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        StickyNavLayout mStickLayout = statusLayout.getContentView().findViewById(R.id.stick_proportion);
        // The sticky layout reports whether its content can scroll up, so the pull-to-refresh
        // gesture only starts when the content is at its top.
        refreshLayout.setOnChildScrollUpCallback(mStickLayout);

        recyclerView = statusLayout.getContentView().findViewById(R.id.id_sticky_nav_layout_recycler);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        recyclerView.setLayoutManager(layoutManager);

        pieChart = statusLayout.getContentView().findViewById(R.id.pie_chart_sub_entry);

        // The formatter picks the largest unit whose threshold the value strictly exceeds and
        // shows two decimals. For example, 250000000 gives 2.50 followed by the hundred_million
        // text, 15000 gives 1.50 followed by the ten_thousand text, and exactly 10000 gives
        // 10000.00.
        pieChart.setValueFormat(new PieChart.PieValueFormatter() {
            @Override
            public String format(float value) {
                if (value > 100000000) {
                    return String.format(Locale.getDefault(), "%.02f", value / 100000000)
                            + context.getString(R.string.hundred_million);
                } else if (value > 10000000) {
                    return String.format(Locale.getDefault(), "%.02f", value / 10000000)
                            + context.getString(R.string.ten_million);
                } else if (value > 1000000) {
                    return String.format(Locale.getDefault(), "%.02f", value / 1000000)
                            + context.getString(R.string.million);
                } else if (value > 10000) {
                    return String.format(Locale.getDefault(), "%.02f", value / 10000)
                            + context.getString(R.string.ten_thousand);
                }
                return String.format(Locale.getDefault(), "%.02f", value);
            }
        });

        pieChart.setUnit(tableConfig.getKey().getUnit());
    }

    @Override
    protected void initViews() {
        // The time popup fills the area below the time bar
        queryParent
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // For example, a parent 800 px tall with a 48 px bar gives a popup
                                // 752 px high; the listener removes itself, so this runs only
                                // after the first layout pass.
                                int titleBarHeight =
                                        (int) getResources().getDimension(R.dimen.time_bar_height);
                                int queryParentHeight = queryParent.getHeight();
                                int height = queryParentHeight - titleBarHeight;
                                timeSelectBar.setTimePopupWindowHeight(height);
                                queryParent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });

        timeSelectBar.setOnTimeSelectListener(
                new TimeSelectBar.TimeTypeSelectListener() {
                    @Override
                    public void onTypeSelected(int timeType, Calendar selectedCalendar) {
                        // The time choice is stored before querying so later refreshes and the
                        // detail screen use the same period.
                        ProportionFragment.this.timeType = timeType;
                        ProportionFragment.this.selectedCalendar = selectedCalendar;
                        updateTitle();
                        // parentId is held as a string and must parse as a decimal long, otherwise
                        // Long.parseLong throws.
                        presenter.queryProportion(
                                tableConfig.getDime(),
                                Long.parseLong(tableConfig.getParentId()),
                                ProportionFragment.this.selectedCalendar,
                                ProportionFragment.this.timeType,
                                (long) tableConfig.getKey().getMeasurandId());
                    }
                });

        statusLayout.setOnRefreshListener(
                new StatusLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh(boolean refresh) {
                        updateTitle();
                        presenter.queryProportion(
                                tableConfig.getDime(),
                                Long.parseLong(tableConfig.getParentId()),
                                ProportionFragment.this.selectedCalendar,
                                ProportionFragment.this.timeType,
                                (long) tableConfig.getKey().getMeasurandId());
                    }
                });

        pieChart.setOnPieGraphListener(
                new PieChart.PieChartListener() {
                    @Override
                    public void onSliceUnselected() {
                        // The null check covers chart callbacks that arrive before initData
                        // creates the adapter.
                        if (adapter != null) {
                            adapter.selectById(-1);
                        }
                    }

                    @Override
                    public void onSliceSelected(PieChart.PieSlice slice) {
                        if (adapter != null) {
                            // Highlights the row and scrolls to it, both keyed by the slice index
                            // that the chart and the rows share.
                            adapter.selectById(slice.getIndex());
                            recyclerView.smoothScrollToPosition(adapter.indexOfId(slice.getIndex()));
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        // The initial period comes from the time bar's current choice, which loadData then uses.
        timeType = timeSelectBar.getSelectTimeType();
        selectedCalendar = timeSelectBar.getSelectCalendar();

        adapter = new ProportionAdapter(context);
        recyclerView.setAdapter(adapter);

        adapter.setListener(
                new ProportionAdapter.ProportionItemListener() {

                    @Override
                    public void onItemSelected(int position, ProportionSlice slice) {
                        // Keeps the chart selection matching the tapped row.
                        pieChart.setSelect(slice.getIndex());
                        recyclerView.smoothScrollToPosition(position);
                    }

                    @Override
                    public void onItemLongPressed(int position, ProportionSlice slice) {
                        // Only nodes flagged with children open the detail screen, which receives
                        // the current period and the table's unit; other nodes show a message
                        // instead.
                        if (slice.isHasChild()) {
                            ProportionDetailActivity.launch(
                                    context,
                                    domain,
                                    tableConfig.getDime(),
                                    slice.getNodeId().longValue(),
                                    slice.getName(),
                                    tableConfig.getKey().getMeasurandId(),
                                    timeType,
                                    selectedCalendar,
                                    tableConfig.getKey().getUnit());
                        } else {
                            showMessageResource(R.string.msg_error_no_child);
                        }
                    }
                });

        updateTitle();
    }

    /**
     * Any timeType other than 0, 1 or 2 leaves the chart title unchanged.
     */
    private void updateTitle() {
        // Time type: 0 day, 1 month, 2 year
        switch (timeType) {
            case 0:
                pieChart.setTitle(context.getString(R.string.current_day));
                break;
            case 1:
                pieChart.setTitle(context.getString(R.string.current_month));
                break;
            case 2:
                pieChart.setTitle(context.getString(R.string.current_year));
                break;
        }
    }

    @Override
    public void onProportionLoaded(List<ProportionItem> list) {

        // A null or empty result shows the empty state, but the chart and the list are still reset
        // below with empty lists, so stale data is cleared.
        if (list == null || list.isEmpty()) {
            statusLayout.setStatus(StatusType.EMPTY);
        } else {
            statusLayout.setStatus(StatusType.CONTENT);
        }

        refreshLayout.setRefreshing(false);

        // Chart slices are built first because the index and ratio copied into each row come from
        // the chart's slice objects.
        List<PieChart.PieSlice> slices = toPieSlices(list);

        pieChart.setPieData(slices);

        List<ProportionSlice> proportionSlices = new ArrayList<>();

        for (PieChart.PieSlice pieSlice : slices) {
            ProportionSlice slice =
                    new ProportionSlice(
                            pieSlice.getIndex(),
                            pieSlice.getNodeId(),
                            pieSlice.getName(),
                            pieSlice.getValue(),
                            pieSlice.getRatio(),
                            pieSlice.getColor(),
                            tableConfig.getKey().getUnit());

            // The child flag is looked up in the raw items by node id, since the chart slices do
            // not carry it.
            slice.setHasChild(hasChildNode(slice, list));

            proportionSlices.add(slice);
        }

        adapter.setItems(proportionSlices);
    }

    /**
     * Colors cycle through twelve palette entries, so item 13 gets color 1; the array holds
     * resource ids, which the caller turns into color values.
     */
    private int pieColor(int i) {
        i = i % 12;

        int[] colors = new int[12];

        colors[0] = R.color.pie_chart_color_0;
        colors[1] = R.color.pie_chart_color_1;
        colors[2] = R.color.pie_chart_color_2;
        colors[3] = R.color.pie_chart_color_3;
        colors[4] = R.color.pie_chart_color_4;
        colors[5] = R.color.pie_chart_color_5;
        colors[6] = R.color.pie_chart_color_6;
        colors[7] = R.color.pie_chart_color_7;
        colors[8] = R.color.pie_chart_color_8;
        colors[9] = R.color.pie_chart_color_9;
        colors[10] = R.color.pie_chart_color_10;
        colors[11] = R.color.pie_chart_color_11;

        return colors[i];
    }

    private List<PieChart.PieSlice> toPieSlices(List<ProportionItem> items) {

        List<PieChart.PieSlice> slices = new ArrayList<>();

        if (items == null) {
            return slices;
        }

        for (int i = 0; i < items.size(); i++) {
            ProportionItem item = items.get(i);

            // A missing value counts as zero in the chart.
            PieChart.PieSlice slice =
                    new PieChart.PieSlice(
                            item.getValue() == null ? 0F : item.getValue().floatValue(),
                            ColorUtil.getColor(context, pieColor(i)),
                            item.getNodeName());
            slice.setNodeId(item.getNodeId());

            slices.add(slice);
        }

        return slices;
    }

    @Override
    protected void loadData() {
        presenter.queryProportion(
                tableConfig.getDime(),
                Long.parseLong(tableConfig.getParentId()),
                selectedCalendar,
                timeType,
                (long) tableConfig.getKey().getMeasurandId());
    }

    @Override
    public void onFailure(String errorMessage, NetworkException exception) {
        // On failure the exception status is shown and the spinner stopped, and the error code is
        // passed to the session helper, which may show a token-expired dialog.
        statusLayout.setStatus(StatusType.EXCEPTION);
        refreshLayout.setRefreshing(false);
        SessionHelper.showTokenExpiredDialog(context, exception.getErrorCode());
    }

    @Override
    protected void releaseData() {

    }

    @Override
    public void onRefresh() {
        updateTitle();
        presenter.queryProportion(
                tableConfig.getDime(),
                Long.parseLong(tableConfig.getParentId()),
                selectedCalendar,
                timeType,
                (long) tableConfig.getKey().getMeasurandId());
    }

    @Override
    public void onFinish() {
        // Shows the loading status unless the pull-to-refresh spinner is already indicating
        // progress.
        if (!refreshLayout.isRefreshing()) {
            statusLayout.setStatus(StatusType.LOADING);
        }
    }

    /**
     * The first item with an equal node id decides the result; no match, a null list or an empty
     * list gives false.
     */
    private boolean hasChildNode(ProportionSlice slice, List<ProportionItem> list) {
        if (list == null || list.isEmpty()) {
            return false;
        }

        for (ProportionItem item : list) {
            if (slice.getNodeId().equals(item.getNodeId())) {
                return item.isHasChild();
            }
        }

        return false;
    }
}
