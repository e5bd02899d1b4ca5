/*
 * Stand-in for MPAndroidChart 2.2.x (com.github.PhilJay:MPAndroidChart), which only JitPack serves and
 * the build cannot fetch. It holds exactly the members the app calls and does the work plainly:
 * it keeps the data it is given and draws it simply on a Canvas.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    /** Space between bars as a fraction (0..0.9) of one slot. */
    private float barSpace = 0.15f;
    private String[] stackLabels = new String[]{"Stack"};

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    /** @param percent the space between bars in percent of the bar width (0..100) */
    public void setBarSpacePercent(float percent) {
        barSpace = Math.max(0f, Math.min(percent, 90f)) / 100f;
    }

    @Override
    public float getBarSpace() {
        return barSpace;
    }

    public void setStackLabels(String[] labels) {
        this.stackLabels = labels;
    }

    @Override
    public String[] getStackLabels() {
        return stackLabels;
    }

    @Override
    protected float entryMin(BarEntry e) {
        return Math.min(0f, e.getVal());
    }
}
