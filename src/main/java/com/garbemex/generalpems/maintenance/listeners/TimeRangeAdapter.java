/*
 * Passes the start and end Calendars from a TimeRangeBar selection to a TimeRangeCallback, along
 * with a position fixed at construction. Both Calendar objects are forwarded as the same
 * references the bar supplied.
 */
package com.garbemex.generalpems.maintenance.listeners;

import com.garbemex.generalpems.widget.bar.TimeRangeBar;

import java.util.Calendar;

public final class TimeRangeAdapter implements TimeRangeBar.TimeRangeSelectListener {
    final TimeRangeCallback callback;
    final int position;

    public TimeRangeAdapter(final TimeRangeCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onRangeSelected(Calendar startDate, Calendar endDate) {
        callback.onTimeRangeSelected(position, startDate, endDate);
    }

    public interface TimeRangeCallback {
        void onTimeRangeSelected(int position, Calendar startDate, Calendar endDate);
    }
}
