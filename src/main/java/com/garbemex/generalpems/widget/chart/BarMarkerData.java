package com.garbemex.generalpems.widget.chart;

import java.util.List;

/**
 * Marker payload of a stacked bar: the real value of each stack slot with its color and title.
 */
public class BarMarkerData extends ChartEntryData {

    public BarMarkerData(Float[] values, List<Integer> colors, String unit, List<String> xValues,
                         List<String> names) {
        super(values, colors, unit, xValues, names);
    }
}
