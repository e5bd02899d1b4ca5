/*
 * Turns numbers, date-time strings, calendars and raw text into display strings, and builds a
 * two-part styled span. Dates come in three granularities chosen by an int type (0 day, 1 month, 2
 * year), with unit suffixes read from string resources through the given Context. The numeric
 * formatters show null as a dash.
 */
package com.garbemex.generalpems.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.garbemex.generalpems.publiclib.R;

import java.util.Calendar;
import java.util.Locale;

public class FormatUtils {

    /**
     * Counts above 99 are capped: 100 gives "99+", 99 gives "99"; zero and negatives pass through
     * unchanged.
     */
    public static String formatBadgeCount(int n) {
        return n > 99 ? "99+" : String.valueOf(n);
    }

    /**
     * Cuts the string to its first 19 characters; null and strings of 19 or fewer characters are
     * returned as is.
     */
    public static String truncateDateTime(String sTime) {
        if (sTime == null || sTime.length() <= 19) {
            return sTime;
        } else {
            return sTime.substring(0, 19);
        }
    }

    public static String formatFloat(Float f) {
        // Two decimals in the default locale, so 3.14159f gives "3.14", or "3,14" where the locale
        // uses a comma separator; null gives "-".
        return f == null ? "-" : String.format(Locale.getDefault(), "%1$.02f", f);
    }

    public static String formatNumber(Number n) {
        // Same output as formatFloat but takes any Number through doubleValue, so Integer 5 gives
        // "5.00".
        return n == null ? "-" : String.format(Locale.getDefault(), "%1$.02f", n.doubleValue());
    }

    /**
     * 保留一位小数
     */
    public static String formatNumberOneDecimal(Number n) {
        // One decimal with String.format rounding, so 2.26 gives "2.3" and 7 gives "7.0".
        return n == null ? "-" : String.format(Locale.getDefault(), "%1$.1f", n.doubleValue());
    }

    /**
     * Type 0 gives year, zero-padded month and zero-padded day, each followed by its suffix; 1
     * drops the day; 2 keeps only the year. Calendar.MONTH counts from 0, hence the +1. Any other
     * type throws IllegalArgumentException.
     */
    public static String formatDateByType(Context ctx, int type, Calendar date) {
        String s = null;
        switch (type) {
            case 0: // 日
                // For a calendar with MONTH 0 and DAY_OF_MONTH 7 this yields month "01" and day
                // "07" between the year and unit suffixes.
                s = String.format(Locale.getDefault(), "%d%s%02d%s%02d%s",
                        date.get(Calendar.YEAR),
                        ctx.getString(R.string.year),
                        date.get(Calendar.MONTH) + 1,
                        ctx.getString(R.string.month),
                        date.get(Calendar.DAY_OF_MONTH),
                        ctx.getString(R.string.day));
                break;
            case 1: // 月
                s = String.format(Locale.getDefault(), "%d%s%02d%s",
                        date.get(Calendar.YEAR),
                        ctx.getString(R.string.year),
                        date.get(Calendar.MONTH) + 1,
                        ctx.getString(R.string.month));
                break;
            case 2: // 年
                s = String.format(Locale.getDefault(), "%d%s",
                        date.get(Calendar.YEAR),
                        ctx.getString(R.string.year));
                break;
            default:
                throw new IllegalArgumentException("time type error");
        }
        return s;
    }

    /**
     * Short label for a point inside a period: day type gives 24-hour HH:mm, month type the padded
     * day with its suffix, year type the padded month with its suffix. Other types throw
     * IllegalArgumentException.
     */
    public static String formatShortDateByType(Context ctx, int type, Calendar date) {
        String s = null;
        switch (type) {
            case 0: // 日
                s = String.format(Locale.getDefault(), "%02d:%02d", date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE));
                break;
            case 1: // 月
                s = String.format(Locale.getDefault(), "%02d%s",
                        date.get(Calendar.DAY_OF_MONTH),
                        ctx.getString(R.string.day));
                break;
            case 2: // 年
                s = String.format(Locale.getDefault(), "%02d%s",
                        date.get(Calendar.MONTH) + 1,
                        ctx.getString(R.string.month));
                break;
            default:
                throw new IllegalArgumentException("time type error");
        }
        return s;
    }

    /**
     * 字符串格式化，如果str是null返回"-"
     */
    public static String orDash(String sCur) {
        // Null, empty and the exact texts "NULL" and "null" all count as missing and become "-";
        // other casings such as "Null" pass through.
        return TextUtils.isEmpty(sCur) || sCur.equals("NULL")
                || sCur.equals("null") ? "-" : sCur;
    }

    /**
     * Same missing-value test as orDash, but the result is an empty string.
     */
    public static String orEmpty(String sCur) {
        return TextUtils.isEmpty(sCur) || sCur.equals("NULL")
                || sCur.equals("null") ? "" : sCur;
    }

    /**
     * 创建两种颜色的字符串
     */
    public static SpannableString buildStyledText(String real,
                                                  int realSize, int realColor, String inverter, int inverterSize,
                                                  int inverterColor) {
        // The text is real, one space, then inverter. For "12" and "kWh" the first pair of spans
        // covers 0 to 2 and the second 3 to 6, leaving the space unstyled. Sizes are
        // AbsoluteSizeSpan pixel values.
        SpannableString ss = new SpannableString(real + " " + inverter);
        ss.setSpan(new ForegroundColorSpan(realColor), 0, real.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(realSize), 0, real.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan fcs = new ForegroundColorSpan(inverterColor);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(inverterSize);
        ss.setSpan(fcs, real.length() + 1, real.length() + 1
                + inverter.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(absoluteSizeSpan, real.length() + 1, real.length() + 1
                + inverter.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
