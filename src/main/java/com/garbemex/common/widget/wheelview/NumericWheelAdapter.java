/*
 * Maps each row index to the number minValue + index and renders it as text, with or without a
 * format string. Changing the format notifies observers so the wheel redraws its rows.
 */
package com.garbemex.common.widget.wheelview;

import android.content.Context;

/**
 * Wheel adapter for the whole numbers minValue..maxValue, shown through an optional format.
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {

    protected int minValue;
    protected int maxValue;
    private String format;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public void setFormat(String format) {
        this.format = format;
        notifyDataChangedEvent();
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index;
            // The format gets the int value, so a pattern such as "%02d" turns 7 into "07".
            return format != null ? String.format(format, value) : Integer.toString(value);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // Both ends are included, so minValue 1 and maxValue 12 give 12 items, with index 11
        // showing 12.
        return maxValue - minValue + 1;
    }
}
