package com.garbemex.common.widget.wheelview;

import android.content.Context;

/**
 * Numeric wheel adapter whose range can change after creation (the day wheel follows the month).
 */
public class NumberWheelAdapter extends NumericWheelAdapter {

    public NumberWheelAdapter(Context context) {
        this(context, 0, 9);
    }

    public NumberWheelAdapter(Context context, int minValue, int maxValue) {
        super(context, minValue, maxValue);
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

    public void notifyDataChanged() {
        notifyDataChangedEvent();
    }
}
