package com.garbemex.generalpems.widget.chart;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarData;

/**
 * Applies the shared look to a bar chart (no description, left axis from zero, legend above) and
 * shows the given data; null data clears the chart.
 */
public class BarChartController {
    private final BarChart chart;

    public BarChartController(BarChart chart) {
        this.chart = chart;
        chart.setDescription("");
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setStartAtZero(true);
        chart.getLegend().setPosition(Legend.LegendPosition.ABOVE_CHART_CENTER);
    }

    public void setMarkerView(MarkerView markerView) {
        chart.setMarkerView(markerView);
    }

    public void setData(BarData data) {
        if (data == null) {
            chart.clear();
        } else {
            chart.setData(data);
        }
    }
}
