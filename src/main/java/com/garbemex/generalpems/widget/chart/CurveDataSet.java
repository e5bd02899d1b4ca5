/*
 * Holds one curve's entries, label and color, plus an optional line width and fill, and build
 * turns them into a line data set with its values hidden.
 */
package com.garbemex.generalpems.widget.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Collects the look of one curve (line width, fill) and builds its line data set.
 */
public class CurveDataSet {
    private final List<Entry> entries;
    private final String label;
    private final int color;
    private float lineWidth = 1f;
    private boolean drawFilled;
    private int fillColor;

    public CurveDataSet(List<Entry> entries, String label, int color) {
        this.entries = entries;
        this.label = label;
        this.color = color;
        // The fill defaults to the line color, so a filled curve matches its line unless
        // setFillColor is called.
        this.fillColor = color;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setDrawFilled(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public ILineDataSet build() {
        // Each call builds a fresh data set over the same entries list, so setters called
        // afterwards do not change sets already built.
        LineDataSet dataSet = new LineDataSet(entries, label);
        dataSet.setColor(color);
        dataSet.setLineWidth(lineWidth);
        dataSet.setDrawFilled(drawFilled);
        dataSet.setFillColor(fillColor);
        dataSet.setDrawValues(false);
        return dataSet;
    }
}
