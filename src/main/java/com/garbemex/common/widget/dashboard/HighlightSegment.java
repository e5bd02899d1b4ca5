/*
 * Holds one colored range of the gauge: its tick color, pointer color and weight, which sets its
 * share of the scale.
 */
package com.garbemex.common.widget.dashboard;

public class HighlightSegment {
    private int lineColor;

    private int pointColor;

    private int weight; // 占比

    public int getLineColor() {
        return lineColor;
    }

    public int getPointColor() {
        return pointColor;
    }

    public int getWeight() {
        return weight;
    }
}
