/*
 * Detail screen for one node's peak and valley statistics over a period. start packs the day list,
 * labels, unit, total and peak configuration into intent extras. onCreate reads them back into
 * fields, and initView binds the header and fills two lists. The upper list shows the open
 * peak-period time lines from the configuration, and the lower list shows one card per day through
 * DayAdapter. The builders read the fields directly, so every extra must be read before initView
 * runs.
 */
package com.garbemex.generalpems.main.query.valleystatistics.electric.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garbemex.generalpems.base.MobileBaseActivity;
import com.garbemex.generalpems.databinding.ElectricDetailBinding;
import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.garbemex.protocols.bean.response.DayValleyStatisticResponse;
import com.garbemex.protocols.bean.response.ValleyStatisticInfo;

import java.util.ArrayList;
import java.util.List;

public class ElectricStatisticDetailActivity extends MobileBaseActivity {
    /**
     * Filled once in onCreate from the extras written by start. The keys used in both methods must
     * match.
     */
    private List<DayValleyStatisticResponse> dayStatistics;
    private String nodeName;
    private String time;
    private String type;
    private String unit;
    private float sum;
    private ConfigurationResponseBean.PeakBean peakBean;

    private PeakAdapter peakAdapter;
    private DayAdapter dayAdapter;

    /**
     * Requires peakBean and its config list to be non-null. A missing config extra leaves peakBean
     * null.
     */
    private List<PeakAdapter.PeakItem> buildPeakItems() {
        List<PeakAdapter.PeakItem> peakItems = new ArrayList<>();
        for (ConfigurationResponseBean.PeakBean.PeakConfigBean b : peakBean.getPeakConfig()) {
            // Only periods whose isOpen equals 1 are listed; any other value skips the period.
            if (b.getIsOpen() != 1) {
                continue;
            }
            // Type 1 maps to the first array entry.
            String typeName = getResources().getStringArray(R.array.peaks_and_valleys)[b.getType() - 1];
            PeakAdapter.PeakItem item = new PeakAdapter.PeakItem(b.getTimeLines(), typeName);
            peakItems.add(item);
        }
        return peakItems;
    }

    /**
     * A null list yields an empty list, so no day rows are shown. Each day's name is formatted
     * from the time extra and the day number. Its total sums the non-null values, so values 5,
     * null and 2.5 give 7.5. The local sum hides the field of the same name.
     */
    private List<DayAdapter.DayItem> buildDayItems(List<DayValleyStatisticResponse> day) {
        List<DayAdapter.DayItem> dayItems = new ArrayList<>();
        if (day != null) {
            for (int i = 0; i < day.size(); i++) {
                DayAdapter.DayItem dayItem = new DayAdapter.DayItem();
                String dayString = getString(R.string.format_year_month_day2, time, day.get(i).getDay());
                dayItem.setName(dayString);
                float sum = 0;
                for (ValleyStatisticInfo in : day.get(i).getValleyStatisticInfoList()) {
                    sum += in.getValue() != null ? in.getValue() : 0;
                }
                dayItem.setTotal(sum);
                dayItem.setUnit(unit);
                dayItem.setItems(day.get(i).getValleyStatisticInfoList());
                dayItems.add(dayItem);
            }
        }
        return dayItems;
    }

    public static void start(Context context, ArrayList<DayValleyStatisticResponse> dayStatistics, String nodeName, String time, String type, String unit, float sum, ConfigurationResponseBean.PeakBean config) {
        Intent intent = new Intent(context, ElectricStatisticDetailActivity.class);
        intent.putParcelableArrayListExtra("data", dayStatistics);
        intent.putExtra("nodeName", nodeName);
        intent.putExtra("time", time);
        intent.putExtra("unit", unit);
        intent.putExtra("type", type);
        intent.putExtra("sum", sum);
        intent.putExtra("config", config);
        context.startActivity(intent);
    }

    private void initView() {
        ElectricDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_electric_statistic_detail);
        binding.setPeakText(nodeName);
        binding.setValleyText(time);
        binding.setSumSuffix(type);
        binding.setRatio(sum);
        binding.setUnit(unit);

        // 尖峰时段
        {
            binding.peakTimeRecycler.setLayoutManager(new LinearLayoutManager(context));
            this.peakAdapter = new PeakAdapter();
            binding.peakTimeRecycler.setAdapter(peakAdapter);
            peakAdapter.setItems(buildPeakItems());
        }

        binding.statisticRecycler.setLayoutManager(new LinearLayoutManager(context));
        // The type extra, not the unit extra, becomes the adapter-wide unit shown on each day
        // card. The unit extra is stored in every DayItem instead.
        this.dayAdapter = new DayAdapter(type);
        binding.statisticRecycler.setAdapter(dayAdapter);
        binding.titleBarBinding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Days are loaded after the adapter is attached, and setItems notifies it of the new list.
        dayAdapter.setItems(buildDayItems(dayStatistics));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.dayStatistics = getIntent().getParcelableArrayListExtra("data");
        this.nodeName = getIntent().getStringExtra("nodeName");
        this.time = getIntent().getStringExtra("time");
        this.unit = getIntent().getStringExtra("unit");
        this.type = getIntent().getStringExtra("type");
        // A missing sum extra reads as 0.
        this.sum = getIntent().getFloatExtra("sum", 0);
        this.peakBean = getIntent().getParcelableExtra("config");
        initView();
    }
}
