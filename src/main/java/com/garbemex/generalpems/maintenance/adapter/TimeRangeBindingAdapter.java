/*
 * Feeds a Calendar date range into a TimeRangeBar.
 */
package com.garbemex.generalpems.maintenance.adapter;

import com.garbemex.generalpems.widget.bar.TimeRangeBar;

import java.util.Calendar;

public class TimeRangeBindingAdapter {

    public static void setTimeRange(TimeRangeBar timeRangeBar, Calendar start, Calendar end) {
        // Calendar months are zero-based, so March (2) is sent as 3; the time of day is dropped.
        timeRangeBar.setRangeFields(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH),
                end.get(Calendar.YEAR), end.get(Calendar.MONTH) + 1, end.get(Calendar.DAY_OF_MONTH));
    }

}
