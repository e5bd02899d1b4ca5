/*
 * Runs a monitoring screen through a chain of selections: the node list, then the meters of the
 * chosen node, then the measuring-point groups of a chosen meter, and finally the selected group's
 * history at the selected time. That history is shown three ways: a line chart, a time/value table
 * and a min/max summary list. Four presenters created in onAttach send the requests, and their
 * callbacks feed the on...Loaded handlers, which push results into the top bar, the sub bar and
 * those three views. State shared between the steps is selectedNode, meterGroup, selectedValueType
 * and selectedTime. Every curve request is either sent right after meterGroup is assigned or
 * guarded by a null check on it, so the builders can rely on meterGroup being set.
 */
package com.garbemex.generalpems.monitor.tabs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.garbemex.common.widget.udlrslidelistview.UDLRSlideListView;
import com.garbemex.generalpems.base.MobileBaseFragment;
import com.garbemex.generalpems.entity.TypedLabel;
import com.garbemex.generalpems.entity.ValueType;
import com.garbemex.generalpems.realmonitor.curve.CurveDetailAdapter;
import com.garbemex.generalpems.realmonitor.curve.DraggableTableAdapter;
import com.garbemex.generalpems.util.FormatUtils;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.util.StatUtils;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.StickyNavLayout;
import com.garbemex.generalpems.widget.bar.RealMonitorNewMainBar;
import com.garbemex.generalpems.widget.bar.RealMonitorSubBar;
import com.garbemex.generalpems.widget.chart.ChartConfigurator;
import com.garbemex.generalpems.widget.chart.ChartEntryData;
import com.garbemex.generalpems.widget.chart.CurveDataSet;
import com.garbemex.generalpems.widget.chart.EnableBreakPointLineChart;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.AIHistoryResponse;
import com.garbemex.protocols.bean.response.AIHistoryValue;
import com.garbemex.protocols.bean.response.MeterGroupItemResponse;
import com.garbemex.protocols.bean.response.MeterGroupMeasureItemResponse;
import com.garbemex.protocols.bean.response.MeterResponse;
import com.garbemex.protocols.bean.response.TableBean;
import com.garbemex.protocols.callback.AiHistoryCallback;
import com.garbemex.protocols.callback.MeterCallback;
import com.garbemex.protocols.callback.MeterGroupItemCallback;
import com.garbemex.protocols.callback.NodeInfoCallback;
import com.garbemex.protocols.database.bean.NodeInfo;
import com.garbemex.protocols.presenter.AiHistoryPresenter;
import com.garbemex.protocols.presenter.MeterGroupLoader;
import com.garbemex.protocols.presenter.MeterLoader;
import com.garbemex.protocols.presenter.NodeListPresenter;

