/*
 * Drives a real-time curve screen where the user picks an energy type, then a meter, then a group
 * of measuring points with a value type, and sees the history for the selected time as a line
 * chart, a table and a per-curve max/min list. Loading runs as a chain of presenters created in
 * onAttach: energy types load in initData, a meter choice in the main bar fetches its measure
 * groups, and a sub bar selection stores meterGroup and selectedSelection and then requests
 * history for selectedTime. onAiHistoryLoaded feeds the same history list to renderChart,
 * buildTableRows and buildCurveItems, which all read meterGroup and selectedSelection. Failure
 * callbacks clear the chart and both adapters.
 */
package com.garbemex.generalpems.realmonitor.curve;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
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

import com.trello.rxlifecycle.android.FragmentEvent;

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
import com.garbemex.generalpems.util.FormatUtils;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.util.StatUtils;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.StickyNavLayout;
import com.garbemex.generalpems.widget.bar.RealMonitorMainBar;
import com.garbemex.generalpems.widget.bar.RealMonitorSubBar;
import com.garbemex.generalpems.widget.chart.ChartConfigurator;
import com.garbemex.generalpems.widget.chart.ChartEntryData;
import com.garbemex.generalpems.widget.chart.CurveDataSet;
import com.garbemex.generalpems.widget.chart.EnableBreakPointLineChart;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.AIHistoryResponse;
import com.garbemex.protocols.bean.response.AIHistoryValue;
import com.garbemex.protocols.bean.response.EnergyInfoResponse;
import com.garbemex.protocols.bean.response.MeterGroupItemResponse;
import com.garbemex.protocols.bean.response.MeterGroupMeasureItemResponse;
import com.garbemex.protocols.bean.response.MeterResponse;
import com.garbemex.protocols.callback.AiHistoryCallback;
import com.garbemex.protocols.callback.EnergyInfoCallback;
import com.garbemex.protocols.callback.MeterGroupItemCallback;
import com.garbemex.protocols.callback.MeterPageCallback;
import com.garbemex.protocols.presenter.AiHistoryPresenter;
import com.garbemex.protocols.presenter.EnergyInfoLoader;
import com.garbemex.protocols.presenter.MeterGroupLoader;
import com.garbemex.protocols.presenter.MeterPagingPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class RealMonitorCurveFragment extends MobileBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private ViewGroup parentLayout;
    private RealMonitorMainBar mainBar;
    private RealMonitorSubBar subBar;
    private StatusLayout statusLayout;
    private SwipeRefreshLayout refreshLayout;
    private View maskView;
    private UDLRSlideListView listView;
    private EnableBreakPointLineChart curveChart;

    /**
     * curveAdapter is created in findViews and tableAdapter in initData. Both are emptied with
     * null when a load fails.
     */
    private DraggableTableAdapter tableAdapter;
    private CurveDetailAdapter curveAdapter;

    private EnergyInfoLoader meterPresenter;
    private MeterPagingPresenter energyPresenter;
    private MeterGroupLoader measurePresenter;
    private AiHistoryPresenter historyPresenter;
    /**
     * Time sent with every history request. It defaults to now in initData and is replaced when
     * the main bar reports a selected time.
     */
    private Calendar selectedTime;
    /**
     * Group chosen in the sub bar, null until then. Every history request from a time change,
     * swipe refresh or retry checks it first.
     */
    private MeterGroupItemResponse meterGroup;
    /**
     * Value type chosen together with the group. extractValue reads its getType() for the chart,
     * the table and the max/min list alike.
     */
    private TypedLabel selectedSelection;

    /**
     * The domain is put in the arguments so onAttach can read it back and pass it to each
     * presenter.
     */
    public static RealMonitorCurveFragment newInstance(String domain) {
        RealMonitorCurveFragment fragment = new RealMonitorCurveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("domain", domain);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 遮照层动画
     */
    private void fadeMask(final boolean isPopupShown) {
        ObjectAnimator objectAnimator;
        // Showing makes the mask visible first so the fade from 0 to 0.25 alpha can be drawn.
        // Hiding fades from 0.25 to 0 over the same 300 ms.
        if (isPopupShown) {
            maskView.setVisibility(View.VISIBLE);
            objectAnimator = ObjectAnimator.ofFloat(maskView, "alpha", 0f, 0.25f);
        } else {
            objectAnimator = ObjectAnimator.ofFloat(maskView, "alpha", 0.25f, 0f);
        }
        objectAnimator.setDuration(300L);

        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The mask is set GONE only after the fade ends; setting it earlier would hide it
                // before the fade-out is seen.
                if (!isPopupShown) {
                    maskView.setVisibility(View.GONE);
                }
            }
        });

        objectAnimator.start();
    }

    public void onEnergyInfoStart() {
        showLoading();
    }

    public void onEnergyInfoFailure(String errorMsg, NetworkException exception) {
        // The main bar's energy list is cleared with null. exception must be non-null, because its
        // error code is passed to the token-expired check.
        dismissLoading();
        mainBar.setEnergyTypeList(null);
        showMessage(errorMsg);
        SessionHelper.showTokenExpiredDialog(context, exception.getErrorCode());
    }

    private void renderChart(List<AIHistoryResponse> history) {
        // Returns without touching the chart when there is no history or the first series has no
        // points, so an earlier chart stays shown.
        if (history == null || history.isEmpty() || history.get(0) == null || history.get(0).getValue() == null || history.get(0).getValue().isEmpty()) {
            return;
        }

        // x axis
        int xCount = history.get(0).getValue().size();
        // The first series defines the x axis: its point count is xCount and its timestamps become
        // the labels. Every other series must have at least xCount points, because the loops below
        // index all series by the same position.
        int subDataSize = history.size();
        List<String> times = new ArrayList<>();
        for (int i = 0; i < xCount; i++) {
            if (i < history.get(0).getValue().size()) {
                AIHistoryValue aiHistoryValue = history.get(0).getValue().get(i);
                times.add(FormatUtils.formatShortDateByType(context, 0, aiHistoryValue.getCalendar()));
            }
        }
        // A closing label is appended, so times has one more entry than there are points; for
        // example, 96 points give 97 labels.
        times.add("24:00");

        // y axis
        List<Integer> curveColors = new ArrayList<>();
        // One color per series, taken in order from pickCurveColor's cycling palette.
        for (int i = 0; i < subDataSize; i++) {
            if (i < history.size()) {
                curveColors.add(pickCurveColor(i));
            }
        }
        List<String> signIds = new ArrayList<>();
        // Series names are taken from meterGroup by position, with "" when there are more series
        // than group items. They are not matched by key, unlike the dataset labels below.
        for (int i = 0; i < subDataSize; i++) {
            if (i < meterGroup.getValue().size()) {
                signIds.add(meterGroup.getValue().get(i).getMeasuringPointName());
            } else {
                signIds.add("");
            }
        }
        SparseArray<Float[]> sparseArray = new SparseArray<>();
        // For each x index s, stores a Float[] holding every series' value at s, with null where
        // extractValue finds none. For example, with 3 series, index 5 holds {v0, v1, v2}.
        for (int s = 0; s < xCount; s++) {
            Float[] a = new Float[subDataSize];
            for (int sd = 0; sd < subDataSize; sd++) {
                Number value = extractValue(history.get(sd).getValue().get(s), selectedSelection.getType());
                a[sd] = value == null ? null : value.floatValue();
            }
            sparseArray.put(s, a);
        }

        List<ILineDataSet> lineDataSets = new ArrayList<>();
        for (int i = 0; i < history.size(); i++) {
            AIHistoryResponse aiHistoryResponse = history.get(i);
            MeterGroupMeasureItemResponse measure = findMeasureByPointId(aiHistoryResponse.getKey());

            ArrayList<Entry> yValues = new ArrayList<>();
            for (int j = 0; j < aiHistoryResponse.getValue().size(); j++) {
                AIHistoryValue aiHistoryValue = aiHistoryResponse.getValue().get(j);
                Number number = extractValue(aiHistoryValue, selectedSelection.getType());
                // A point with no value gets no Entry, so that x index stays empty in this series
                // instead of being drawn as zero.
                if (number == null) {
                    continue;
                }
                // Each entry carries, through ChartEntryData, the values of all series at its
                // index, together with the colors, the first group item's unit, the labels and the
                // names.
                yValues.add(new Entry(number.floatValue(), j, new ChartEntryData(sparseArray.get(j), curveColors, meterGroup.getValue().get(0).getMeasuringPointUnit(), times, signIds)));
            }

            // The label comes from the group item matched by the series key, or is empty when none
            // matches.
            CurveDataSet dataSet = new CurveDataSet(yValues, measure == null ? "" : measure.getMeasuringPointName(), pickCurveColor(i));
            dataSet.setLineWidth(0.75f);

            lineDataSets.add(dataSet.build());

        }

        ChartConfigurator curveChartConfigurator = new ChartConfigurator(context, curveChart);
        curveChartConfigurator.setLegendPosition(Legend.LegendPosition.ABOVE_CHART_CENTER);
        curveChartConfigurator.setYAxisValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, YAxis yAxis) {
                // Y labels show two decimals in the default locale; for example, 3.14159 becomes
                // 3.14.
                return String.format(Locale.getDefault(), "%.02f", v);
            }
        });

        curveChartConfigurator.setLabelCount(4);

        if (lineDataSets.isEmpty()) {
            curveChart.clear();
        } else {
            // The unit of the first group item, in parentheses, is set for the whole chart.
            curveChart.setUnit("(" + meterGroup.getValue().get(0).getMeasuringPointUnit() + ")");
            curveChartConfigurator.setData(new LineData(times, lineDataSets));
        }
    }

    public void onAiHistoryLoaded(List<AIHistoryResponse> histories) {
        // The status shows content only for a non-empty list. The three builders below then each
        // handle null or empty input in their own way.
        if (histories != null && !histories.isEmpty()) {
            statusLayout.setStatus(StatusType.CONTENT);
        } else {
            statusLayout.setStatus(StatusType.EMPTY);
        }
        refreshLayout.setRefreshing(false);

        renderChart(histories);
        tableAdapter.setData(buildTableRows(histories));
        curveAdapter.setItems(buildCurveItems(histories));

        listView.setAdapter(tableAdapter);
    }

    private List<List<String>> buildTableRows(List<AIHistoryResponse> histories) {
        // Returns null rather than an empty list, and onAiHistoryLoaded passes that straight to
        // tableAdapter.setData.
        if (histories == null || histories.isEmpty()) {
            return null;
        }

        // The grid has one extra column for times and one extra row for headers. For example, 2
        // series of 96 points give 3 columns and up to 97 rows.
        int columns = histories.size() + 1;
        // The row count follows the first series, so every other series must have at least as many
        // points.
        int rows = histories.get(0).getValue().size() + 1;

        List<List<String>> result = new ArrayList<>();
        for (int r = 0; r < rows; r++) {
            boolean isFutureTime = false;

            List<String> row = new ArrayList<>();
            for (int c = 0; c < columns; c++) {
                if (r == 0) {
                    if (c == 0) {
                        row.add(context.getString(R.string.time));
                    } else {
                        AIHistoryResponse response = histories.get(c - 1);
                        MeterGroupMeasureItemResponse measureRes = findMeasureByPointId(response.getKey());
                        // Header cells read "name(unit)" from the group item matched by the series
                        // key. Both parts are empty when no item matches.
                        row.add(String.format(Locale.getDefault(), "%s(%s)", measureRes == null ? "" : measureRes.getMeasuringPointName(), measureRes == null ? "" : measureRes.getMeasuringPointUnit()));
                    }
                } else {
                    if (c == 0) {
                        AIHistoryResponse response = histories.get(0);
                        AIHistoryValue aiHistoryValue = response.getValue().get(r - 1);
                        // The time column uses the first series' timestamps as zero-padded HH:mm
                        // (9:05 gives 09:05). The same timestamp decides whether the whole row is
                        // dropped as future.
                        row.add(String.format(Locale.getDefault(), "%02d:%02d", aiHistoryValue.getCalendar().get(Calendar.HOUR_OF_DAY), aiHistoryValue.getCalendar().get(Calendar.MINUTE)));
                        isFutureTime = isFutureTime(aiHistoryValue);
                    } else {
                        AIHistoryResponse response = histories.get(c - 1);
                        AIHistoryValue aiHistoryValue = response.getValue().get(r - 1);
                        Number number = extractValue(aiHistoryValue, selectedSelection.getType());
                        // Missing values show as "-". Other values use Number.toString, so no
                        // rounding is applied.
                        row.add(number == null ? "-" : number.toString());
                    }
                }
            }
            // Rows later today than now are dropped. The header row is never dropped, because
            // isFutureTime stays false for it.
            if (!isFutureTime) {
                result.add(row);
            }
        }
        return result;
    }

    /**
     * Gives one CurveItem per history entry, even for a series with no values, holding the
     * smallest and largest value of the selected type and the HH:mm time of each.
     */
    private List<CurveDetailAdapter.CurveItem> buildCurveItems(List<AIHistoryResponse> histories) {
        List<CurveDetailAdapter.CurveItem> result = new ArrayList<>();
        if (histories == null) {
            return result;
        }
        for (AIHistoryResponse response : histories) {
            Double minValue = null;
            Double maxValue = null;
            String minTime = null;
            String maxTime = null;
            MeterGroupMeasureItemResponse measure = null;
            if (response.getValue() != null) {
                for (AIHistoryValue aiHistoryValue : response.getValue()) {
                    try {
                        Number number = extractValue(aiHistoryValue, selectedSelection.getType());
                        Double value = number == null ? null : number.doubleValue();
                        // A null extreme is always replaced, even by a null value, so leading null
                        // points are passed over until the first real value; a later null never
                        // replaces a value. For example, values null, 4, 2, 7 give min 2 and max
                        // 7. Ties keep the earlier time because the comparisons are strict.
                        if (minValue == null || (value != null && minValue > value)) {
                            minValue = value;
                            minTime = String.format(Locale.getDefault(), "%02d:%02d", aiHistoryValue.getCalendar().get(Calendar.HOUR_OF_DAY), aiHistoryValue.getCalendar().get(Calendar.MINUTE));
                        }
                        if (maxValue == null || (value != null && maxValue < value)) {
                            maxValue = value;
                            maxTime = String.format(Locale.getDefault(), "%02d:%02d", aiHistoryValue.getCalendar().get(Calendar.HOUR_OF_DAY), aiHistoryValue.getCalendar().get(Calendar.MINUTE));
                        }
                    } catch (NumberFormatException e) {
                        // A NumberFormatException while reading a point is printed, and only that
                        // point is skipped.
                        e.printStackTrace();
                    }
                }
                // Name and unit come from findMeasureByKey. They stay null when the series has no
                // value list.
                measure = findMeasureByKey(response.getKey());
            }
            CurveDetailAdapter.CurveItem item = new CurveDetailAdapter.CurveItem();
            item.setMaxValue(maxValue);
            item.setMaxTime(maxTime);
            item.setMinValue(minValue);
            item.setMinTime(minTime);
            item.setUnit(measure == null ? null : measure.getMeasuringPointUnit());
            item.setName(measure == null ? null : measure.getMeasuringPointName());

            result.add(item);
        }
        return result;
    }

    /**
     * Returns the first group item whose point ID has the same int value as key, skipping null
     * IDs. Returns null when key is null or nothing matches. meterGroup itself must be non-null
     * here.
     */
    private MeterGroupMeasureItemResponse findMeasureByKey(Number key) {
        if (meterGroup.getValue() != null) {
            for (MeterGroupMeasureItemResponse measureItemRes : meterGroup.getValue()) {
                if (measureItemRes.getMeasuringPointID() != null && key != null && measureItemRes.getMeasuringPointID().intValue() == key.intValue()) {
                    return measureItemRes;
                }
            }
        }

        return null;
    }

    public void onAiHistoryFailure(String errorMsg, NetworkException exception) {
        // Shows the exception state and empties the chart, the detail list and the table, so data
        // from an earlier selection does not stay on screen.
        statusLayout.setStatus(StatusType.EXCEPTION);
        refreshLayout.setRefreshing(false);
        curveChart.clear();

        curveAdapter.setItems(null);
        tableAdapter.setData(null);
        SessionHelper.showTokenExpiredDialog(context, exception.getErrorCode());
    }

    public void onEnergyInfoLoaded(List<EnergyInfoResponse> energyRes) {
        dismissLoading();
        List<EnergyInfoResponse> energies = null;
        // Keeps only energy types that have a device. energies stays null rather than empty when
        // none qualify, so the main bar then gets null. energyRes itself must not be null.
        for (EnergyInfoResponse energyRe : energyRes) {
            if (energyRe.getHasDevice()) {
                if (energies == null) {
                    energies = new ArrayList<>();
                }
                energies.add(energyRe);
            }
        }
        mainBar.setEnergyTypeList(energies);
    }

    public void onMeterPageLoaded(int total, List<MeterResponse> meters) {
        dismissLoading();
        mainBar.updateMeterList(meters, total);
        // With no meters there is nothing to chart, so the measure list and all data views are
        // cleared. invalidateViews redraws the list rows after the table data is dropped.
        if (meters == null || meters.isEmpty()) {
            subBar.setMeasureList(null);
            curveChart.clear();

            curveAdapter.setItems(null);
            tableAdapter.setData(null);
            listView.invalidateViews();
        }
    }

    public void onMeterPageFailure(String errorMsg, NetworkException exception) {
        dismissLoading();
        // Clears the same views as an empty meter page, then runs the token-expired check on the
        // error code.
        subBar.setMeasureList(null);
        curveChart.clear();

        curveAdapter.setItems(null);
        tableAdapter.setData(null);
        SessionHelper.showTokenExpiredDialog(context, exception.getErrorCode());
    }

    public void onMeterGroupFailure(String errorMsg, NetworkException exception) {
        // Mirrors onMeterPageFailure for a failed group load.
        dismissLoading();
        subBar.setMeasureList(null);
        curveChart.clear();

        curveAdapter.setItems(null);
        tableAdapter.setData(null);
        SessionHelper.showTokenExpiredDialog(context, exception.getErrorCode());
    }

    public void onMeterGroupItemLoaded(List<MeterGroupItemResponse> meterGroupItemResponses) {
        dismissLoading();
        // The sub bar now offers these groups. History is not requested until one of them is
        // chosen there.
        subBar.setMeasureList(meterGroupItemResponses);
    }

    public void onMeterPageStart() {
        showLoading();
    }

    @Override
    protected void onUserVisible() {}

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_real_monitor_dynamic;
    }

    @Override
    protected void onUserInvisible() {}

    @Override
    protected void onFirstUserVisible() {}

    @Override
    protected void findViews(View root) {
        parentLayout = root.findViewById(R.id.layout_digital_dynamic_parent);
        mainBar = root.findViewById(R.id.wrap_node_and_time);
        subBar = root.findViewById(R.id.wrap_ic_measure);
        statusLayout = root.findViewById(R.id.layout_status_real_monitor);
        // The refresh layout, list and chart live inside the status layout's content view, so they
        // are looked up there rather than in root.
        refreshLayout = statusLayout.getContentView().findViewById(R.id.refresh_remote_measure_query);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        StickyNavLayout stickyNavLayout = statusLayout.getContentView().findViewById(R.id.stick_remote_measure_query);
        // The sticky nav layout is asked whether its content can still scroll up, so a pull starts
        // a refresh only when the content is at its top.
        refreshLayout.setOnChildScrollUpCallback(stickyNavLayout);
        maskView = root.findViewById(R.id.view_mongolia_layer);
        listView = statusLayout.getContentView().findViewById(R.id.id_sticky_nav_layout_recycler);
        curveChart = statusLayout.getContentView().findViewById(R.id.chart_remote_measure_query);

        RecyclerView recyclerView = root.findViewById(R.id.recycler_curve_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_horizontal_divider);
        // The custom divider is set only if the drawable resolves; otherwise the decoration keeps
        // its default divider.
        if (drawable != null) {
            itemDecoration.setDrawable(drawable);
        }
        recyclerView.addItemDecoration(itemDecoration);

        curveAdapter = new CurveDetailAdapter();
        recyclerView.setAdapter(curveAdapter);
    }

    @Override
    protected void initViews() {
        // 监听根布局器的全局布局，以便动态地设置子栏目弹窗的高度
        parentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int filterBarHeight = (int) getResources().getDimension(R.dimen.filter_bar_height);
                // The popup height is the parent's height minus the filter bar; for example, 1800
                // px minus 120 px gives 1680 px.
                int popupHeight = parentLayout.getHeight() - filterBarHeight;
                mainBar.setPopupWindowHeight(popupHeight);

                // Removing the listener after the first pass makes this run once, so later layouts
                // keep the first height.
                parentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // 监听header抽屉时间选择器
        mainBar.setOnTimeSelectListener(new RealMonitorMainBar.OnTimeSelectListener() {
            @Override
            public void onTimeSelected(int type, Calendar time) {
                // The time is stored even when no group is chosen yet, so it applies once a group
                // is picked.
                selectedTime = time;
                if (meterGroup != null) {
                    historyPresenter.requestAiHistory(meterGroup.getValue(), selectedTime);
                }
            }
        });

        mainBar.setOnMeterSelectListener(new RealMonitorMainBar.OnMeterSelectListener() {
            @Override
            public void onMeterSelected(MeterResponse meter) {
                // Choosing a meter loads its measure groups, using the device ID as a string.
                measurePresenter.fetchMeterGroups(meter.getMeasuringDeviceID().toString());
            }

            @Override
            public void onMeterQueried(EnergyInfoResponse response, int page, int limit, String keyword) {
                // Queries the meters of the chosen energy type with the bar's page, limit and
                // keyword.
                energyPresenter.queryMeters(response.getEnergyTypeID().intValue(), page, limit, keyword, true);
            }
        });

        subBar.setAction(new RealMonitorSubBar.RealMonitorSubBarListener() {
            @Override
            public void onPopupShow() {
                fadeMask(true);
            }

            @Override
            public void onSelectionChanged(MeterGroupItemResponse selection, TypedLabel selectedType) {
                // Group and value type are stored before the request, so the history that arrives
                // is rendered with them.
                meterGroup = selection;
                selectedSelection = selectedType;
                historyPresenter.requestAiHistory(selection.getValue(), selectedTime);
            }

            @Override
            public void onPopupDismiss() {
                fadeMask(false);
            }
        });

        statusLayout.setOnRefreshListener(new StatusLayout.OnRefreshListener() {
            @Override
            public void onRefresh(boolean retry) {
                // A retry reloads history when a group is chosen. Otherwise it restarts the whole
                // chain from the energy types.
                statusLayout.setStatus(StatusType.LOADING);
                if (meterGroup != null) {
                    historyPresenter.requestAiHistory(meterGroup.getValue(), selectedTime);
                } else {
                    meterPresenter.loadEnergyInfo();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // selectedTime defaults to now, so any history request has a time even if the user never
        // picks one.
        selectedTime = Calendar.getInstance();
        meterPresenter.loadEnergyInfo();

        tableAdapter = new DraggableTableAdapter(context);
        listView.setAdapter(tableAdapter);
    }

    @Override
    public void onRefresh() {
        // Swipe refresh only reloads history. Without a group there is nothing to reload, so the
        // spinner is stopped at once.
        if (meterGroup != null) {
            historyPresenter.requestAiHistory(meterGroup.getValue(), selectedTime);
        } else
            refreshLayout.setRefreshing(false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reads the domain stored by newInstance. bindUntilEvent(DESTROY_VIEW) ties each
        // presenter's requests below to the lifetime of the view.
        String domain = getArguments().getString("domain");
        // The presenters are created on attach, so they exist before initData starts the first
        // load. meterPresenter loads energy types and energyPresenter pages meters.
        // The four callbacks share onFailure/onFinish, so each presenter gets its own callback that
        // forwards to the matching handler of this screen.
        meterPresenter = new EnergyInfoLoader(context, this.bindUntilEvent(FragmentEvent.DESTROY_VIEW), domain, new EnergyInfoCallback() {
            @Override
            public void onEnergyInfoLoaded(List<EnergyInfoResponse> response) {
                RealMonitorCurveFragment.this.onEnergyInfoLoaded(response);
            }

            @Override
            public void onFailure(String message, NetworkException error) {
                onEnergyInfoFailure(message, error);
            }

            @Override
            public void onFinish() {
                onEnergyInfoStart();
            }
        });
        energyPresenter = new MeterPagingPresenter(context, domain, this.bindUntilEvent(FragmentEvent.DESTROY_VIEW), new MeterPageCallback() {
            @Override
            public void onMeterPageLoaded(int code, List<MeterResponse> response) {
                RealMonitorCurveFragment.this.onMeterPageLoaded(code, response);
            }

            @Override
            public void onFailure(String message, NetworkException error) {
                onMeterPageFailure(message, error);
            }

            @Override
            public void onFinish() {
                onMeterPageStart();
            }
        });
        measurePresenter = new MeterGroupLoader(context, domain, this.bindUntilEvent(FragmentEvent.DESTROY_VIEW), new MeterGroupItemCallback() {
            @Override
            public void onMeterGroupItemLoaded(List<MeterGroupItemResponse> responseList) {
                RealMonitorCurveFragment.this.onMeterGroupItemLoaded(responseList);
            }

            @Override
            public void onFailure(String message, NetworkException error) {
                onMeterGroupFailure(message, error);
            }

            @Override
            public void onFinish() {
                onMeterGroupStart();
            }
        });
        historyPresenter = new AiHistoryPresenter(context, domain, this.bindUntilEvent(FragmentEvent.DESTROY_VIEW), new AiHistoryCallback() {
            @Override
            public void onAiHistoryLoaded(List<AIHistoryResponse> response) {
                RealMonitorCurveFragment.this.onAiHistoryLoaded(response);
            }

            @Override
            public void onFailure(String message, NetworkException error) {
                onAiHistoryFailure(message, error);
            }

            @Override
            public void onFinish() {
                onAiHistoryStart();
            }
        });
    }

    public void onMeterGroupStart() {
        showLoading();
    }

    public void onAiHistoryStart() {
        // During a pull-to-refresh the status is left alone, so the content and the spinner stay
        // shown; otherwise the loading state replaces the content.
        if (!refreshLayout.isRefreshing()) {
            statusLayout.setStatus(StatusType.LOADING);
        }
    }

    /**
     * Matches with equals, so the ID and the given value must be the same boxed type as well as
     * the same value, unlike findMeasureByKey. Returns null when no group is chosen or nothing
     * matches.
     */
    private MeterGroupMeasureItemResponse findMeasureByPointId(Number id) {
        if (meterGroup != null && meterGroup.getValue() != null && !meterGroup.getValue().isEmpty()) {
            for (MeterGroupMeasureItemResponse response : meterGroup.getValue()) {
                if (response.getMeasuringPointID().equals(id)) {
                    return response;
                }
            }
        }
        return null;
    }

    private int pickCurveColor(int index) {
        Context context = this.context;
        // Thirteen colors repeat in order; for example, index 14 gives pos 1, the second color.
        int pos = index % 13;
        return ColorUtil.getColor(context, new int[]{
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
                R.color.curve_line_color_13
        }[pos]);
    }

    /**
     * Returns the field matching the chosen value type, or null when that field is null or the
     * type matches no case.
     */
    private Number extractValue(AIHistoryValue history, ValueType valueType) {
        Number value = null;
        switch (valueType) {
            case REAL_VALUE:
                value = history.getValue();
                break;
            case MAX_VALUE:
                value = history.getMaxValue();
                break;
            case MIN_VALUE:
                value = history.getMinValue();
                break;
            case AVERAGE_VALUE:
                value = history.getAverageValue();
                break;
        }
        return value;
    }

    // True when the value lies later today than the current time
    private boolean isFutureTime(AIHistoryValue value) {
        // For example, at 10:15, a value for 10:30 counts as future, while values for 10:15 or
        // 09:50 do not. A value for which StatUtils.isToday is false never counts as future.
        return StatUtils.isToday(value.getCalendar())
                && (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < value.getCalendar().get(Calendar.HOUR_OF_DAY)
                || (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == value.getCalendar().get(Calendar.HOUR_OF_DAY)
                && Calendar.getInstance().get(Calendar.MINUTE) < value.getCalendar().get(Calendar.MINUTE)));
    }
}
