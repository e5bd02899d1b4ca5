/*
 * Displays a start-to-end date range as one formatted line, and a tap on the bar opens a
 * PickerTimeRangeView to choose a new range. Picks from the picker replace the stored start and
 * end Calendars, refresh the text and are forwarded to an optional listener. setRange and
 * setRangeFields change the range from code without telling the listener. Both dates start as the
 * current moment.
 */
package com.garbemex.generalpems.widget.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garbemex.generalpems.publiclib.R;
import com.garbemex.generalpems.widget.picker.PickerTimeRangeView;

import java.util.Calendar;

public class TimeRangeBar extends FrameLayout implements View.OnClickListener {
    private TextView rangeText;
    private PickerTimeRangeView picker;

    private TimeRangeSelectListener listener;
    private Calendar startDate;
    private Calendar endDate;

    public TimeRangeBar(Context context) {
        this(context, null);
    }

    public TimeRangeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeRangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        bindClick();
        initDefaultRange();
    }

    /**
     * Both ends default to now, so the first text shows today to today; these same objects are
     * handed to the picker.
     */
    private void initDefaultRange() {
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        picker.showWithRange(this, startDate, endDate);
        updateRangeText();
    }

    private void bindClick() {
        this.setOnClickListener(this);
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_time_range_bar, this, true);
        rangeText = findViewById(R.id.text_time_range_selected);
        picker = findViewById(R.id.picker_normal_time_range_select);
        // pickerListener is already assigned here, because field initialisers run before the
        // constructor body calls initViews.
        picker.setOnDateFilterListener(pickerListener);
    }

    private PickerTimeRangeView.TimeRangeFilterListener pickerListener = new PickerTimeRangeView.TimeRangeFilterListener() {
        @Override
        public void onRangeSelected(Calendar startDate, Calendar endDate) {
            TimeRangeBar.this.startDate = startDate;
            TimeRangeBar.this.endDate = endDate;
            updateRangeText();
            if (listener != null) {
                listener.onRangeSelected(TimeRangeBar.this.startDate, TimeRangeBar.this.endDate);
            }
        }

        @Override
        public void onDismiss() {

        }
    };

    /**
     * Calendar.MONTH counts from 0, so one is added for display; for example, MONTH 0 is shown as
     * 1.
     */
    private void updateRangeText() {
        if (rangeText != null && startDate != null && endDate != null) {
            rangeText.setText(getResources().getString(R.string.format_year_month_day_range, startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH) + 1, startDate.get(Calendar.DAY_OF_MONTH), endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH) + 1, endDate.get(Calendar.DAY_OF_MONTH)));
        }
    }

    /**
     * Months are taken 1-based and stored 0-based, so startMonth 3 sets MONTH 2. The existing
     * Calendar objects are changed in place. Calendar is lenient by default, so an out-of-range
     * day rolls over: month 2 with day 30 lands in March. The listener is not told of the change.
     */
    public void setRangeFields(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        if (rangeText != null && startDate != null && endDate != null) {
            startDate.set(Calendar.YEAR, startYear);
            startDate.set(Calendar.MONTH, startMonth - 1);
            startDate.set(Calendar.DAY_OF_MONTH, startDay);

            endDate.set(Calendar.YEAR, endYear);
            endDate.set(Calendar.MONTH, endMonth - 1);
            endDate.set(Calendar.DAY_OF_MONTH, endDay);

            rangeText.setText(getResources().getString(R.string.format_year_month_day_range, startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH) + 1, startDate.get(Calendar.DAY_OF_MONTH), endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH) + 1, endDate.get(Calendar.DAY_OF_MONTH)));
        }
    }

    /**
     * The passed Calendar objects are stored themselves, not copies. Passing null makes this
     * method and setRangeFields skip every later call because of the null check.
     */
    public void setRange(Calendar rangeStartDate, Calendar rangeEndDate) {
        if (rangeText != null && startDate != null && endDate != null) {
            this.startDate = rangeStartDate;
            this.endDate = rangeEndDate;
            updateRangeText();
        }
    }

    /**
     * A tap anywhere on the bar starts picking from the start date.
     */
    @Override
    public void onClick(View v) {
        picker.showStartPicker();
    }

    public void setOnTimeSelectListener(TimeRangeSelectListener listener) {
        this.listener = listener;
    }

    public void setTimePopupWindowHeight(int height) {
        picker.setPopupWindowHeight(height);
    }

    public interface TimeRangeSelectListener {
        void onRangeSelected(Calendar startDate, Calendar endDate);
    }
}
