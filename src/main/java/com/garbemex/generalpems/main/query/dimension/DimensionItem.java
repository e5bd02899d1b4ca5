/*
 * Holds one row of a period comparison: a time label for a single hour, day or month, the current
 * reading, the mom and yoy comparison readings, and the two rates derived from them. The
 * constructor does all the work once. It picks the label format from type, stores the three
 * readings and computes both rates with StatUtils.percentChange against the current value. After
 * that the object is only read through its getters.
 */
package com.garbemex.generalpems.main.query.dimension;

import android.content.Context;

import com.garbemex.generalpems.util.StatUtils;

import java.util.Calendar;
import java.util.Locale;

public class DimensionItem {
    /**
     * Time unit chosen by the caller: 0 labels by hour, 1 by day and 2 by month. Any other value
     * throws IllegalArgumentException once type has been stored.
     */
    private int type;
    private String timeLabel; // 时间段标签，天-00:00 月-00  年-00
    private String title; // 标签（kw, kWh...）
    private Number currentValue;
    private Number momValue;
    /**
     * Fixed in the constructor and never recomputed, because no setter exists for any reading.
     */
    private float momRate;
    private Number yoyValue;
    private float yoyRate;

    // 第二个参数为时间单位，第四个参数为当前值、第五个为环比值，第六个为同比值
    public DimensionItem(Context context, int type, Calendar time,
                         Number currentValue, Number momValue, Number yoyValue, String title) {
        this.type = type;
        switch (type) {
            case 0: { // 日
                // Calendar.MONTH is zero-based, which is why each case adds 1. Month index 0
                // prints as 01.
                timeLabel = String.format(Locale.getDefault(),
                        "%d-%02d-%02d %02d:00",
                        time.get(Calendar.YEAR),
                        time.get(Calendar.MONTH) + 1,
                        time.get(Calendar.DAY_OF_MONTH),
                        time.get(Calendar.HOUR_OF_DAY));
                break;
            }
            case 1: { // 月
                timeLabel = String.format(Locale.getDefault(),
                        "%d-%02d-%02d",
                        time.get(Calendar.YEAR),
                        time.get(Calendar.MONTH) + 1,
                        time.get(Calendar.DAY_OF_MONTH));
                break;
            }
            case 2: { // 年
                timeLabel = String.format(Locale.getDefault(),
                        "%d-%02d",
                        time.get(Calendar.YEAR),
                        time.get(Calendar.MONTH) + 1);
                break;
            }
            default:
                throw new IllegalArgumentException("time type error");
        }
        this.currentValue = currentValue;
        this.momValue = momValue;
        this.yoyValue = yoyValue;
        // Both rates use the same current value. The stored Number references are not copied, so
        // these floats reflect the readings as they were at construction.
        this.momRate = StatUtils.percentChange(currentValue, momValue);
        this.yoyRate = StatUtils.percentChange(currentValue, yoyValue);
        this.title = title;
    }

    public Number getCurrentValue() {
        return currentValue;
    }

    public Number getMomValue() {
        return momValue;
    }

    public float getMomRate() {
        return momRate;
    }

    public String getTimeLabel() {
        return timeLabel;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public Number getYoyValue() {
        return yoyValue;
    }

    public float getYoyRate() {
        return yoyRate;
    }
}
