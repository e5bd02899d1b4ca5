/*
 * Shows the average electricity price per day for the host's selected month as a bar chart, a
 * summary of average, lowest and highest price, and a list of days. It reads the node, calendar
 * and peak configuration from a ValleyQueryHost, and loadData asks the presenter for the measure
 * data. The result callback sorts readings into per-day, per-period buckets on a worker thread,
 * then fills the chart, summary and list on the UI thread. Loads start from onViewCreated, from
 * reload called by the host, from pull-to-refresh and from the status layout's retry; the first
 * three skip the load while no node is selected.
 */
package com.garbemex.generalpems.main.query.valley.daily;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.garbemex.common.statuslayout.StatusLayout;
import com.garbemex.common.statuslayout.StatusType;
import com.garbemex.generalpems.base.MobileRxFragment;
import com.garbemex.generalpems.databinding.FragmentAveragePriceBinding;
import com.garbemex.generalpems.main.query.valley.Reloadable;
import com.garbemex.generalpems.main.query.valley.ValleyQueryHost;
import com.garbemex.generalpems.main.query.valley.daily.DailyAdapter.DayItem;
import com.garbemex.generalpems.util.FormatUtils;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.chart.ChartEntryData;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.callback.NodeDetailMeasureCallback;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.garbemex.protocols.bean.response.DayValleyStatisticResponse;
import com.garbemex.protocols.bean.response.NodeDetailItemResponse;
import com.garbemex.protocols.bean.response.NodeDetailMeasureResponse;
import com.garbemex.protocols.bean.response.ValleyStatisticInfo;
import com.garbemex.protocols.presenter.NodeDetailMeasurePresenter;
import com.garbemex.protocols.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DailyFragment extends MobileRxFragment implements NodeDetailMeasureCallback, Reloadable {
    private String domain;
    private NodeDetailMeasurePresenter presenter;
    /**
     * Holds one entry per day of the selected month. It is written on the worker thread in
     * onNodeDetailMeasureLoaded and read on the UI thread afterwards by buildChartData and
     * buildDayItems.
     */
    private ArrayList<DayValleyStatisticResponse> dailyItems;
    private ValleyQueryHost queryHost;
    private DailyAdapter adapter;
    private StatusLayout statusLayout;
    private SwipeRefreshLayout refreshLayout;
    private FragmentAveragePriceBinding binding;
    private DailySummary summary;


    /**
     * Computed once per load from the day list and handed to the layout through setStatisticData.
     * Its format methods produce the texts shown, each with the price unit.
     */
    public class DailySummary {

        private Float average;
        private Float minPrice;
        private String minDate;
        private Float maxPrice;
        private String maxDate;
        private String unit;

        /**
         * With a null or empty list only the unit is set, and average, min and max stay null.
         */
        DailySummary(List<DayValleyStatisticResponse> dayValleyStatisticInfoList) {
            this.unit = context.getString(R.string.average_price_unit);
            if (dayValleyStatisticInfoList == null || dayValleyStatisticInfoList.isEmpty()) {
                return;
            }

            float sum = 0f;
            for (DayValleyStatisticResponse dayValleyStatisticResponse : dayValleyStatisticInfoList) {
                // A null price on the first entries leaves min and max null, so the next entry
                // takes their place. After that, null prices are skipped by the comparisons, and
                // on equal prices the earlier day is kept.
                if (minPrice == null) {
                    minPrice = dayValleyStatisticResponse.getAveragePrice();
                    minDate = formatMonthDay(dayValleyStatisticResponse.getDay());

                } else if (dayValleyStatisticResponse.getAveragePrice() != null && minPrice > dayValleyStatisticResponse.getAveragePrice()) {
                    minPrice = dayValleyStatisticResponse.getAveragePrice();
                    minDate = formatMonthDay(dayValleyStatisticResponse.getDay());
                }
                if (maxPrice == null) {
                    maxPrice = dayValleyStatisticResponse.getAveragePrice();
                    maxDate = formatMonthDay(dayValleyStatisticResponse.getDay());
                } else if (dayValleyStatisticResponse.getAveragePrice() != null && maxPrice < dayValleyStatisticResponse.getAveragePrice()) {
                    maxPrice = dayValleyStatisticResponse.getAveragePrice();
                    maxDate = formatMonthDay(dayValleyStatisticResponse.getDay());
                }
                if (dayValleyStatisticResponse.getAveragePrice() != null) {
                    // Null prices add nothing to the sum but still count toward the divisor below.
                    sum += dayValleyStatisticResponse.getAveragePrice();
                }
            }

            //平均价格
            Calendar calendar = Calendar.getInstance();

            // The divisor is the number of days in the list, which is the full month, unless the
            // selected month is the current one; then it is today's day of month. For example, a
            // sum of 5.0 in the current month on the 10th gives an average of 0.5, and the same
            // sum over a past 30-day month gives about 0.167.
            int avgDivisorNow = dayValleyStatisticInfoList.size();
            if (queryHost.getSelectCalendar().get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                    queryHost.getSelectCalendar().get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
                avgDivisorNow = calendar.get(Calendar.DATE);
            }
            average = sum / avgDivisorNow;
        }

        private String formatMonthDay(int day) {
            // Calendar months start at zero, so one is added to get the month number shown with
            // the day.
            return context.getString(R.string.format_month_day, queryHost.getSelectCalendar().get(Calendar.MONTH) + 1, day);
        }

        public Float getAverage() {
            return average;
        }

        public String formatAverage() {
            return getString(R.string.format_average_price, FormatUtils.formatFloat(getAverage()), unit);
        }

        public String formatMaxPrice() {
            return getString(R.string.format_average_price, FormatUtils.formatFloat(maxPrice), unit);
        }

        public String formatMinPrice() {
            return getString(R.string.format_average_price, FormatUtils.formatFloat(minPrice), unit);
        }

        public String getMaxDate() {
            return maxDate;
        }

        public String getMinDate() {
            return minDate;
        }
    }

    /**
     * Builds one bucket per day of the selected month. Each day gets its own new
     * ValleyStatisticInfo for every open peak period, so values never mix between days. Each
     * reading is then added to every period on its day whose time window contains it.
     */
    private ArrayList<DayValleyStatisticResponse> buildDailyList(NodeDetailMeasureResponse nodeDetailMeasureResponse) {
        ArrayList<DayValleyStatisticResponse> dayVSIList = new ArrayList<>();
        List<ConfigurationResponseBean.PeakBean.PeakConfigBean> peakConfigList = queryHost.getPeakConfig().getPeakConfig();
        int year = queryHost.getSelectCalendar().get(Calendar.YEAR);
        int month = queryHost.getSelectCalendar().get(Calendar.MONTH) + 1;
        int daysOfMonth = DateUtil.getDaysOfMonth(year, month);
        for (int i = 1; i <= daysOfMonth; i++) {
            List<ValleyStatisticInfo> vsiList = new ArrayList<>();
            if (peakConfigList != null) {
                for (ConfigurationResponseBean.PeakBean.PeakConfigBean peakConfigBean : peakConfigList) {
                    // Only periods with isOpen equal to 1 get a bucket; closed ones are left out
                    // for every day.
                    if (peakConfigBean.getIsOpen() == 1) {
                        vsiList.add(new ValleyStatisticInfo(peakConfigBean.getType(), peakConfigBean.getTimeLines(), peakConfigBean.getMultiply()));
                    }
                }
            }
            dayVSIList.add(new DayValleyStatisticResponse(i, vsiList));
        }
        if (nodeDetailMeasureResponse.getData() != null) {
            for (NodeDetailItemResponse dataItem : nodeDetailMeasureResponse.getData()) {
                Calendar calendar = dataItem.getCalendar();
                int date = calendar.get(Calendar.DATE);
                // The reading's day of month picks the bucket by index (day 1 is index 0). This
                // relies on every reading falling inside the selected month.
                List<ValleyStatisticInfo> vsiList = dayVSIList.get(date - 1).getValleyStatisticInfoList();
                for (ValleyStatisticInfo vsi : vsiList) {
                    // A period's time holds comma-separated windows, each written as start-end.
                    // Both ends are combined with the selected year and month and the reading's
                    // day into a full timestamp with zero seconds.
                    String[] splits = vsi.getTime().split(",");
                    for (String s : splits) {
                        String[] sArr = s.split("-");
                        String formatTimeStart = String.format(Locale.US, "%d-%02d-%02d %s:00", year, month, date, sArr[0]);
                        Calendar calendarTimeStart = DateUtil.parseCalendar(formatTimeStart);
                        String formatTimeEnd = String.format(Locale.US, "%d-%02d-%02d %s:00", year, month, date, sArr[1]);
                        Calendar calendarTimeEnd = DateUtil.parseCalendar(formatTimeEnd);
                        // Each window is half-open. For a window of 08:00-12:00, a reading at
                        // 08:00 is counted and one at 12:00 is not, so it can fall into the next
                        // window instead.
                        if ((calendar.after(calendarTimeStart) || calendar.equals(calendarTimeStart)) && calendar.before(calendarTimeEnd)) {
                            vsi.addValue(dataItem.getValue());
                        }
                    }
                }
            }
        }
        return dayVSIList;
    }

    private void loadData() {
        // Needs a selected node and at least one configured key; it requests the selected
        // calendar's data for the first key's measurand and the peak periods.
        presenter.fetchNodeDetailMeasure(
                queryHost.getPeakConfig().getEnergys().getDime(),
                queryHost.getNode().getNodeId(),
                queryHost.getSelectCalendar(),
                (long) queryHost.getPeakConfig().getEnergys().getKeys().get(0).getMeasurandId(),
                queryHost.getPeakConfig().getPeakConfig()
        );
    }

    private void bindViews(FragmentAveragePriceBinding binding) {
        statusLayout = binding.statusLayout;
        refreshLayout = binding.contentAveragePrice.refreshLayout;
        binding.contentAveragePrice.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration itemDivider = new DividerItemDecoration(getActivity(), RecyclerView.VERTICAL);
        // Keeps the recycler's default divider when the custom drawable can't be loaded.
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_horizontal_divider);
        if (drawable != null) {
            itemDivider.setDrawable(drawable);
        }
        binding.contentAveragePrice.recycler.addItemDecoration(itemDivider);
        adapter = new DailyAdapter();
        binding.contentAveragePrice.recycler.setAdapter(adapter);

        // Starts in the loading state until the first result or error arrives.
        binding.statusLayout.setStatus(StatusType.LOADING);
        binding.statusLayout.setOnRefreshListener(new StatusLayout.OnRefreshListener() {
            @Override
            public void onRefresh(boolean currentPageIsEmpty) {
                // The status layout's retry calls loadData directly, without the node check the
                // other paths make.
                loadData();
            }
        });
        // Lets the nav layout decide whether the content can still scroll up, so the pull gesture
        // starts only at the top.
        binding.contentAveragePrice.refreshLayout.setOnChildScrollUpCallback(binding.contentAveragePrice.navLayout);
        binding.contentAveragePrice.refreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Refreshing with no node selected stops the spinner and sends no query.
                        if (queryHost.getNode() != null) {
                            loadData();
                        } else {
                            binding.contentAveragePrice.refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    @Override
    public void onNodeDetailMeasureLoaded(final NodeDetailMeasureResponse nodeDetailMeasureResponse) {
        // Bucketing compares every reading with every time window, so it runs off the UI thread.
        // Only the view updates are posted back.
        new Thread(new Runnable() {
            @Override
            public void run() {
                dailyItems = buildDailyList(nodeDetailMeasureResponse);
                summary = new DailySummary(dailyItems);
                // If the fragment has lost its activity, the results are computed but never shown.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.setRefreshing(false);
                            statusLayout.setStatus(StatusType.CONTENT);

                            // The chart and the day list are built here on the UI thread from the
                            // dailyItems the worker has just set.
                            binding.contentAveragePrice.setBarData(buildChartData());
                            binding.contentAveragePrice.setStatisticData(summary);
                            adapter.setItems(buildDayItems());
                        }
                    });
                }
            }
        }).start();
    }


    @Override
    public void onError(NetworkException e) {
        // Stops the pull spinner, shows the error state and passes the error code to the session
        // helper's token-expired dialog.
        refreshLayout.setRefreshing(false);
        statusLayout.setStatus(StatusType.EXCEPTION);
        SessionHelper.showTokenExpiredDialog(context, e.getErrorCode());
    }

    @Override
    public void onFinish() {
        // Shows the content state when the request came from pull-to-refresh; any other request
        // shows the loading state.
        if (refreshLayout.isRefreshing()) {
            statusLayout.setStatus(StatusType.CONTENT);
        } else {
            statusLayout.setStatus(StatusType.LOADING);
        }
    }

    public void setQueryHost(ValleyQueryHost queryHost) {
        this.queryHost = queryHost;
    }

    /**
     * The host is set on this instance only and is not put into the arguments bundle;
     * onViewCreated and reload check it for null before loading.
     */
    public static DailyFragment newInstance(String domain, ValleyQueryHost queryHost) {
        DailyFragment fragment = new DailyFragment();
        fragment.setQueryHost(queryHost);
        Bundle bundle = new Bundle();
        bundle.putString("domain", domain);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        domain = getArguments().getString("domain");
        // Requests are bound to DESTROY_VIEW, and results come back through this fragment's
        // callback methods.
        presenter = new NodeDetailMeasurePresenter(
                context,
                bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY_VIEW),
                domain,
                this
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAveragePriceBinding.inflate(inflater, container, false);
        bindViews(binding);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads at once only if the host already has a node; otherwise the host's reload call
        // starts the first load.
        if (queryHost != null && queryHost.getNode() != null) {
            loadData();
        }
    }

    @Override
    public void reload() {
        // no node is selected yet, nothing to load
        if (queryHost == null || queryHost.getNode() == null) {
            return;
        }
        loadData();
    }

    /**
     * In the current month only the days up to the selected calendar's day of month are listed; in
     * any other month every day is listed. For example, with the selected day at 10 in the current
     * month, days 1 to 10 appear.
     */
    private List<DayItem> buildDayItems() {
        List<DayItem> items = new ArrayList<>();
        for (int i = 0; i < dailyItems.size(); i++) {
            DayValleyStatisticResponse dvsi = dailyItems.get(i);
            Calendar calendar = Calendar.getInstance();
            if (queryHost.getSelectCalendar().get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                    queryHost.getSelectCalendar().get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
                if (queryHost.getSelectCalendar().get(Calendar.DATE) >= dvsi.getDay()) {
                    items.add(new DayItem(dvsi.getDay() + getString(R.string.day), FormatUtils.formatFloat(dvsi.getAveragePrice())));
                }
            } else {
                items.add(new DayItem(dvsi.getDay() + getString(R.string.day), FormatUtils.formatFloat(dvsi.getAveragePrice())));
            }
        }
        return items;
    }

    /**
     * Builds one bar per day, with the x labels being the day numbers as strings. Every bar
     * carries the formatted day labels of all days so the chart can label any entry.
     */
    private BarData buildChartData() {
        int count = dailyItems.size();

        String[] xAxisNumber = new String[count];
        for (int i = 0; i < count; i++) {
            xAxisNumber[i] = String.valueOf(dailyItems.get(i).getDay());
        }
        List<String> xValues = new ArrayList<>();
        for (int i = 0; i < xAxisNumber.length; i++) {
            xValues.add(xAxisNumber[i]);
        }

        ArrayList<BarEntry> yValues = new ArrayList<>();
        List<String> days = new ArrayList<>();

        for (String s : xValues) {
            days.add(getString(R.string.format_day, Integer.parseInt(s)));
        }
        for (int i = 0; i < count; i++) {
            // A day with no price is drawn as a zero-height bar rather than skipped, so bar
            // positions stay aligned with the day labels.
            float averageValue = dailyItems.get(i).getAveragePrice() != null ? dailyItems.get(i).getAveragePrice() : 0.0f;
            ChartEntryData extData = new ChartEntryData(
                    new Float[]{averageValue},
                    Collections.singletonList(ContextCompat.getColor(context, R.color.colorPrimary)),
                    getString(R.string.average_price_unit),
                    days,
                    Collections.singletonList(getString(R.string.value))
            );
            // Uses the day's list index as the x position, matching the position of its label in
            // xValues.
            yValues.add(new BarEntry(averageValue, i, extData));
        }
        BarDataSet barDataSet = new BarDataSet(yValues, "");
        // Sets the space between bars to 35 percent, uses the primary color for all bars and hides
        // value labels on the bars.
        barDataSet.setBarSpacePercent(35.0f);
        barDataSet.setColors(new int[]{ContextCompat.getColor(context, R.color.colorPrimary)});
        barDataSet.setDrawValues(false);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);

        BarData data = new BarData(xValues, dataSets);
        data.setValueTextSize(10f);
        return data;
    }
}
