package com.garbemex.protocols.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for building query ranges.
 */
public class DateUtil {

    /**
     * Number of days of the month; month is one-based (1 to 12).
     */
    public static int getDaysOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone, as NodeDetailItemResponse.getCalendar
     * does.
     */
    public static Calendar parseCalendar(String time) {
        // Created on each call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            Date date = format.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (ParseException e) {
            throw new IllegalArgumentException("time format error: " + time, e);
        }
    }
}
