/*
 * Configures an EnableBreakPointLineChart in two stages: the constructor applies the shared look
 * at once, and the setters then change axes, legend, marker, formatter and data on that same
 * chart. Each setter writes straight to the chart, so call order matters only where two calls
 * touch the same setting. For example, a later setMarkerView replaces the default LineMarkView.
 */
package com.garbemex.generalpems.widget.chart;

import android.content.Context;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

/**
 * Applies the shared look to a curve chart (no description, left axis only, a LineMarkView marker)
 * and then the caller's options; setData puts the data on the chart.
 */
public class ChartConfigurator {
    private final EnableBreakPointLineChart chart;

    public ChartConfigurator(Context context, EnableBreakPointLineChart chart) {
        this.chart = chart;
        chart.setDescription("");
        chart.getAxisRight().setEnabled(false);
        // Unlike the bar chart's axis, this one does not start at zero, so its range can follow
        // readings that sit far from zero.
        chart.getAxisLeft().setStartAtZero(false);
        chart.setMarkerView(new LineMarkView(context));
    }

    public void setLabelCount(int count) {
        // Passing false leaves the count unforced, so the chart may draw fewer labels than asked.
        chart.getAxisLeft().setLabelCount(count, false);
    }

    public void setLegendPosition(Legend.LegendPosition position) {
        chart.getLegend().setPosition(position);
    }

    public void setLegendTextColor(int color) {
        chart.getLegend().setTextColor(color);
    }

    public void setXAxisTextColor(int color) {
        chart.getXAxis().setTextColor(color);
    }

    public void setYAxisTextColor(int color) {
        chart.getAxisLeft().setTextColor(color);
    }

    public void setMarkerView(MarkerView markerView) {
        chart.setMarkerView(markerView);
    }

    public void setYAxisValueFormatter(YAxisValueFormatter formatter) {
        chart.getAxisLeft().setValueFormatter(formatter);
    }

    public void setData(LineData data) {
        chart.setData(data);
    }
}
