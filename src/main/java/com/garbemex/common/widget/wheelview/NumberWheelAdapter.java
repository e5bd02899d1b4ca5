package com.garbemex.common.widget.wheelview;

import android.content.Context;

/**
 * Numeric wheel adapter whose range can change after creation (the day wheel follows the month).
 */
public class NumberWheelAdapter extends NumericWheelAdapter {

    private int minValue;
    private int maxValue;
    private String format;

    public NumberWheelAdapter(Context context) {
        this(context, 0, 9);
    }

    public NumberWheelAdapter(Context context, int minValue, int maxValue) {
        super(context, minValue, maxValue);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        notifyDataChanged();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        notifyDataChanged();
    }

    public int getMaxValue() {
        return maxValue;
    }

    @Override
    public void setFormat(String format) {
        this.format = format;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        notifyDataChangedEvent();
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index;
            return format != null ? String.format(format, value) : Integer.toString(value);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }
}
