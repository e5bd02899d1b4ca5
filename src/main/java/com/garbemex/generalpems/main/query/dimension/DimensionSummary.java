/*
 * Builds the header statistics for one node and key over a day, month or year. These are a period
 * title, the unit, the current total, mom and yoy totals and rates, the maximum and minimum
 * readings with time labels, and an average. The constructor sets the title from type and stops
 * with only the title when nodeData is null. Otherwise it runs computeTotals and then
 * computeExtremes, both of which read nodeData.getCurrent() and write fields directly. For the
 * running period, totals cover only the elapsed slots, and the comparison values are left for
 * setMomValue and setYoyValue, which recompute the matching rate.
 */
package com.garbemex.generalpems.main.query.dimension;

import android.content.Context;

import com.garbemex.generalpems.util.StatUtils;
import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.custom.NodeDetailBean;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.garbemex.protocols.bean.response.NodeDetailItemResponse;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DimensionSummary {
    private int type;
    private String title;
    private String unit;
    private Number currentValue;
    private Number momValue;
    /**
     * Stays 0 until it is set, either by computeTotals for a past period or by setMomValue.
     * yoyRate follows the same rule.
     */
    private float momRate;
    private Number yoyValue;
    private float yoyRate;
    private String maxTime;
    private Number maxValue;
    private String minTime;
    private Number minValue;
    private Number averageValue;

    /**
     * Any type other than 0, 1 or 2 throws before any data is read. keyInfo is dereferenced only
     * when nodeData is present.
     */
    public DimensionSummary(Context context, int type, ConfigurationResponseBean.KeyBean keyInfo, NodeDetailBean nodeData) {
        this.type = type;
        switch (type) {
            case 0: // 日
                this.title = context.getString(R.string.current_day);
                break;
            case 1: // 月
                this.title = context.getString(R.string.current_month);
                break;
            case 2: // 年
                this.title = context.getString(R.string.current_year);
                break;
            default:
                throw new IllegalArgumentException("time type error");
        }

        // Without data, only type and title are set. Unit, values and time labels stay null, and
        // both rates stay 0.
        if (nodeData == null) {
            return;
        }
        this.unit = keyInfo.getUnit();

        // 1. 将当前数据加起来是为这个key的当前使用量
        // 2. 当前使用量如果有null，忽略
        // 3. 当期为null，环比、同比也是null
        computeTotals(type, nodeData);
        // 4. 求出当前用量的最大值，最小值
        computeExtremes(context, type, nodeData);
    }

    /**
     * Scans the current readings for the largest and smallest non-null values, records their
     * calendars, then formats those calendars by type. The comparisons are strict, so the first of
     * equal readings wins: for 5, 7, 7 the max time is that of the first 7.
     */
    private void computeExtremes(Context context, int type, NodeDetailBean nodeData) {
        Calendar maxCalendar = null;
        Calendar minCalendar = null;
        // A null current list is treated as empty, which leaves both extremes null and both time
        // labels "-".
        for (NodeDetailItemResponse item : nodeData.getCurrent() != null ? nodeData.getCurrent() : Collections.<NodeDetailItemResponse>emptyList()) {
            if (item.getValue() == null) {
                continue;
            }
            // The first non-null reading seeds both max and min. Comparisons go through
            // floatValue, so readings of different Number types compare by value.
            if (maxValue == null) {
                maxValue = item.getValue();
                maxCalendar = item.getCalendar();
            } else if (maxValue.floatValue() < item.getValue().floatValue()){
                maxValue = item.getValue();
                maxCalendar = item.getCalendar();
            }

            if (minValue == null) {
                minValue = item.getValue();
                minCalendar = item.getCalendar();
            } else if (minValue.floatValue() > item.getValue().floatValue()) {
                minValue = item.getValue();
                minCalendar = item.getCalendar();
            }
        }

        switch (type) {
            case 0: // 日
                if (maxCalendar == null) {
                    this.maxTime = "-";
                } else {
                    // The day view prints the zero-padded day and hour, so day 5 at hour 9 gives
                    // 05日09时.
                    this.maxTime = String.format(Locale.getDefault(),
                            "%02d日%02d时",
                            maxCalendar.get(Calendar.DAY_OF_MONTH),
                            maxCalendar.get(Calendar.HOUR_OF_DAY));
                }
                if (minCalendar == null) {
                    this.minTime = "-";
                } else {
                    this.minTime = String.format(Locale.getDefault(),
                            "%02d日%02d时",
                            minCalendar.get(Calendar.DAY_OF_MONTH),
                            minCalendar.get(Calendar.HOUR_OF_DAY));
                }
                break;
            case 1: // 月
                if (maxCalendar == null) {
                    this.maxTime = "-";
                } else {
                    // The month and day words come from string resources. MONTH is zero-based,
                    // hence the +1.
                    this.maxTime = String.format(Locale.getDefault(),
                            "%02d%s%02d%s",
                            maxCalendar.get(Calendar.MONTH) + 1,
                            context.getString(R.string.month),
                            maxCalendar.get(Calendar.DAY_OF_MONTH),
                            context.getString(R.string.day));
                }
                if (minCalendar == null) {
                    this.minTime = "-";
                } else {
                    this.minTime = String.format(Locale.getDefault(),
                            "%02d%s%02d%s",
                            minCalendar.get(Calendar.MONTH) + 1,
                            context.getString(R.string.month),
                            minCalendar.get(Calendar.DAY_OF_MONTH),
                            context.getString(R.string.day));
                }
                break;
            case 2: // 年
                if (maxCalendar == null) {
                    this.maxTime = "-";
                } else {
                    // The year is printed without padding and the month is padded to two digits.
                    this.maxTime = String.format(Locale.getDefault(),
                            "%d%s%02d%s",
                            maxCalendar.get(Calendar.YEAR),
                            context.getString(R.string.year),
                            maxCalendar.get(Calendar.MONTH) + 1,
                            context.getString(R.string.month));
                }
                if (minCalendar == null) {
                    this.minTime = "-";
                } else {
                    this.minTime = String.format(Locale.getDefault(),
                            "%d%s%02d%s",
                            minCalendar.get(Calendar.YEAR),
                            context.getString(R.string.year),
                            minCalendar.get(Calendar.MONTH) + 1,
                            context.getString(R.string.month));
                }
                break;
            default:
                throw new IllegalArgumentException("time type error");
        }
    }

    /**
     * Sums the current readings into currentValue. For past periods only, it also sums the mom and
     * yoy lists and derives both rates. It then divides the total into an average. Null readings
     * are skipped, and a total stays null when every reading is null.
     */
    private void computeTotals(int type, NodeDetailBean nodeData) {
        List<NodeDetailItemResponse> currents = nodeData.getCurrent();
        List<NodeDetailItemResponse> moms = nodeData.getMoM();
        List<NodeDetailItemResponse> yoys = nodeData.getYoY();

        // No current data leaves every total, every rate and the average unset.
        if (currents == null || currents.isEmpty()) {
            return;
        }

        // Number of leading slots already elapsed in the running period. It is used only when
        // current is true.
        int currentTotalCount;
        boolean current = true;

        switch (type) {
            case 0: { // 日
                // Only the first reading's calendar decides whether the whole list belongs to the
                // running period.
                Calendar calendar = currents.get(0).getCalendar();
                if (StatUtils.isToday(calendar)) {
                    // HOUR_OF_DAY is zero-based, so at any minute past 14:00 the first 15 hourly
                    // slots count as elapsed.
                    currentTotalCount = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                    currentTotalCount += 1;
                } else {
                    currentTotalCount = 0;
                    current = false;
                }
                break;
            }
            case 1: { // 月
                Calendar calendar = currents.get(0).getCalendar();
                if (StatUtils.isThisMonth(calendar)) {
                    // DAY_OF_MONTH is already one-based, so on day 10 the first 10 daily slots
                    // count.
                    currentTotalCount = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                } else {
                    currentTotalCount = 0;
                    current = false;
                }
                break;
            }
            case 2: { // 年
                Calendar calendar = currents.get(0).getCalendar();
                if (StatUtils.isThisYear(calendar)) {
                    // MONTH is zero-based, so at month index 2 the first 3 monthly slots count.
                    currentTotalCount = Calendar.getInstance().get(Calendar.MONTH);
                    currentTotalCount += 1;
                } else {
                    currentTotalCount = 0;
                    current = false;
                }
                break;
            }
            default:
                throw new IllegalArgumentException("time type error");
        }

        if (current) {
            // 当前
            for (int i = 0; i < currentTotalCount; ++i) {
                // Elapsed slots beyond the end of the list are skipped instead of read, so a short
                // list does not throw here.
                if (i >= currents.size()) {
                    continue;
                }
                if (currents.get(i).getValue() == null) {
                    continue;
                }
                if (currentValue == null) {
                    // Totals are built as float, whatever Number type the readings use.
                    currentValue = currents.get(i).getValue().floatValue();
                } else {
                    currentValue = currentValue.floatValue() + currents.get(i).getValue().floatValue();
                }
            }
        } else {
            // A past period sums every reading in the list.
            for (NodeDetailItemResponse item : currents) {
                if (item.getValue() == null) {
                    continue;
                }
                if (currentValue == null) {
                    currentValue = item.getValue().floatValue();
                } else {
                    currentValue = currentValue.floatValue() + item.getValue().floatValue();
                }
            }

            // 环比
            for (NodeDetailItemResponse item : moms) {
                if (item.getValue() == null) {
                    continue;
                }
                if (momValue == null) {
                    momValue = item.getValue().floatValue();
                } else {
                    momValue = momValue.floatValue() + item.getValue().floatValue();
                }
            }

            // 同比
            for (NodeDetailItemResponse item : yoys) {
                if (item.getValue() == null) {
                    continue;
                }
                if (yoyValue == null) {
                    yoyValue = item.getValue().floatValue();
                } else {
                    yoyValue = yoyValue.floatValue() + item.getValue().floatValue();
                }
            }
        }

        // For the running period the rates stay 0 here. setMomValue and setYoyValue compute them
        // once the comparison values are supplied.
        if (!current) {
            // 非当前周期时才在此计算环比、同比
            momRate = StatUtils.percentChange(currentValue, momValue);
            yoyRate = StatUtils.percentChange(currentValue, yoyValue);
        }

        if (currentValue != null) {
            if (current) {
                // The running-period average divides by elapsed slots, not by non-null readings. A
                // sum of 30 over 15 elapsed hours gives 2.0 even if some of those hours were null.
                averageValue = currentValue.floatValue() / ((float) currentTotalCount);
            } else {
                // A past period divides by the full list size, null readings included.
                averageValue = currentValue.floatValue() / ((float) currents.size());
            }
        }
    }


    public Number getAverageValue() {
        return averageValue;
    }

    public String getTitle() {
        return title;
    }

    public Number getCurrentValue() {
        return currentValue;
    }

    public String getMaxTime() {
        return maxTime;
    }

    public Number getMaxValue() {
        return maxValue;
    }

    public String getMinTime() {
        return minTime;
    }

    public Number getMinValue() {
        return minValue;
    }

    public float getMomRate() {
        return momRate;
    }

    public Number getMomValue() {
        return momValue;
    }

    public int getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public float getYoyRate() {
        return yoyRate;
    }

    public Number getYoyValue() {
        return yoyValue;
    }

    /**
     * Ignores null so an existing value is kept. Otherwise it replaces the total and recomputes
     * momRate from the stored currentValue.
     */
    public void setMomValue(Number momValue) {
        if (momValue == null) {
            return;
        }
        this.momValue = momValue;
        this.momRate = StatUtils.percentChange(currentValue, momValue);
    }

    /**
     * Same as setMomValue, applied to the yoy pair.
     */
    public void setYoyValue(Number yoyValue) {
        if (yoyValue == null) {
            return;
        }
        this.yoyValue = yoyValue;
        this.yoyRate = StatUtils.percentChange(currentValue, yoyValue);
    }
}
