/*
 * Shows how a measure is split across the child nodes of one parent node for a day, month or year,
 * as a pie chart plus a sorted list. launch packs the request into an Intent. onCreate reads it
 * back, builds NodeProportionLoader bound to the activity's destroy event, wires views and
 * listeners, and issues the first query. The loader answers through onProportionLoaded or
 * onFailure, which update the status layout, the pie and the ProportionAdapter. Pie and list keep
 * their selection in step through slice indexes, and a long press on a row with children opens
 * another instance of this screen for that child.
 */
package com.garbemex.generalpems.main.analysis.deploy.proportion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.trello.rxlifecycle.android.ActivityEvent;

import com.garbemex.common.statuslayout.StatusLayout;
import com.garbemex.common.statuslayout.StatusType;
import com.garbemex.common.util.ColorUtil;
import com.garbemex.common.widget.StatusBarUtils;
import com.garbemex.common.widget.piegraph.PieChart;
import com.garbemex.generalpems.MainActivity;
import com.garbemex.generalpems.base.MobileBaseActivity;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.StickyNavLayout;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.custom.ProportionItem;
import com.garbemex.protocols.callback.ProportionCallback;
import com.garbemex.protocols.presenter.NodeProportionLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 布点分析-比例分布-详情界面
 */
public class ProportionDetailActivity extends MobileBaseActivity implements SwipeRefreshLayout.OnRefreshListener, ProportionCallback {

    /**
     * Switches between loading, empty, content and exception views; the other content views are
     * looked up through its content view.
     */
    private StatusLayout statusLayout;
    private SwipeRefreshLayout refreshLayout;
    private PieChart pieChart;
    private RecyclerView recyclerView;
    private ProportionAdapter adapter;

    private TextView timeText;
    private TextView titleView;
    private ImageButton backButton;
    private ImageButton homeButton;

    /**
     * 请求数据
     */
    private String domain;
    private String dim;
    /**
     * Parent node whose children are queried; it is 0 when the extra is missing.
     */
    private long pNode;
    private String nodeName;
    private long measure;
    /**
     * 0 for day, 1 for month, 2 for year; it picks both the time text and the chart title.
     */
    private int timeType;
    /**
     * Date received through the Intent as a Serializable; only the fields that timeType needs are
     * read for display.
     */
    private Calendar calendar;
    private String unit;

    private NodeProportionLoader presenter;

