/*
 * Shows one month of tip, peak, flat and valley energy or charge for the selected node as a
 * stacked daily bar chart, a pie chart and a legend list with totals and percentages. The host
 * passes a ValleyQueryHost through newInstance, and onAttach creates a NodePeakEnergyLoader that
 * answers through this fragment's NodeDetailMeasureCallback methods. loadData sends the query.
 * onNodeDetailMeasureLoaded sorts the returned samples into per-day, per-period totals on an IO
 * thread, then draws the charts on the main thread. It also keeps the daily list and grand total
 * that a tap on the content hands to the detail activity.
 */
package com.garbemex.generalpems.main.query.valley.measure;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.garbemex.common.statuslayout.StatusLayout;
import com.garbemex.common.statuslayout.StatusType;
import com.garbemex.generalpems.base.MobileRxFragment;
import com.garbemex.generalpems.databinding.FragmentElectricStatisticBinding;
import com.garbemex.generalpems.main.query.valley.Reloadable;
import com.garbemex.generalpems.main.query.valley.ValleyQueryHost;
import com.garbemex.generalpems.main.query.chart.legend.LabelAdapter;
import com.garbemex.generalpems.main.query.chart.legend.LegendAdapter;
import com.garbemex.generalpems.main.query.valleystatistics.electric.detail.ElectricStatisticDetailActivity;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.chart.BarMarkerData;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.garbemex.protocols.bean.response.DayValleyStatisticResponse;
import com.garbemex.protocols.bean.response.NodeDetailItemResponse;
import com.garbemex.protocols.bean.response.NodeDetailMeasureResponse;
import com.garbemex.protocols.bean.response.ValleyStatisticInfo;
import com.garbemex.protocols.callback.NodeDetailMeasureCallback;
import com.garbemex.protocols.presenter.NodePeakEnergyLoader;
import com.garbemex.protocols.util.DateUtil;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 峰谷统计(按月)
 */
