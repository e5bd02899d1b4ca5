/*
 * Static helpers that parse and format date strings in "yyyy-MM-dd HH:mm:ss" and its shorter
 * prefixes, and turn durations into text of days, hours and minutes. Parse failures are caught and
 * printed, and each method then falls back to false, null or the current time.
 */
package com.garbemex.generalpems.maintenance.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class DateUtils {

    /**
     * True when minDate is not later than maxDate, equal times included; if either string fails to
     * parse, the result is false.
     */
    public static boolean isOrderedRange(String minDate, String maxDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date date1 = simpleDateFormat.parse(minDate);
            Date date2 = simpleDateFormat.parse(maxDate);
            if (date1 != null && date2 != null)
                return date1.getTime() <= date2.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String formatDate(Calendar calendar) {
        if (calendar == null) {
            return null;
        }

        // Uses Locale.US so the output does not vary with the device locale; a null calendar gives
        // null.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return dateFormat.format(calendar.getTime());
    }

    public static String formatDateTime(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * durTime is in minutes. Example: 1505 gives 1 day (1440), and the remainder of 65 gives 1
     * hour and 5 minutes, so the result is "1天1小时5分". Leading zero units are dropped, so 65 gives
     * "1小时5分" and 5 gives "5分".
     */
    public static String formatMinutes(int durTime) {
        long minute = 1;
        long hour = 60 * minute;
        long day = 24 * hour;

        long days = durTime / day;
        long hours = durTime % day / hour;
        long minutes = durTime % day % hour / minute;

        if (days > 0)
            return String.format("%s天%s小时%s分", days, hours, minutes);
        else if (hours > 0)
            return String.format("%s小时%s分", hours, minutes);
        else
            return String.format("%s分", minutes);
    }

    public static String formatDateRange(Calendar startDate, Calendar endDate) {
        // Returns null unless both ends are set; otherwise gives the text "yyyy-MM-dd ~
        // yyyy-MM-dd".
        if (startDate != null && endDate != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String start = dateFormat.format(startDate.getTime());
            String end = dateFormat.format(endDate.getTime());

            return String.format(Locale.getDefault(), "%1$s ~ %2$s", start, end);
        }

        return null;
    }

    /**
     * Reads fixed character positions, so the input must follow "yyyy-MM-dd HH:mm". With 16 or
     * more characters all five parts are read. With 11 to 15 characters only year, month and day
     * are read, and hour and minute stay 0. Null, 10 characters or fewer, or a non-numeric part
     * falls back to the current date and time.
     */
    public static int[] parseDateTimeParts(String dateTime) {
        /**
         * 0 - 年
         * 1 - 月
         * 2 - 日
         * 3 - 时
         * 4 - 分
         */
        int[] dateParts = new int[5];
        // 如果 dateTime为空或者小于 date + time 的长度才应截取部分 date
        if (dateTime != null && dateTime.length() >= "2019-05-05 10:23".length()) {
            try {
                dateParts[0] = Integer.parseInt(dateTime.substring(0, 4));
                dateParts[1] = Integer.parseInt(dateTime.substring(5, 7));
                dateParts[2] = Integer.parseInt(dateTime.substring(8, 10));
                dateParts[3] = Integer.parseInt(dateTime.substring(11, 13));
                dateParts[4] = Integer.parseInt(dateTime.substring(14, 16));

                return dateParts;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (dateTime != null && dateTime.length() > "2019-05-05".length()) {
            try {
                dateParts[0] = Integer.parseInt(dateTime.substring(0, 4));
                dateParts[1] = Integer.parseInt(dateTime.substring(5, 7));
                dateParts[2] = Integer.parseInt(dateTime.substring(8, 10));
                return dateParts;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added to match the 1-based months parsed from
        // strings.
        dateParts = new int[]{calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE)};

        return dateParts;
    }

    /**
     * 剩余时间
     * @param plannedCompleteDate 计划完成时间
     * @return 剩余天、小时数、分数
     */
    public static String formatRemainingTime(String plannedCompleteDate) {
        // Works in milliseconds from now to the planned time; a past time is made positive and
        // prefixed with "已延期". Example: 2 h 30 min ahead is 9,000,000 ms, giving 0 days, 2 hours
        // and 30 minutes, so the hour form is used. Seconds are dropped by the divisions, and a
        // parse failure returns null.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date plannedDate = dateFormat.parse(plannedCompleteDate);
            Date now = new Date();
            if (plannedDate != null) {
                long durTime = plannedDate.getTime() - now.getTime();
                String title = "";
                if (durTime < 0) {
                    durTime = Math.abs(durTime);
                    title = "已延期";
                }
                long day = 1000L * 60 * 60 * 24;
                long hour = 1000L * 60 * 60;
                long minute = 1000L * 60;
                long days = durTime / day;
                long hours = durTime % day / hour;
                long minutes = durTime % day % hour / minute;

                if (days > 0)
                    return String.format("距离过期剩余时间: "+title+"%s天%s小时%s分", days, hours, minutes);
                else if (hours > 0)
                    return String.format("距离过期剩余时间: "+title+"%s小时%s分", hours, minutes);
                else
                    return String.format("距离过期剩余时间: "+title+"%s分", minutes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static Calendar parseCalendar(String dateTime) {
        // Starts from the current time, so an unparsable string returns now rather than null.
        Calendar calendar = Calendar.getInstance();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date date = dateFormat.parse(dateTime);
            if (date != null)
                calendar.setTime(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return calendar;
    }

    public static String trimToDate(String dateTime) {
        // Keeps the first 10 characters, the date part; null or shorter strings come back
        // unchanged. trimToMinute works the same way with 16 characters.
        if (dateTime != null && dateTime.length() >= "yyyy-MM-dd".length())
            return dateTime.substring(0, "yyyy-MM-dd".length());
        else
            return dateTime;
    }

    public static String trimToMinute(String dateTime) {
        if (dateTime != null && dateTime.length() >= "yyyy-MM-dd HH:mm".length())
            return dateTime.substring(0, "yyyy-MM-dd HH:mm".length());
        else
            return dateTime;
    }
}
