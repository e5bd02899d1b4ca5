/*
 * Holds one ranking row's node name, value, unit and bar proportion, and orders rows by value so
 * that Collections.sort puts the largest value first.
 */
package com.garbemex.generalpems.analysis.ranking;

public class RankingItem implements Comparable<RankingItem> {
    private String nodeName;
    private Number nodeValue;
    private String unit;
    /**
     * Fraction of the table's largest value, set by the fragment; it is 0 when this value or the
     * maximum is missing or zero.
     */
    private float proportion;

    // Descending by value; items without a value go last
    @Override
    public int compareTo(RankingItem o) {
        if (nodeValue == null) {
            // Two missing values compare equal, and a missing value sorts after any present one.
            return o.nodeValue == null ? 0 : 1;
        }
        if (o.nodeValue == null) {
            return -1;
        }
        // The arguments are swapped to give descending order: with 5 and 3, Float.compare(3, 5) is
        // negative, so 5 comes first.
        return Float.compare(o.nodeValue.floatValue(),nodeValue.floatValue());
    }

    public String getNodeName() {
        return nodeName;
    }

    public Number getNodeValue() {
        return nodeValue;
    }

    public float getProportion() {
        return proportion;
    }

    public String getUnit() {
        return unit;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setNodeValue(Number nodeValue) {
        this.nodeValue = nodeValue;
    }

    public void setProportion(float proportion) {
        this.proportion = proportion;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public String toString() {
        return "RankingItem{" +
                "mNodeName='" + nodeName + '\'' +
                ", mNodeValue=" + nodeValue +
                ", mUnit='" + unit + '\'' +
                ", mProportion=" + proportion +
                '}';
    }
}
