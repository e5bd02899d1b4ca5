/*
 * Holds one row of proportion data: the pie slice index it is linked to, node id, name, value,
 * share ratio, color and unit, plus a child flag set after construction. Ordering puts larger
 * ratios first.
 */
package com.garbemex.generalpems.main.analysis.deploy.proportion;

public class ProportionSlice implements Comparable<ProportionSlice> {

    /**
     * Index of the matching pie chart slice, used to keep the chart and list selections in step.
     */
    private int index;
    private Number nodeId;

    private String name;
    private Number value;
    private float ratio;
    private int color;
    private String unit;
    private boolean hasChild;

    public ProportionSlice(int index, Number nodeId, String name, Number value, float ratio, int color, String unit) {
        this.index = index;
        this.nodeId = nodeId;
        this.name = name;
        this.value = value;
        this.ratio = ratio;
        this.color = color;
        this.unit = unit;
    }

    // Larger ratios sort first
    @Override
    public int compareTo(ProportionSlice o) {
        // The arguments are swapped to get descending order: a ratio of 0.2 compared with 0.5
        // gives a positive result, so 0.2 sorts after 0.5.
        return Float.compare(o.getRatio(), this.ratio);
    }

    public int getColor() {
        return color;
    }

    public Number getNodeId() {
        return nodeId;
    }

    public String getName() {
        return name;
    }

    public Number getValue() {
        return value;
    }

    public int getIndex() {
        return index;
    }

    public float getRatio() {
        return ratio;
    }

    public String getUnit() {
        return this.unit;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }
}