import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class RealMonitorDynamicFragment extends MobileBaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, MeterGroupItemCallback
{
    /**
     * Stores domain and table as arguments under the keys "domain" and "table", which onAttach
     * reads back, so the fragment must be created through this factory for onAttach to find them.
     */
    public static RealMonitorDynamicFragment newInstance(String domain, TableBean table)
    {
        RealMonitorDynamicFragment fragment = new RealMonitorDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("domain", domain);
        bundle.putParcelable("table", table);
        fragment.setArguments(bundle);
        return fragment;
    }

    private ViewGroup digitalDynamicParent;

    private View maskView;
    private RealMonitorNewMainBar mainBar;
    private RealMonitorSubBar subBar;
    private SwipeRefreshLayout refreshLayout;
    private StatusLayout statusLayout;
    private EnableBreakPointLineChart chart;
    private UDLRSlideListView measureListView;

    private DraggableTableAdapter measureListAdapter;
    private CurveDetailAdapter curveDetailAdapter;

    private NodeListPresenter meterPresenter;
    private MeterLoader measureGroupPresenter;
    private MeterGroupLoader measuringDevicePresenter;
    private AiHistoryPresenter curvePresenter;

    /**
     * Time passed with every history request; initData sets it to now and the top bar's time
     * picker replaces it.
     */
    private Calendar selectedTime;
    /**
     * Node whose meters are requested; stays null until the first node list arrives or the user
     * picks a node, and requestMeasureGroups needs it non-null.
     */
    private NodeInfo selectedNode;
    /**
     * Group chosen in the sub bar. Its getValue() list supplies both the points sent with the
     * history request and the names and units that label the chart, table and summary; it is
     * assigned only in onSelectionChanged.
     */
    private MeterGroupItemResponse meterGroup;
    /**
     * Picks which reading pickValue extracts from each history value (real, max, min or average);
     * set together with meterGroup, so it is present whenever a curve result arrives.
     */
    private TypedLabel selectedValueType;

    /**
     * Table arguments whose dime and parent node id scope the node and meter requests.
     */
    private TableBean tableBean;

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_real_monitor_new_dynamic;
    }

    @Override
    protected void initViews()
    {
        // The popup height depends on the parent's measured height, which is only known once
        // layout has run, hence the global layout listener.
        digitalDynamicParent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                int topBarHeight = (int) getResources().getDimension(R.dimen.filter_bar_height);
                // Popup fills the parent below the filter bar, e.g. a 1200 px parent with a 96 px
                // bar gives 1104 px.
                int popupWindowHeight = digitalDynamicParent.getHeight() - topBarHeight;

                mainBar.setPopupWindowHeight(popupWindowHeight);

                // 只在 初始化 popupWindowHeight 后移除 这个监听
                digitalDynamicParent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        mainBar.setOnTimeSelectListener(new RealMonitorNewMainBar.OnTimeSelectListener()
        {
            @Override
            public void onTimeSelected(int position, Calendar calendar)
            {
                // The time is kept even when no group is chosen yet, so the first group selection
                // requests history for this time.
                selectedTime = calendar;

                if (meterGroup != null)
                {
                    curvePresenter.requestAiHistory(meterGroup.getValue(), selectedTime);
                }
            }
        });

        mainBar.setOnMeterSelectListener(new RealMonitorNewMainBar.OnMeterSelectListener()
        {
            @Override
            public void onMeterSelected(MeterResponse meter)
            {
                // Loads the measuring-point groups of the picked meter by its device ID; the
                // result arrives in onMeterGroupItemLoaded, which fills the sub bar.
                measuringDevicePresenter.fetchMeterGroups(meter.getMeasuringDeviceID().toString());
            }

            @Override
            public void onNodeSelected(NodeInfo node)
            {
                // A picked node replaces the current one and its meters are loaded, with the
                // result going to onMeterLoaded.
                selectedNode = node;

                requestMeasureGroups();
            }

            @Override
            public void onNodeChecked(NodeInfo node)
            {
                // Drilling into a node reloads the node list with that node as parent; since
                // selectedNode is already set, onNodeInfoLoaded then only refreshes the list and
                // hides the loading indicator.
                meterPresenter.fetchNodes(tableBean.getDime(), node.getNodeId());
            }

            @Override
            public void onNodeCleared(NodeInfo node)
            {
                // Clearing a node reloads the list of its parent's children, moving the top bar
                // one level back up.
                meterPresenter.fetchNodes(tableBean.getDime(), node.getNodePid());
            }
        });

        subBar.setAction(new RealMonitorSubBar.RealMonitorSubBarListener()
        {
            @Override
            public void onPopupShow()
            {
                // The translucent mask covers the screen only while the sub bar's popup is open.
                toggleMaskLayer(true);
            }

            @Override
            public void onSelectionChanged(MeterGroupItemResponse selectedGroup, TypedLabel valueType)
            {
                meterGroup = selectedGroup; // 保存所选测点数据
                selectedValueType = valueType; // 保存所选值类型
                // The only place meterGroup is assigned; every other curve request checks it for
                // null first.
                curvePresenter.requestAiHistory(meterGroup.getValue(), selectedTime);
            }

            @Override
            public void onPopupDismiss()
            {
                toggleMaskLayer(false);
            }
        });

        statusLayout.setOnRefreshListener(new StatusLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh(boolean manual)
            {
                // The retry on the status layout re-requests curves when a group exists and
                // otherwise restarts the whole chain from the node list.
                statusLayout.setStatus(StatusType.LOADING);
                if (meterGroup != null)
                {
                    curvePresenter.requestAiHistory(meterGroup.getValue(), selectedTime);
                }
                else
                {
                    requestMeters();
                }
            }
        });
    }

    @Override
    protected void findViews(View view)
    {
        digitalDynamicParent = view.findViewById(R.id.layout_digital_dynamic_parent);
        mainBar = view.findViewById(R.id.wrap_node_and_time);
        subBar = view.findViewById(R.id.wrap_ic_measure);
        statusLayout = view.findViewById(R.id.layout_status_real_monitor);
        // The refresh layout, sticky layout, table and chart live inside the status layout's
        // content view, so they are looked up there rather than in the root view.
        refreshLayout = statusLayout.getContentView().findViewById(R.id.refresh_remote_measure_query);
        refreshLayout.setOnRefreshListener(this);
        // 这个部分定制 颜色
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        StickyNavLayout stickNavLayout = statusLayout.getContentView().findViewById(R.id.stick_remote_measure_query);
        // SwipeRefreshLayout asks the StickyNavLayout whether its child can scroll up, so a pull
        // only starts a refresh when the sticky content is at its top.
        refreshLayout.setOnChildScrollUpCallback(stickNavLayout);
        maskView = view.findViewById(R.id.view_mongolia_layer);
        measureListView = statusLayout.getContentView().findViewById(R.id.id_sticky_nav_layout_recycler);

        chart = statusLayout.getContentView().findViewById(R.id.chart_remote_measure_query);

        RecyclerView curveDetailRecyclerView = view.findViewById(R.id.recycler_curve_detail);
        curveDetailRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_horizontal_divider);
        // The custom divider is applied only when the drawable resolves; otherwise
        // DividerItemDecoration keeps its default divider.
        if (drawable != null)
        {
            dividerItemDecoration.setDrawable(drawable);
        }
        curveDetailRecyclerView.addItemDecoration(dividerItemDecoration);

        // The adapter is kept in a field so onAiHistoryLoaded and the failure handlers can replace
        // or clear the summary rows.
        curveDetailRecyclerView.setAdapter(curveDetailAdapter = new CurveDetailAdapter());
    }

    @Override
    protected void initData()
    {
        // Defaults the history time to now, then starts the chain by fetching the node list.
        selectedTime = Calendar.getInstance();
        requestMeters();

        measureListAdapter = new DraggableTableAdapter(context);
        measureListView.setAdapter(measureListAdapter);
    }

    @Override
    public void onRefresh()
    {
        // Without a chosen group there is nothing to reload, so the spinner is stopped at once;
        // otherwise it keeps turning until the curve callback stops it.
        if (meterGroup != null)
        {
            curvePresenter.requestAiHistory(meterGroup.getValue(), selectedTime);
        }
        else
        {
            refreshLayout.setRefreshing(false);
        }
    }

    public void onMeterLoaded(List<MeterResponse> meters)
    {
        dismissLoading();

        mainBar.setMeterList(meters);

        // An empty or missing meter list clears the sub bar, chart, summary and table, so no data
        // from the previously selected node stays on screen.
        if (meters == null || meters.isEmpty())
        {
            subBar.setMeasureList(null);

            chart.clear();
            curveDetailAdapter.setItems(null);

            measureListAdapter.setData(null);
            measureListView.invalidateViews();
        }

    }

    @Override
    public void onMeterGroupItemLoaded(List<MeterGroupItemResponse> responseData)
    {
        dismissLoading();
        // The list is handed to the sub bar unchanged, including null or empty lists.
        subBar.setMeasureList(responseData);

    }

    public void onAiHistoryLoaded(List<AIHistoryResponse> curves)
    {
        // The status layout shows content only when at least one curve came back, and the empty
        // state otherwise.
        if (curves != null && !curves.isEmpty())
        {
            statusLayout.setStatus(StatusType.CONTENT);
        }
        else
        {
            statusLayout.setStatus(StatusType.EMPTY);
        }

        refreshLayout.setRefreshing(false);

        renderChart(curves);

        // buildTableRows returns null for null or empty input, which clears the table the same way
        // the failure handlers do.
        measureListAdapter.setData(buildTableRows(curves));
        curveDetailAdapter.setItems(buildSummaryItems(curves));

        // Setting the adapter again makes the list view rebind to the new rows.
        measureListView.setAdapter(measureListAdapter);

    }

    public void onNodeInfoLoaded(List<NodeInfo> nodeInfoList)
    {
        mainBar.setNodeList(nodeInfoList);

        // The first node is picked automatically and its meters are requested only when no node is
        // selected yet; later loads from onNodeChecked or onNodeCleared just update the list.
        if (selectedNode == null && nodeInfoList != null && !nodeInfoList.isEmpty())
        {
            selectedNode = nodeInfoList.get(0);
            mainBar.setDefaultSelectNode(selectedNode);

            requestMeasureGroups();
        }
        else
        {
            dismissLoading();
        }
    }

    @Override
    public void onFinish()
    {
        // The group loader's onFinish hook shows the loading indicator; onMeterGroupItemLoaded and
        // onFailure dismiss it.
        showLoading();
    }

    public void onLoadStart()
    {
        showLoading();
    }

    public void onRequestStart()
    {
        showLoading();
    }

    public void onCurveLoadStart()
    {
        // While the swipe spinner is showing, the status layout is not switched to loading, so
        // only one indicator appears.
        if (!refreshLayout.isRefreshing())
        {
            statusLayout.setStatus(StatusType.LOADING);
        }
    }

    /**
     * A failed group request clears the sub bar and every curve view, then passes the error code
     * to SessionHelper.showTokenExpiredDialog.
     */
    @Override
    public void onFailure(String content, NetworkException e)
    {
        dismissLoading();
        subBar.setMeasureList(null);

        chart.clear();
        curveDetailAdapter.setItems(null);

        measureListAdapter.setData(null);

        SessionHelper.showTokenExpiredDialog(context, e.getErrorCode());
    }

    public void onLoadFailure(String s, NetworkException e)
    {
        dismissLoading();
        subBar.setMeasureList(null);

        chart.clear();
        curveDetailAdapter.setItems(null);

        measureListAdapter.setData(null);

        SessionHelper.showTokenExpiredDialog(context, e.getErrorCode());
    }

    public void onCurveLoadFailure(String s, NetworkException e)
    {
        // A failed curve request shows the exception state, whose retry is handled by the status
        // layout listener set in initViews.
        statusLayout.setStatus(StatusType.EXCEPTION);
        refreshLayout.setRefreshing(false);

        chart.clear();
        curveDetailAdapter.setItems(null);

        measureListAdapter.setData(null);

        SessionHelper.showTokenExpiredDialog(context, e.getErrorCode());
    }

    public void onNodeInfoError(NetworkException e)
    {
        dismissLoading();
        // A node list error empties the top bar's node list before passing the error code on.
        mainBar.setNodeList(null);

        SessionHelper.showTokenExpiredDialog(context, e.getErrorCode());
    }

    private void requestMeters()
    {
        // Fetches the nodes below the table's parent node; the result arrives in onNodeInfoLoaded.
        meterPresenter.fetchNodes(tableBean.getDime(), tableBean.getParentNodeId());
    }

    private void requestMeasureGroups()
    {
        // Fetches the meters of selectedNode, which must be non-null; the result arrives in
        // onMeterLoaded.
        measureGroupPresenter.fetchMeter(tableBean.getDime(), selectedNode.getNodeId());
    }

    /**
     * Builds the table as rows of strings: a header row, then one row per time point of the first
     * curve, with a time column followed by one column per curve. With 2 curves of 96 points each,
     * that gives 3 columns and 97 rows before filtering, and rows for times later than now today
     * are then dropped. Every curve must have at least as many values as the first one, since
     * values are read by the first curve's indices.
     */
    private List<List<String>> buildTableRows(List<AIHistoryResponse> curves)
    {
        if (curves == null || curves.isEmpty())
        {
            return null;
        }

        // time column plus one column per curve
        int colNumber = 1 + curves.size();

        // title row plus one row per time point
        int rowNumber = 1 + curves.get(0).getValue().size();

        List<List<String>> tableRows = new ArrayList<>();
        for (int i = 0; i < rowNumber; i++)
        {
            List<String> rowElements = new ArrayList<>();
            boolean isDraggable = false;
            for (int j = 0; j < colNumber; j++)
            {
                if (i == 0)
                { // title
                    if (j == 0)
                    {
                        rowElements.add(context.getString(R.string.time));
                    }
                    else
                    {
                        // Header cells are "name(unit)" matched by curve key; a key with no match
                        // in the group gives "()".
                        MeterGroupMeasureItemResponse measureItem = findMeasureItem(curves.get(j - 1).getKey());
                        rowElements.add(String.format(Locale.getDefault(),
                                "%s(%s)",
                                measureItem == null ? "" : measureItem.getMeasuringPointName(),
                                measureItem == null ? "" : measureItem.getMeasuringPointUnit()));
                    }
                }
                else
                {
                    if (j == 0)
                    {
                        AIHistoryValue aiHistoryValue = curves.get(0).getValue().get(i - 1);
                        String timePoint = String.format(Locale.getDefault(),
                                "%02d:%02d",
                                aiHistoryValue.getCalendar().get(Calendar.HOUR_OF_DAY),
                                aiHistoryValue.getCalendar().get(Calendar.MINUTE));
                        rowElements.add(timePoint);

                        // The flag comes from the time column, which is built first; the rest of
                        // the row is still built, then the whole row is dropped.
                        isDraggable = isPendingTime(aiHistoryValue);
                    }
                    else
                    {
                        Number valueData = pickValue(curves.get(j - 1).getValue().get(i - 1), selectedValueType.getType());
                        // Missing readings show as "-" so the columns stay aligned.
                        rowElements.add(valueData == null ? "-" : valueData.toString());
                    }
                }
            }

            if (!isDraggable)
            {
                tableRows.add(rowElements);
            }
        }
        return tableRows;
    }

    /**
     * Plots every curve on one shared x axis taken from the first curve's timestamps. Returns
     * without touching the chart when the first curve has no values. Requires meterGroup's value
     * list to be non-empty, because the unit of its first item labels the chart and every entry.
     */
    private void renderChart(List<AIHistoryResponse> curves)
    {
        if (curves == null || curves.isEmpty() || curves.get(0) == null || curves.get(0).getValue() == null || curves.get(0).getValue().isEmpty())
        {
            return;
        }

        // 横轴的值数组 每一条曲线共用一个横轴 横轴对齐的如此简单
        final int timeCount = curves.get(0).getValue().size();

        // 曲线的条数 多测点数据 多条曲线
        final int measuringPointCount = curves.size();

        // 横轴的刻度值数组 每一条曲线共有Date类型对象 共用时间轴数据
        List<String> xValues = new ArrayList<>();

        for (int i = 0; i < timeCount; i++)
        {
            if ((i) < curves.get(0).getValue().size())
            {
                AIHistoryValue valueItem = curves.get(0).getValue().get(i);
                // 设置横轴的时间
                xValues.add(FormatUtils.formatShortDateByType(context, 0, valueItem.getCalendar()));
            }
        }
        // The extra label makes xValues one longer than the point count, e.g. 96 points give 97
        // labels ending in "24:00".
        xValues.add("24:00"); // 最后显示一个空挂的24点

        // 设置曲线的颜色
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < measuringPointCount; i++)
        {
            if (i < curves.size())
            {
                colors.add(curveColor(i)); // 设置颜色
            }
        }

        // Legend names here are matched by position in meterGroup's list, not by key, and padded
        // with "" when the group has fewer items than there are curves; dataset names below are
        // matched by key instead.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < measuringPointCount; i++)
        {
            if (i < meterGroup.getValue().size())
            {
                // 测点名称
                names.add(meterGroup.getValue().get(i).getMeasuringPointName());
            }
            else
            {
                names.add("");
            }
        }

        // For each time index, this collects every curve's value at that index (null where
        // missing), e.g. a Float[3] for 3 curves. Every entry at index s is later given this same
        // array through ChartEntryData.
        SparseArray<Float[]> allValues = new SparseArray<>();
        for (int i = 0; i < timeCount; i++)
        {
            Float[] valueOfTime = new Float[measuringPointCount];
            for (int j = 0; j < measuringPointCount; j++)
            {
                // 读取然后保存值
                Number valueData = pickValue(curves.get(j).getValue().get(i), selectedValueType.getType());
                Float realValue = valueData == null ? null : valueData.floatValue();
                valueOfTime[j] = realValue;
            }
            allValues.put(i, valueOfTime);
        }

        // 数据组合
        List<ILineDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < curves.size(); i++)
        {
            AIHistoryResponse curve = curves.get(i);

            MeterGroupMeasureItemResponse measureItem = findMeasureItem(curve.getKey());
            String ds_name = measureItem == null ? "" : measureItem.getMeasuringPointName(); // 曲线的名字
            int dataNumber = curve.getValue().size(); // 曲线的数据条目数量
            ArrayList<Entry> yVals1 = new ArrayList<>();
            for (int s = 0; s < dataNumber; s++)
            {
                if (s < curve.getValue().size())
                {
                    AIHistoryValue aiHistoryValue = curve.getValue().get(s);
                    Number valueData = pickValue(aiHistoryValue, selectedValueType.getType());

                    // 值为空时不添加结点
                    if (valueData == null)
                    {
                        // Skipping a null leaves a gap in the line while the later entries keep x
                        // index s, so points stay at their own times.
                        continue;
                    }

                    // Each entry carries, besides its value and x index, the shared per-time
                    // values, the colors, the first item's unit, the x labels and the names.
                    Entry entry = new Entry(valueData.floatValue(), s, new ChartEntryData(allValues.get(s), colors, meterGroup.getValue()
                            .get(0)
                            .getMeasuringPointUnit(), xValues, names));
                    yVals1.add(entry);
                }
            }

            // create a dataset with its name and color
            CurveDataSet set1 = new CurveDataSet(yVals1, ds_name, curveColor(i));

            // Each dataset gets the color curveColor(i) by curve position, matching the colors
            // list passed to the entries.
            set1.setLineWidth(0.75f);
            dataSets.add(set1.build()); // add the datasets
        }

        // init ChartConfigurator
        ChartConfigurator configurator = new ChartConfigurator(context, chart);
        configurator.setLegendPosition(Legend.LegendPosition.ABOVE_CHART_CENTER);
        // Y axis labels are always formatted with two decimals, e.g. 3.5 becomes "3.50".
        configurator.setYAxisValueFormatter(new YAxisValueFormatter()
        {
            @Override
            public String getFormattedValue(float value, YAxis yAxis)
            {
                return String.format(Locale.getDefault(), "%.02f", value);
            }
        });

        configurator.setLabelCount(4);

        if (dataSets.isEmpty())
        {
            chart.clear();
        }
        else
        {
            // The unit shown on the chart is taken from the group's first measure item for all
            // curves.
            chart.setUnit("(" + meterGroup.getValue().get(0).getMeasuringPointUnit() + ")");

            configurator.setData(new LineData(xValues, dataSets));
        }
    }

    /**
     * Fades the mask between alpha 0 and 0.25 over 300 ms. It is made visible before fading in,
     * and set to GONE only when the fade-out ends, so the fade stays visible and the hidden mask
     * then takes no space and no touches.
     */
    private void toggleMaskLayer(final boolean show)
    {
        ObjectAnimator alphaAnimator;
        if (show)
        {
            maskView.setVisibility(View.VISIBLE);
            alphaAnimator = ObjectAnimator.ofFloat(maskView, "alpha", 0, 0.25f);
        }
        else
        {
            alphaAnimator = ObjectAnimator.ofFloat(maskView, "alpha", 0.25f, 0);
        }
        alphaAnimator.setDuration(300);
        alphaAnimator.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                if (!show)
                {
                    maskView.setVisibility(View.GONE);
                }
            }
        });
        alphaAnimator.start();
    }

    /**
     * Builds one summary row per curve, with min and max values and their HH:mm times, plus the
     * name and unit found by point ID. It never returns null; null input gives an empty list.
     */
    private List<CurveDetailAdapter.CurveItem> buildSummaryItems(List<AIHistoryResponse> curves)
    {
        List<CurveDetailAdapter.CurveItem> curveItems = new ArrayList<>();

        if (curves != null)
        {
            for (int i = 0; i < curves.size(); i++)
            {
                AIHistoryResponse curve = curves.get(i);

                Double min = null;
                String minTime = null;
                Double max = null;
                String maxTime = null;
                MeterGroupMeasureItemResponse measureItem = null;

                if (curve.getValue() != null)
                {
                    for (AIHistoryValue valueItem : curve.getValue())
                    {
                        try
                        {
                            Double newValue = null;
                            Number number = pickValue(valueItem, selectedValueType.getType());
                            if (number != null)
                            {
                                newValue = number.doubleValue();
                            }
                            // Strict comparisons keep the earliest time on ties. Example: values
                            // null, 3, 1, 4 give min 1 at the third time and max 4 at the fourth;
                            // the leading null is replaced by the first real value.
                            if (min == null || (newValue != null && min > newValue))
                            {
                                min = newValue;
                                minTime = String.format(Locale.getDefault(),
                                        "%02d:%02d",
                                        valueItem.getCalendar().get(Calendar.HOUR_OF_DAY),
                                        valueItem.getCalendar().get(Calendar.MINUTE));
                            }
                            if (max == null || (newValue != null && max < newValue))
                            {
                                max = newValue;
                                maxTime = String.format(Locale.getDefault(),
                                        "%02d:%02d",
                                        valueItem.getCalendar().get(Calendar.HOUR_OF_DAY),
                                        valueItem.getCalendar().get(Calendar.MINUTE));
                            }
                        }
                        catch (NumberFormatException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    // The name and unit are looked up only when the curve has values; otherwise
                    // both stay null.
                    measureItem = findMeasureItemByPointId(curve.getKey());
                }

                CurveDetailAdapter.CurveItem item = new CurveDetailAdapter.CurveItem();
                item.setMinValue(min);
                item.setMinTime(minTime);
                item.setMaxValue(max);
                item.setMaxTime(maxTime);
                item.setUnit(measureItem == null ? null : measureItem.getMeasuringPointUnit());
                item.setName(measureItem == null ? null : measureItem.getMeasuringPointName());
                curveItems.add(item);
            }
        }

        return curveItems;
    }

    /**
     * Compares IDs by intValue, so for example a Long key 7 matches an Integer ID 7. Assumes
     * meterGroup is set, which holds whenever curves have arrived.
     */
    private MeterGroupMeasureItemResponse findMeasureItemByPointId(Number key)
    {
        if (meterGroup.getValue() != null)
        {
            for (MeterGroupMeasureItemResponse measureItem : meterGroup.getValue())
            {
                if (measureItem.getMeasuringPointID() != null && key != null
                        && measureItem.getMeasuringPointID().intValue() == key.intValue())
                {
                    return measureItem;
                }
            }
        }
        return null;
    }

    /**
     * Uses Number.equals, which needs the key and the ID to be the same boxed type, e.g. Integer 7
     * does not equal Long 7; this lookup names the chart datasets and table headers.
     */
    private MeterGroupMeasureItemResponse findMeasureItem(Number key)
    {
        if (meterGroup != null && meterGroup.getValue() != null && !meterGroup.getValue().isEmpty())
        {
            for (MeterGroupMeasureItemResponse measureItem : meterGroup.getValue())
            {
                if (measureItem.getMeasuringPointID().equals(key))
                {
                    return measureItem;
                }
            }
        }
        return null;
    }

    private int curveColor(int i)
    {
        final int[] CURVE_COLOR_RESOURCES = {
                R.color.curve_line_color_1,
                R.color.curve_line_color_2,
                R.color.curve_line_color_3,
                R.color.curve_line_color_4,
                R.color.curve_line_color_5,
                R.color.curve_line_color_6,
                R.color.curve_line_color_7,
                R.color.curve_line_color_8,
                R.color.curve_line_color_9,
                R.color.curve_line_color_10,
                R.color.curve_line_color_11,
                R.color.curve_line_color_12,
                R.color.curve_line_color_13,
        };
        // Thirteen colors are cycled by curve index, so curve 13 reuses the first color.
        return ColorUtil.getColor(context, CURVE_COLOR_RESOURCES[i % CURVE_COLOR_RESOURCES.length]);
    }

    /**
     * Maps the value type to one field of the history value; any other constant yields null, which
     * callers treat as a missing reading.
     */
    private Number pickValue(AIHistoryValue valueItem, ValueType valueType)
    {
        Number value = null;
        switch (valueType)
        {
            case REAL_VALUE:
                value = valueItem.getValue();
                break;
            case MAX_VALUE:
                value = valueItem.getMaxValue();
                break;
            case MIN_VALUE:
                value = valueItem.getMinValue();
                break;
            case AVERAGE_VALUE:
                value = valueItem.getAverageValue();
                break;
            default:
                break;
        }
        return value;
    }

    /**
     * Returns true only for today's points later than the current hour and minute. At 10:30, a
     * point at 10:45 today returns true, 10:30 returns false, and yesterday's 23:00 returns false.
     */
    private boolean isPendingTime(AIHistoryValue aiHistoryValue)
    {
        // 非当日时间
        if (!StatUtils.isToday(aiHistoryValue.getCalendar()))
        {
            return false;
        }

        // 当前时间
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < aiHistoryValue.getCalendar().get(Calendar.HOUR_OF_DAY))
        {
            return true;
        }
        else if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == aiHistoryValue.getCalendar().get(Calendar.HOUR_OF_DAY))
        {
            if (Calendar.getInstance().get(Calendar.MINUTE) < aiHistoryValue.getCalendar().get(Calendar.MINUTE))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onFirstVisible()
    {

    }

    @Override
    protected void onVisibleChanged()
    {

    }

    @Override
    protected void onInvisibleChanged()
    {

    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        // The arguments come from newInstance; the table supplies the dime and the parent node id
        // for the requests.
        String domain = getArguments().getString("domain");
        tableBean = getArguments().getParcelable("table");

        // The node, meter and curve presenters share callback method names (onStart, onFailure,
        // onFinish), so each gets its own callback that forwards to this screen's handlers.
        meterPresenter = new NodeListPresenter(context, domain, bindUntilEvent(FragmentEvent.DESTROY_VIEW), new NodeInfoCallback()
        {
            @Override
            public void onNodeInfoLoaded(List<NodeInfo> nodeInfo)
            {
                RealMonitorDynamicFragment.this.onNodeInfoLoaded(nodeInfo);
            }

            @Override
            public void onError(NetworkException error)
            {
                onNodeInfoError(error);
            }

            @Override
            public void onStart()
            {
                onRequestStart();
            }
        });
        // The meter loader's onFinish hook goes to onLoadStart, which shows the loading indicator;
        // onMeterLoaded and onLoadFailure dismiss it.
        measureGroupPresenter = new MeterLoader(context, domain, bindUntilEvent(FragmentEvent.DESTROY_VIEW), new MeterCallback()
        {
            @Override
            public void onMeterLoaded(List<MeterResponse> responseList)
            {
                RealMonitorDynamicFragment.this.onMeterLoaded(responseList);
            }

            @Override
            public void onFailure(String message, NetworkException error)
            {
                onLoadFailure(message, error);
            }

            @Override
            public void onFinish()
            {
                onLoadStart();
            }
        });
        // The group loader calls the fragment directly, reaching onMeterGroupItemLoaded, onFailure
        // and onFinish.
        measuringDevicePresenter = new MeterGroupLoader(context, domain, bindUntilEvent(FragmentEvent.DESTROY_VIEW), this);
        curvePresenter = new AiHistoryPresenter(context, domain, bindUntilEvent(FragmentEvent.DESTROY_VIEW), new AiHistoryCallback()
        {
            @Override
            public void onAiHistoryLoaded(List<AIHistoryResponse> response)
            {
                RealMonitorDynamicFragment.this.onAiHistoryLoaded(response);
            }

            @Override
            public void onFailure(String message, NetworkException error)
            {
                onCurveLoadFailure(message, error);
            }

            // The curve presenter's onFinish hook goes to onCurveLoadStart, which switches the
            // status layout to loading unless a swipe refresh is in progress.
            @Override
            public void onFinish()
            {
                onCurveLoadStart();
            }
        });
    }
}