public class ValleyStatisticFragment extends MobileRxFragment
        implements NodeDetailMeasureCallback, Reloadable {

    /**
     * Query state from the host: node, selected month and peak configuration. It is set only
     * through setCondition, not the argument bundle, so it must be set before onCreateView, which
     * reads it in initViews.
     */
    private ValleyQueryHost condition;
    private StatusLayout statusLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LegendAdapter listAdapter;
    private FragmentElectricStatisticBinding binding;
    private String domain;
    private NodePeakEnergyLoader statisticPresenter;
    /**
     * Indexed by period type minus one, so type 1 maps to R.color.tip and type 4 to
     * R.color.valley; the same indexing is used for names from R.array.peaks_and_valleys.
     */
    private int[] peakColors = {R.color.tip, R.color.peak, R.color.flat, R.color.valley}; //尖峰平谷颜色
    /**
     * Last list built by onNodeDetailMeasureLoaded; it stays null until the first result arrives
     * and is what the content click passes on.
     */
    private ArrayList<DayValleyStatisticResponse> dayStatistics;
    private String measureType;
    private String unit; //单位
    /**
     * Sum of all periods for the month, written as a side effect of buildLegendItems and passed to
     * the detail activity.
     */
    private float total;

    /**
     * Queries the selected month for the node, using the dime and the measurand id of the first
     * energy key, so the key list must not be empty. Results arrive in onNodeDetailMeasureLoaded,
     * onError and onFinish.
     */
    private void loadData() {
        statisticPresenter.queryPeakEnergy(condition.getPeakConfig().getEnergys().getDime(), Long.valueOf(condition.getNode().getNodeId()),
                condition.getSelectCalendar(), (long) condition.getPeakConfig().getEnergys().getKeys().get(0).getMeasurandId(),
                condition.getPeakConfig().getPeakConfig());
    }

    /**
     * Trims future days only when the selected month is the current month; for any other month the
     * input list is returned unchanged, including null.
     */
    private ArrayList<DayValleyStatisticResponse> filterUpToToday(ArrayList<DayValleyStatisticResponse> dayStatistic) {
        Calendar now = Calendar.getInstance();
        if (now.get(Calendar.YEAR) == condition.getSelectCalendar().get(Calendar.YEAR) &&
                now.get(Calendar.MONTH) == condition.getSelectCalendar().get(Calendar.MONTH)) {
            // A new list is built so the stored dayStatistics keeps every day of the month for the
            // charts.
            ArrayList<DayValleyStatisticResponse> copy = new ArrayList<>();
            if (dayStatistic != null) {
                // The cutoff is today's day of month. For example, on day 10 entries for days 1 to
                // 10 are kept.
                int today = now.get(Calendar.DAY_OF_MONTH);
                for (DayValleyStatisticResponse month : dayStatistic) {
                    if (month.getDay() <= today) {
                        copy.add(month);
                    }
                }
            }
            return copy;
        }
        return dayStatistic;
    }
    /**
     * Period types are 1-based, so type 3 reads names[2].
     */
    private String getPeakName(int index){
        String[] names = getResources().getStringArray(R.array.peaks_and_valleys);
        return names[index - 1];
    }
    /**
     * Builds one legend row per merged period and records the month total. Example: values 30, 50
     * and 20 give sum 100 and percents 30, 50 and 20. Null values count as 0, and a zero sum gives
     * every row 0 percent instead of dividing by zero.
     */
    private List<LegendAdapter.LegendItem> buildLegendItems(List<ValleyStatisticInfo> stat) {
        List<LegendAdapter.LegendItem> list = new ArrayList<>();
        String[] names = getResources().getStringArray(R.array.peaks_and_valleys);
        //求和
        float sum = 0F;
        for (ValleyStatisticInfo info : stat) {
            sum += info.getValue() != null ? info.getValue() : 0F;
        }
        total = sum;
        for (int i = 0; i < stat.size(); i++) {
            ValleyStatisticInfo info = stat.get(i);
            float value = info.getValue() != null ? info.getValue() : 0F;
            float percent = sum != 0 ? value / sum * 100F : 0F;
            list.add(new LegendAdapter.LegendItem(peakColors[info.getType() - 1],
                    names[info.getType() - 1], value, percent, unit));
        }
        return list;
    }

    /**
     * Creates one entry per day of the selected month, each holding a ValleyStatisticInfo for
     * every open period in configuration order. It then adds each returned sample to every period
     * whose time ranges contain the sample's time. Because every day gets the same period list in
     * the same order, buildBarData and mergeStatistics can match periods by position.
     */
    private ArrayList<DayValleyStatisticResponse> buildDayStatistics(NodeDetailMeasureResponse data) {
        ArrayList<DayValleyStatisticResponse> dayValleyArrayList = new ArrayList<>();

        List<ConfigurationResponseBean.PeakBean.PeakConfigBean> peaks = condition.getPeakConfig().getPeakConfig();

        int year = condition.getSelectCalendar().get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added for both DateUtil.getDaysOfMonth and the
        // date strings built below.
        int month = condition.getSelectCalendar().get(Calendar.MONTH) + 1;
        int count = DateUtil.getDaysOfMonth(year, month);
        for (int day = 1; day <= count; day++) {
            List<ValleyStatisticInfo> valleyStatisticInfoList = new ArrayList<>();
            // With no peak configuration each day still gets an entry, but with an empty period
            // list, so no samples are counted.
            if (peaks != null) {
                for (ConfigurationResponseBean.PeakBean.PeakConfigBean peak : peaks) {
                    if (peak.getIsOpen() == 1) {
                        valleyStatisticInfoList.add(new ValleyStatisticInfo(peak.getType(), peak.getTimeLines(), peak.getMultiply()));
                    }
                }
            }
            dayValleyArrayList.add(new DayValleyStatisticResponse(day, valleyStatisticInfoList));
        }

        if (data.getData() != null) {
            List<NodeDetailItemResponse> list = data.getData();
            for (NodeDetailItemResponse item : list) {
                Calendar calendar = item.getCalendar();
                // Only the sample's day of month is read; the year and month come from the
                // selected calendar, and the day picks list index day minus one.
                int daytime = calendar.get(Calendar.DAY_OF_MONTH);
                DayValleyStatisticResponse dayValleyStatisticResponse = dayValleyArrayList.get(daytime - 1);
                List<ValleyStatisticInfo> infos = dayValleyStatisticResponse.getValleyStatisticInfoList();
                for (ValleyStatisticInfo info : infos) {
                    // A period's time text is a comma-separated list of start-end ranges; each
                    // bound is expanded into a full date-time string for the sample's day, with
                    // ":00" appended as seconds.
                    String[] timeLines = info.getTime().split(",");
                    for (String time : timeLines) {
                        String[] times = time.split("-");
                        Calendar start = DateUtil.parseCalendar(String.format(Locale.getDefault(),
                                "%d-%02d-%02d %s:00", year, month, daytime, times[0]));
                        Calendar end = DateUtil.parseCalendar(String.format(Locale.getDefault(),
                                "%d-%02d-%02d %s:00", year, month, daytime, times[1])
                        );
                        // Ranges are half-open: a sample exactly at a range's start is counted,
                        // one exactly at its end is not.
                        if ((calendar.after(start) || calendar.equals(start)) && calendar.before(end)) {
                            Number d = item.getValue();
                            //电费需要乘以倍率
                            if (TextUtils.equals(measureType, getString(R.string.electric_charge)) && d != null) {
                                // Only when the measure type is the electric-charge string is the
                                // sample scaled; for example a value of 10 with multiply 1.5 adds
                                // 15.
                                d = d.floatValue() * info.getMultiply();
                            }
                            info.addValue(d);
                        }
                    }
                }
            }
        }
        return dayValleyArrayList;
    }

    /**
     * Wires both refresh gestures to loadData, sets the unit title, attaches the legend list
     * adapter and fills the pie label strip once from the configuration.
     */
    private void initViews(FragmentElectricStatisticBinding binding) {
        statusLayout = binding.statusLayout;
        statusLayout.setOnRefreshListener(new StatusLayout.OnRefreshListener() {
            @Override
            public void onRefresh(boolean hasContent) {
                loadData();
            }
        });

        binding.contentStatus.setClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The node name becomes the detail screen's domain label, or null when no
                        // node is selected.
                        String domain = condition.getNode() != null ? condition.getNode().getNodeName() : null;
                        String time = getString(R.string.format_year_month, condition.getSelectCalendar().get(Calendar.YEAR),
                                condition.getSelectCalendar().get(Calendar.MONTH) + 1);
                        // The detail screen receives the days up to today for the current month,
                        // the month label, unit, month total and peak configuration.
                        ElectricStatisticDetailActivity.start(context, filterUpToToday(dayStatistics), domain, time, measureType, unit, total, condition.getPeakConfig());

                    }
                }
        );

        swipeRefreshLayout = binding.contentStatus.refreshLayout;
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing with no node selected stops the spinner and sends no query.
                if (condition.getNode() != null) {
                    loadData();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        // The unit is set only when at least one energy key exists; otherwise it stays null and
        // the title is left unchanged.
        if (condition.getPeakConfig().getEnergys() != null
                && condition.getPeakConfig().getEnergys().getKeys() != null
                && !condition.getPeakConfig().getEnergys().getKeys().isEmpty()) {
            // Energy readings take the unit of the first key; any other measure type uses the
            // fixed currency unit "元".
            if (TextUtils.equals(getString(R.string.electric_number), measureType)) {
                unit = condition.getPeakConfig().getEnergys().getKeys().get(0).getUnit();
            }else{
                unit = "元";
            }
            binding.contentStatus.setTitle(unit);
        }
        listAdapter = new LegendAdapter();
        binding.contentStatus.pieRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.contentStatus.pieRecycler.setAdapter(listAdapter);

        binding.contentStatus.legendRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        LabelAdapter pieLegendAdapter = new LabelAdapter();
        binding.contentStatus.legendRecycler.setAdapter(pieLegendAdapter);
        pieLegendAdapter.setItems(buildPieLegend());
    }

    /**
     * domain and the measure type travel in the arguments and are read back in onAttach, while the
     * condition object is set directly on the new instance.
     */
    public static ValleyStatisticFragment newInstance(String domain, ValleyQueryHost condition, String type) {
        ValleyStatisticFragment fragment = new ValleyStatisticFragment();
        fragment.setCondition(condition);
        Bundle bundle = new Bundle();
        bundle.putString("domain", domain);
        bundle.putString("mType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void reload() {
        loadData();
    }

    /**
     * Stops the swipe spinner, shows the exception state and passes the error code to
     * SessionHelper.showTokenExpiredDialog.
     */
    @Override
    public void onError(NetworkException ex) {
        swipeRefreshLayout.setRefreshing(false);
        statusLayout.setStatus(StatusType.EXCEPTION);

        SessionHelper.showTokenExpiredDialog(context, ex.getErrorCode());
    }

    /**
     * When the swipe spinner is running, the content stays visible; otherwise the status layout
     * switches to its loading view.
     */
    @Override
    public void onFinish() {
        if (swipeRefreshLayout.isRefreshing()) {
            statusLayout.setStatus(StatusType.CONTENT);
        } else {
            statusLayout.setStatus(StatusType.LOADING);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        domain = getArguments().getString("domain");
        measureType = getArguments().getString("mType");
        // The loader is bound until DESTROY_VIEW, tying its requests to the view's lifetime, and
        // this fragment is registered as its callback.
        statisticPresenter = new NodePeakEnergyLoader(
                context, bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY_VIEW), domain, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentElectricStatisticBinding.inflate(inflater, container, false);
        initViews(binding);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load happens only when the host already has a node selected.
        if (condition.getNode() != null) {
            loadData();
        }
    }

    public void setCondition(ValleyQueryHost condition) {
        this.condition = condition;
    }

    /**
     * Builds one stacked bar per day labelled "1" to count, with each stack holding that day's
     * period values in list order. Colors and legend titles are taken from day 0's period types
     * and reused for every day, which relies on the matching per-day order from
     * buildDayStatistics. With an empty list barColors stays null and the default dataset colors
     * are kept.
     */
    private BarData buildBarData(List<DayValleyStatisticResponse> dayStatistics) {
        int count = dayStatistics.size();
        String[] allDay = new String[count];   // 月份天数
        for (int i = 0; i < count; i++) {
            allDay[i] = String.valueOf(i + 1);
        }

        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            xVals.add(allDay[i % count]);
        }

        ArrayList<BarEntry> yVals = new ArrayList<>();
        List<String> legendTitle = new ArrayList<>(); //柱状图的图例
        ArrayList<String> xValDates = new ArrayList<>();
        for (String anXVals : xVals) {
            xValDates.add(getString(R.string.format_day, Integer.parseInt(anXVals)));
        }
        int[] barColors = null;
        for (int i = 0; i < count; i++) {
            List<ValleyStatisticInfo> infos = dayStatistics.get(i).getValleyStatisticInfoList();
            if (i == 0) {
                barColors = new int[infos.size()];
            }
            float[] values = new float[infos.size()];
            // The same null-as-zero values are kept as boxed Floats for BarMarkerData, which also
            // gets the colors, unit, day labels and period titles for each bar.
            Float[] realValues = new Float[infos.size()];
            for (int j = 0; j < infos.size(); j++) {
                values[j] = infos.get(j).getValue() != null ? infos.get(j).getValue() : 0F;
                realValues[j] = infos.get(j).getValue() != null ? infos.get(j).getValue() : 0F;
                if (i == 0) {
                    int index = infos.get(j).getType() - 1;
                    barColors[j] = ContextCompat.getColor(context, peakColors[index]);
                    legendTitle.add(getPeakName(infos.get(j).getType()));
                }
            }
            List<Integer> colors = new ArrayList<>();
            for (int color : barColors) {
                colors.add(color);
            }
            BarEntry entry = new BarEntry(values, i);  //此处第一个参数是柱体
            BarMarkerData data = new BarMarkerData(realValues, colors, unit, xValDates, legendTitle);
            entry.setData(data);
            yVals.add(entry);
        }

        BarDataSet set1 = new BarDataSet(yVals, "");
        set1.setBarSpacePercent(50f);
        if (barColors != null) {
            set1.setColors(barColors);
        }
        set1.setDrawValues(false);
        // Stack labels come from the full name array, not only from open periods.
        set1.setStackLabels(getResources().getStringArray(R.array.peaks_and_valleys));
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        return new BarData(xVals, dataSets);
    }

    /**
     * One label per open period, in configuration order, named and colored by its type.
     */
    private List<LabelAdapter.LabelItem> buildPieLegend() {
        List<LabelAdapter.LabelItem> items = new ArrayList<>();
        for(ConfigurationResponseBean.PeakBean.PeakConfigBean bean : condition.getPeakConfig().getPeakConfig()){
            if(bean.getIsOpen() != 1) continue;
            int cIndex = bean.getType() - 1;
            items.add(new LabelAdapter.LabelItem(getPeakName(bean.getType()),
                    ContextCompat.getColor(context, peakColors[cIndex])));

        }
        return items;
    }

    /**
     * One pie slice per merged period, with the type number as its x label and null values drawn
     * as 0.
     */
    private PieData buildPieData(List<ValleyStatisticInfo> valleyTypedMean){
        //饼图数据
        int count = valleyTypedMean.size();
        String[] peakNumber = new String[count];   // 峰谷类型
        for (int i = 0; i < count; i++) {
            peakNumber[i] = String.valueOf(valleyTypedMean.get(i).getType());
        }

        ArrayList<Entry> pVals = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            pVals.add(new Entry(valleyTypedMean.get(i).getValue() != null
                    ? valleyTypedMean.get(i).getValue() : 0F, i));
        }
        ArrayList<String> pVals2 = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            pVals2.add(peakNumber[i % count]);
        }
        PieDataSet dataSetPie = new PieDataSet(pVals, "");
        dataSetPie.setSliceSpace(0f);
        dataSetPie.setSelectionShift(5f);
        ArrayList<Integer> colors1 = new ArrayList<>();
        // Slice colors follow the open periods in configuration order, the same order
        // buildDayStatistics used, so each color lines up with its slice.
        for(int a=0;a<condition.getPeakConfig().getPeakConfig().size();a++){
            if(condition.getPeakConfig().getPeakConfig().get(a).getIsOpen()==1) {
                int cIndex = condition.getPeakConfig().getPeakConfig().get(a).getType() - 1;
                colors1.add(ContextCompat.getColor(context, peakColors[cIndex]));
            }
        }
        dataSetPie.setColors(colors1);
        PieData dataPie = new PieData(pVals2, dataSetPie);
        PercentFormatter percentFormatter = new PercentFormatter();
        dataPie.setValueFormatter(percentFormatter);
        dataPie.setValueTextSize(11f);
        dataPie.setValueTextColor(Color.WHITE);
        // PercentFormatter is attached, but slice values are not drawn on the chart.
        dataPie.setDrawValues(false);
        return dataPie;
    }

    /**
     * Sums each period across all days by position. Day 0's entries are copied into new objects so
     * the stored daily data is not changed by the later additions. Example: tip values 2 and 3 on
     * days 1 and 2 give a merged tip of 5. A null or empty list returns an empty list.
     */
    private List<ValleyStatisticInfo> mergeStatistics(List<DayValleyStatisticResponse> dayValleyList){
        List<ValleyStatisticInfo> infos = new ArrayList<>();
        if(dayValleyList != null && !dayValleyList.isEmpty()){
            for(int ab = 0;ab < dayValleyList.size();ab++) {
                if (ab == 0) {
                    if(dayValleyList.get(ab).getValleyStatisticInfoList() != null) {
                        for (ValleyStatisticInfo info : dayValleyList.get(ab).getValleyStatisticInfoList()) {
                            infos.add(new ValleyStatisticInfo(info.getType(), info.getValue(), info.getTime(), info.getMultiply()));
                        }
                    }
                }else{
                    for(int ao=0;ao < infos.size();ao++){
                        infos.get(ao).addValue(dayValleyList.get(ab).getValleyStatisticInfoList().get(ao).getValue());
                    }
                }
            }
        }
        return infos;
    }

    @Override
    public void onNodeDetailMeasureLoaded(final NodeDetailMeasureResponse data) {

        // buildDayStatistics runs on Schedulers.io(), and the chart and adapter updates run on the
        // main thread.
        Observable.create(new Observable.OnSubscribe<ArrayList<DayValleyStatisticResponse>>() {
            @Override
            public void call(Subscriber<? super ArrayList<DayValleyStatisticResponse>> subscriber) {
                subscriber.onNext(buildDayStatistics(data));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ArrayList<DayValleyStatisticResponse>>() {
            @Override
            public void call(ArrayList<DayValleyStatisticResponse> dayValleyStatisticResponses) {
                // A result that arrives after the fragment is detached is dropped without touching
                // the views.
                if (isDetached()) {
                    return;
                }
                dayStatistics = dayValleyStatisticResponses;
                swipeRefreshLayout.setRefreshing(false);
                statusLayout.setStatus(StatusType.CONTENT);

                binding.contentStatus.setBarData(buildBarData(dayStatistics));
                List<ValleyStatisticInfo> valleyTypedMean = mergeStatistics(dayStatistics);

                binding.contentStatus.setPieData(buildPieData(valleyTypedMean));

                // Run after the pie is built, buildLegendItems also sets total for the next tap on
                // the content.
                listAdapter.setItems(buildLegendItems(valleyTypedMean));
            }
        });

    }
}