    /**
     * These keys must match the ones written in launch.
     */
    private void readIntentExtras(){
        domain = getIntent().getStringExtra("domain");
        dim = getIntent().getStringExtra("dim");
        pNode = getIntent().getLongExtra("p_node",0);
        nodeName = getIntent().getStringExtra("node_name");
        measure = getIntent().getLongExtra("measure",0);
        timeType = getIntent().getIntExtra("time_type", 0);
        calendar = (Calendar) getIntent().getSerializableExtra("calendar");
        unit = getIntent().getStringExtra("unit");
    }
    private void initView(){
        // A top padding of the status bar height keeps the title bar below the system status bar.
        findView(R.id.layout_proportion_title_bar).setPadding(0,StatusBarUtils.getStatusBarHeight(context),0,0);
        backButton = findViewById(R.id.image_view_about_back);
        titleView = findViewById(R.id.view_title);
        homeButton = findViewById(R.id.image_view_home);

        statusLayout = findViewById(R.id.layout_status_proportion);
        refreshLayout = statusLayout.getContentView().findViewById(R.id.refresh_proportion_query);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        StickyNavLayout stickLayout = statusLayout.getContentView().findViewById(R.id.stick_proportion);
        // The sticky layout answers whether its child can scroll up, so a pull starts a refresh
        // only when the content is at its top.
        refreshLayout.setOnChildScrollUpCallback(stickLayout);

        timeText = statusLayout.getContentView().findViewById(R.id.text_proportion_time);

        recyclerView = statusLayout.getContentView().findViewById(R.id.id_sticky_nav_layout_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        pieChart = statusLayout.getContentView().findViewById(R.id.pie_chart_sub_entry);
        // Values above 10,000 are divided into the largest fitting unit and shown with two
        // decimals; 25,000,000 takes the second branch and gives 2.50 followed by the ten_million
        // string. The tests are strict, so exactly 100,000,000 also falls to the second branch as
        // 10.00. Values of 10,000 or less are printed as they are, for example 9876.5 as 9876.50.
        pieChart.setValueFormat(new PieChart.PieValueFormatter() {
            @Override
            public String format(float value) {
                //最低单位换算到万
                if (value>100_000_000f){
                    return String.format(Locale.getDefault(), "%.02f", value/100_000_000f)+context.getString(R.string.hundred_million);
                }else if (value>10_000_000f){
                    return String.format(Locale.getDefault(), "%.02f", value/10_000_000f)+context.getString(R.string.ten_million);
                }else if (value>1_000_000f){
                    return String.format(Locale.getDefault(), "%.02f", value/1_000_000f)+context.getString(R.string.million);
                }else if (value>10_000f){
                    return String.format(Locale.getDefault(), "%.02f", value/10_000f)+context.getString(R.string.ten_thousand);
                }else {
                    return String.format(Locale.getDefault(), "%.02f", value);
                }
            }
        });
    }

    /**
     * Cycles through twelve colours by position, so position 13 gets colour 1 and every slice
     * after the twelfth repeats a colour.
     */
    private int getPieColor(int position){
        int pieChartColorRes[]={R.color.pie_chart_color_0,R.color.pie_chart_color_1,
                R.color.pie_chart_color_2,R.color.pie_chart_color_3,
                R.color.pie_chart_color_4,R.color.pie_chart_color_5,
                R.color.pie_chart_color_6,R.color.pie_chart_color_7,
                R.color.pie_chart_color_8,R.color.pie_chart_color_9,
                R.color.pie_chart_color_10,R.color.pie_chart_color_11};
        return pieChartColorRes[position%pieChartColorRes.length];
    }

    /**
     * Each slice takes its colour from its place in the loaded list and its node id from the item;
     * a null value becomes a zero slice.
     */
    private List<PieChart.PieSlice> buildPieItems(List<ProportionItem> proportionItems){
        List<PieChart.PieSlice> items = new ArrayList<>();
        for (int i = 0; i < proportionItems.size(); i++) {
            ProportionItem proportionItem = proportionItems.get(i);
            PieChart.PieSlice pieSlice = new PieChart.PieSlice(proportionItem.getValue()==null ? 0.0F : proportionItem.getValue().floatValue(), ColorUtil.getColor(context, getPieColor(i)), proportionItem.getNodeName());
            pieSlice.setNodeId(proportionItem.getNodeId());
            items.add(pieSlice);
        }
        return items;
    }

    /**
     * Calendar.MONTH counts from 0, hence the +1: a calendar set in March gives 3. Types other
     * than 0, 1 and 2 give an empty string.
     */
    private String formatTimeText(){
        String time;
        switch (timeType){
            case 0:
                time = context.getString(R.string.format_year_month_day, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)+1, calendar.get(Calendar.DAY_OF_MONTH));
                break;
            case 1:
                time = context.getString(R.string.format_year_month, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)+1);
                break;
            case 2:
                time = context.getString(R.string.format_year, calendar.get(Calendar.YEAR));
                break;
            default:
                time = "";
                break;
        }
        return time;
    }

    /**
     * Finds the loaded item with the same node id and returns its child flag. The first match
     * decides, and no match or an empty list gives false.
     */
    private boolean hasChildNode(ProportionSlice proportionSlice,List<ProportionItem> list){
        if (list==null || list.isEmpty()){
            return false;
        }
        for (ProportionItem proportionItem : list) {
            if (proportionSlice.getNodeId().equals(proportionItem.getNodeId())){
                return proportionItem.isHasChild();
            }
        }
        return false;
    }

    /**
     * The adapter is created here, before the query is issued, so onProportionLoaded has an
     * adapter to fill.
     */
    private void initContent(){
        titleView.setText(nodeName);
        timeText.setText(formatTimeText());
        adapter = new ProportionAdapter(context);
        recyclerView.setAdapter(adapter);

        adapter.setListener(new ProportionAdapter.ProportionItemListener() {
            @Override
            public void onItemSelected(int position, ProportionSlice proportionSlice) {
                // A tapped row selects the pie slice with the row's slice index and scrolls the
                // list to that row.
                pieChart.setSelect(proportionSlice.getIndex());
                recyclerView.smoothScrollToPosition(position);
            }

            @Override
            public void onItemLongPressed(int position, ProportionSlice proportionSlice) {
                if (proportionSlice.isHasChild()){
                    // Drilling down reuses every request value but passes the child node id and
                    // name as the new parent.
                    launch(context, domain, dim ,proportionSlice.getNodeId().longValue(), proportionSlice.getName(), measure, timeType, calendar, unit);
                }else {
                    showMessageResource(R.string.msg_error_no_child);
                }
            }
        });
        presenter.queryProportion(dim, pNode, calendar, timeType, measure);
        updateChartTitle();
    }



    private void bindListeners(){
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.launch(context);
            }
        });

        // A retry from the status layout runs the same query as a pull-to-refresh.
        statusLayout.setOnRefreshListener(new StatusLayout.OnRefreshListener() {
            @Override
            public void onRefresh(boolean auto) {
                updateChartTitle();
                presenter.queryProportion(dim, pNode, calendar, timeType, measure);
            }
        });

        pieChart.setOnPieGraphListener(new PieChart.PieChartListener() {
            @Override
            public void onSliceUnselected() {
                if (adapter!=null){
                    // -1 is passed in place of a slice index when the pie reports that no slice is
                    // selected.
                    adapter.selectById(-1);
                }
            }

            @Override
            public void onSliceSelected(PieChart.PieSlice pieSlice) {
                if (adapter!=null){
                    adapter.selectById(pieSlice.getIndex());
                    // The list is sorted differently from the pie, so the row to scroll to is
                    // found by id through indexOfId rather than by using the slice index as a
                    // position.
                    recyclerView.smoothScrollToPosition(adapter.indexOfId(pieSlice.getIndex()));
                }
            }
        });
    }

    /**
     * Unknown time types leave the current title unchanged.
     */
    private void updateChartTitle(){
        switch (timeType){
            case 0:
                pieChart.setTitle(context.getString(R.string.current_day));
                break;
            case 1:
                pieChart.setTitle(context.getString(R.string.current_month));
                break;
            case 2:
                pieChart.setTitle(context.getString(R.string.current_year));
                break;
            default:
                break;
        }
    }

    /**
     * The Calendar travels as a Serializable extra; the keys here are the ones readIntentExtras
     * reads.
     */
    public static void launch(Context context, String domain, String dim, long pNode, String nodeName, long measure,int timeType,Calendar calendar, String unit){
        Intent intent = new Intent(context, ProportionDetailActivity.class);
        intent.putExtra("domain",domain);
        intent.putExtra("dim", dim);
        intent.putExtra("p_node",pNode);
        intent.putExtra("node_name",nodeName);
        intent.putExtra("measure",measure);
        intent.putExtra("time_type",timeType);
        intent.putExtra("calendar",calendar);
        intent.putExtra("unit", unit);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proportion_detail);
        // Extras must be read before the loader is built, since the loader takes the domain.
        readIntentExtras();

        // bindUntilEvent(DESTROY) ties the loader's subscriptions to this activity, ending them
        // when it is destroyed.
        presenter = new NodeProportionLoader(context, domain, bindUntilEvent(ActivityEvent.DESTROY), this);
        // Views are found before listeners are bound to them, and initContent runs last because it
        // starts the first request.
        initView();
        bindListeners();
        initContent();
    }

    @Override
    public void onProportionLoaded(List<ProportionItem> list) {
        /*刷新成功则修改状态*/
        if (list==null || list.isEmpty()){
            // An empty result shows the empty view, but the pie and list are still rebuilt below
            // so stale data is replaced.
            statusLayout.setStatus(StatusType.EMPTY);
        }else {
            statusLayout.setStatus(StatusType.CONTENT);
        }
        refreshLayout.setRefreshing(false);
        List<PieChart.PieSlice> pieSlices = buildPieItems(list);
        pieChart.setPieData(pieSlices);

        List<ProportionSlice> proportionSlices = new ArrayList<>();
        for (PieChart.PieSlice pieSlice : pieSlices) {
            // Each row copies its pie slice, keeping the slice index that links the two views.
            ProportionSlice proportionSlice = new ProportionSlice(pieSlice.getIndex(),
                    pieSlice.getNodeId(), pieSlice.getName(), pieSlice.getValue(),
                    pieSlice.getRatio(), pieSlice.getColor(), unit);
            proportionSlice.setHasChild(hasChildNode(proportionSlice,list));
            proportionSlices.add(proportionSlice);
        }
        // Sorting uses ProportionSlice's own ordering, so row order can differ from pie order.
        Collections.sort(proportionSlices);
        adapter.setItems(proportionSlices);
    }

    @Override
    public void onFailure(String message, NetworkException networkException) {
        statusLayout.setStatus(StatusType.EXCEPTION);
        refreshLayout.setRefreshing(false);
        // The error code is passed on so the session helper can show its token-expired dialog when
        // that code calls for it.
        SessionHelper.showTokenExpiredDialog(context, networkException.getErrorCode());
    }


    @Override
    public void onRefresh() {
        updateChartTitle();
        presenter.queryProportion(dim, pNode, calendar, timeType, measure);
    }

    @Override
    public void onFinish() {
        // During a pull-to-refresh the spinner already shows progress, so the loading view is
        // shown only when no pull-to-refresh is in progress.
        if (refreshLayout.isRefreshing()){
            return;
        }
        statusLayout.setStatus(StatusType.LOADING);
    }
}
