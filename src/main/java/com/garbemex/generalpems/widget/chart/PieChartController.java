package com.garbemex.generalpems.widget.chart;

import com.github.mikephil.charting.charts.PieChart;

/**
 * Applies the shared look to a pie chart (a ring with a center text, no description or legend) and
 * shows the given data.
 */
public class PieChartController {
    private final PieChart chart;

    public PieChartController(PieChart chart) {
        this.chart = chart;
        chart.setDescription("");
        chart.setDrawHoleEnabled(true);
        chart.setHoleRadius(58f);
        chart.getLegend().setEnabled(false);
    }

    public void setCenterText(CharSequence text) {
        chart.setCenterText(text);
    }

    public void setData(com.github.mikephil.charting.data.PieData data) {
        chart.setData(data);
    }
}
