package com.garbemex.generalpems.widget.chart;

import java.util.List;

/**
 * What a marker shows for one x index: the values of every series there, their colors and names,
 * the unit and all x labels (the marker picks its time from them by the entry's x index).
 */
public class ChartEntryData {
    private final Float[] values;
    private final List<Integer> colors;
    private final String unit;
    private final List<String> xValues;
    private final List<String> names;

    public ChartEntryData(Float[] values, List<Integer> colors, String unit, List<String> xValues,
                          List<String> names) {
        this.values = values;
        this.colors = colors;
        this.unit = unit;
        this.xValues = xValues;
        this.names = names;
    }

    public Float[] getValues() {
        return values;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public String getUnit() {
        return unit;
    }

    public List<String> getXValues() {
        return xValues;
    }

    public List<String> getNames() {
        return names;
    }
}
