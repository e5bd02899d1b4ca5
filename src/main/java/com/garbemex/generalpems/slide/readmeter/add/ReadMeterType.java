/*
 * Reading modes shown as tabs. Each has a number and a label, both read from string resources when
 * the enum is first used. getTab finds a mode from its label.
 */
package com.garbemex.generalpems.slide.readmeter.add;

import com.garbemex.common.crash.BaseApplication;
import com.garbemex.generalpems.v3.R;

public enum ReadMeterType {

    DAY(0, BaseApplication.getInstance().getString(R.string.day_read_meter)),
    MONTH(1, BaseApplication.getInstance().getString(R.string.month_read_meter)),
    REALTIME(2, BaseApplication.getInstance().getString(R.string.realtime_read_meter));

    private String mText;
    private int mValue;

    ReadMeterType(int value, String text) {
        this.mText = text;
        this.mValue = value;
    }

    /**
     * Compares against every label in turn and returns null when none is equal to the text.
     */
    public static ReadMeterType getTab(String text) {
        for (ReadMeterType tab : values()) {
            if (tab.mText.equals(text)) {
                return tab;
            }
        }
        return null;
    }

    public String getText() {
        return mText;
    }

    public int getValue() {
        return mValue;
    }
}
