/*
 * Mutable holder for one measured point. Id and label are fixed at construction, while value and
 * count change through setters; count starts at zero because the constructor never sets it.
 */
package com.garbemex.generalpems.entity;

public class MeasurePoint {
    private int id;

    private int count;

    private String label;

    private Number value;

    public MeasurePoint(int id, String label, Number value) {
        this.id = id;
        this.label = label;
        this.value = value;
    }

    public Number getValue() {
        return value;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public void setValue(Number value) {
        this.value = value;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
