/*
 * Date picker built from three cyclic wheels for year, month and day, inflated from a layout, that
 * tracks the selected year, 1-based month and day and reports each change to an optional listener.
 * Wheel positions map to values by offset: year = position + 1970, month = position + 1 and day =
 * position + 1. When the month or year changes, updateDayWheel resets the day range to that
 * month's length and clamps the selected day. setInitialDate runs initWheels again, which rebuilds
 * every adapter from the new calendar but registers listeners only on the first run.
 */
package com.garbemex.generalpems.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garbemex.common.util.ColorUtil;
import com.garbemex.common.widget.wheelview.NumberWheelAdapter;
import com.garbemex.common.widget.wheelview.WheelView;
import com.garbemex.generalpems.publiclib.R;

import java.util.Calendar;

public class WheelDayPicker extends FrameLayout {

    private static final int[] shadowColors = new int[]{0x80FFFFFF, 0x20FFFFFF, 0x00EEEED5, 0x00000000};

    private WheelView yearWheel;
    private WheelView dayWheel;
    private WheelView monthWheel;

    /**
     * The date the wheels start from; setInitialDate replaces it.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * selectYear is the full year, selectMonth is 1–12 and selectDay runs from 1 to the last day
     * of that month.
     */
    private int selectYear;
    private int selectMonth;
    private int selectDay;

    private Context context;
    private OnDayPickerChangeListener listener;

    public WheelDayPicker(Context context) {
        this(context, null);
    }

    public WheelDayPicker(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelDayPicker(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_day_picker, this, true);

        initWheels();
    }

    /**
     * Sets the day range for selectMonth, which is 1-based. The leap-year test uses selectYear.
     */
    private void updateDayWheel() {
        DateWheelAdapter dayAdapter = (DateWheelAdapter) dayWheel
                .getViewAdapter();
        if (dayAdapter != null) {
            dayAdapter.setMinValue(1);
            // February gets 29 days in a leap year and 28 otherwise; the 30-day months fall to the
            // default branch.
            switch (selectMonth) {
                case 2:
                    if (isLeapYear(selectYear))
                        dayAdapter.setMaxValue(29);
                    else
                        dayAdapter.setMaxValue(28);
                    break;
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    dayAdapter.setMaxValue(31);
                    break;
                default:
                    dayAdapter.setMaxValue(30);
                    break;
            }
        }

        if (dayAdapter != null) {
            // The day is read back from the wheel position and clamped to the new length: moving
            // from the 31st (index 30) into a 30-day month gives selectDay 30 and index 29, and
            // the highlight follows the new position.
            selectDay = dayWheel.getCurrentItem() + 1;
            if (selectDay > dayAdapter.getMaxValue())
                selectDay = dayAdapter.getMaxValue();
            dayWheel.setCurrentItem(selectDay - 1);
            dayAdapter.setSelectedPosition(dayWheel.getCurrentItem());
        }
    }

    private void initWheels() {
        // Listeners are added only while yearWheel has never been looked up, so running again
        // through setInitialDate does not register them twice.
        boolean firstSetUp = yearWheel == null;
        // 年
        yearWheel = (WheelView) findViewById(R.id.view_day_picker_year);
        // Years 1970–2050, with the highlighted position starting at the calendar's year minus
        // 1970.
        DateWheelAdapter yearAdapter = new DateWheelAdapter(getContext(),
                1970, 2050, calendar.get(Calendar.YEAR) - 1970);
        yearWheel.setViewAdapter(yearAdapter);
        yearWheel.setCyclic(true);
        yearWheel.setVisibleItems(5);
        yearWheel.setShadowsColors(shadowColors);
        yearWheel.setCenterDrawable(context.getResources().getDrawable(
                R.drawable.background_wheel_select_divider));
        yearAdapter.setTextSize(18);
        yearAdapter.setPadding(0, 18, 0, 18);
        yearAdapter.setFormat("%04d");
        if (firstSetUp)
            yearWheel
                    .addChangedListener(yearChangeListener);
        yearWheel.setCurrentItem(calendar.get(Calendar.YEAR) - 1970);
        // selectYear is set before the day wheel is built because updateDayWheel uses it for the
        // leap-year test.
        selectYear = calendar.get(Calendar.YEAR);

        // 日
        dayWheel = (WheelView) findViewById(R.id.view_day_picker_day);
        DateWheelAdapter dayAdapter = new DateWheelAdapter(getContext());
        dayAdapter.setMinValue(1);
        // Starts at 31 days; updateDayWheel below narrows the range to the current month.
        dayAdapter.setMaxValue(31);
        dayWheel.setViewAdapter(dayAdapter);
        dayWheel.setCyclic(true);
        dayWheel.setVisibleItems(5);
        dayWheel.setShadowsColors(shadowColors);
        dayWheel.setCenterDrawable(context.getResources().getDrawable(
                R.drawable.background_wheel_select_divider));
        dayAdapter.setTextSize(18);
        dayAdapter.setPadding(0, 18, 0, 18);
        dayAdapter.setFormat("%02d");
        if (firstSetUp)
            dayWheel.addChangedListener(dayChangeListener);
        dayWheel.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        // Calendar.MONTH is 0-based, so adding 1 gives the 1-based month that updateDayWheel
        // expects, and it must be set before that call.
        selectMonth = calendar.get(Calendar.MONTH) + 1;
        updateDayWheel();

        // 月
        monthWheel = (WheelView) findViewById(R.id.view_day_picker_month);
        // The month wheel is built after the day wheel, so the day range above came from
        // selectMonth and not from this wheel.
        DateWheelAdapter monthAdapter = new DateWheelAdapter(getContext(), 1,
                12, calendar.get(Calendar.MONTH) + 1 - 1);
        monthWheel.setViewAdapter(monthAdapter);
        monthWheel.setCyclic(true);
        monthWheel.setVisibleItems(5);
        monthWheel.setShadowsColors(shadowColors);
        monthWheel.setCenterDrawable(context.getResources().getDrawable(
                R.drawable.background_wheel_select_divider));
        monthAdapter.setTextSize(18);
        monthAdapter.setPadding(0, 18, 0, 18);
        monthAdapter.setFormat("%02d");
        if (firstSetUp)
            monthWheel
                    .addChangedListener(monthChangeListener);
        monthWheel.setCurrentItem(calendar.get(Calendar.MONTH) + 1 - 1);
    }

    private boolean isLeapYear(int year) {
        // A year is leap when divisible by 4 but not by 100, or when divisible by 400; a century
        // year not divisible by 400 is not leap.
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    private WheelView.OnItemChangedListener monthChangeListener = new WheelView.OnItemChangedListener() {
        @Override
        public void onItemChanged(WheelView view, int oldValue, int newValue) {
            DateWheelAdapter adapter = (DateWheelAdapter) monthWheel
                    .getViewAdapter();
            adapter.setSelectedPosition(newValue);
            // Converts the 0-based position to a 1-based month (position 1 gives 2), and updates
            // the day range before the listener is told.
            selectMonth = newValue- 1 + 1 + 1;
            updateDayWheel();
            notifyDateChanged();
        }
    };

    private WheelView.OnItemChangedListener dayChangeListener = new WheelView.OnItemChangedListener() {
        @Override
        public void onItemChanged(WheelView view, int oldValue, int newValue) {
            DateWheelAdapter adapter = (DateWheelAdapter) dayWheel
                    .getViewAdapter();
            adapter.setSelectedPosition(newValue);
            // Day positions are 0-based, so position 0 is the 1st.
            selectDay = newValue + 1;
            notifyDateChanged();
        }
    };

    private WheelView.OnItemChangedListener yearChangeListener = new WheelView.OnItemChangedListener() {

        @Override
        public void onItemChanged(WheelView view, int oldValue, int newValue) {
            DateWheelAdapter adapter = (DateWheelAdapter) yearWheel
                    .getViewAdapter();
            adapter.setSelectedPosition(newValue);
            selectYear = newValue + 1970;
            // dayWheel is still null while the first initWheels run sets up the year wheel, so the
            // guard skips the day update then.
            if (dayWheel != null)
                updateDayWheel();
            notifyDateChanged();
        }
    };

    /**
     * The listener receives a month of 1–12 and a day already clamped to that month.
     */
    private void notifyDateChanged() {
        if (listener != null)
            listener.onDateChanged(this, selectYear, selectMonth, selectDay);
    }

    public int getSelectDay() {
        return selectDay;
    }

    public int getSelectMonth() {
        return selectMonth;
    }

    public int getSelectYear() {
        return selectYear;
    }

    /**
     * Keeps the calendar reference and rebuilds all three adapters, so earlier selections are
     * replaced.
     */
    public void setInitialDate(Calendar calendar) {
        this.calendar = calendar;
        initWheels();
    }

    public void setOnDayPickerChangeListener(OnDayPickerChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Gives all three wheels the same width through their layout params.
     */
    public void setWheelWidth(int width) {
        ViewGroup.LayoutParams params = yearWheel.getLayoutParams();
        params.width = width;
        yearWheel.setLayoutParams(params);

        params = monthWheel.getLayoutParams();
        params.width = width;
        monthWheel.setLayoutParams(params);

        params = dayWheel.getLayoutParams();
        params.width = width;
        dayWheel.setLayoutParams(params);
    }

    public interface OnDayPickerChangeListener {
        void onDateChanged(WheelDayPicker dayPicker, int year, int month, int day);
    }

    /**
     * Number adapter that paints the selected position in a highlight color and gives each item
     * view its own text size, padding and plain typeface.
     */
    static final class DateWheelAdapter extends NumberWheelAdapter {
        private int currentPosition;
        /**
         * −1 means no size was set, so configureTextView keeps the base class size.
         */
        private int textSize = -1;
        /**
         * Both colors stay null unless set, and configureTextView then uses the resource colors.
         */
        private ColorStateList textColor = null;
        private ColorStateList selectedTextColor = null;
        private int paddingLeft = 0;
        private int paddingTop = 0;
        private int paddingRight = 0;
        private int paddingBottom = 0;
        /**
         * The highlighted position, compared with currentPosition in configureTextView.
         */
        private int selectedPosition;
        private Context context;

        public DateWheelAdapter(Context context) {
            super(context);
            this.context = context;
        }

        public DateWheelAdapter(Context context, int minValue, int maxValue,
                                int currentValue) {
            super(context, minValue, maxValue);
            this.selectedPosition = currentValue;
            this.context = context;
        }

        @Override
        protected void configureTextView(TextView textView) {
            super.configureTextView(textView);

            if (this.textSize != -1) {
                textView.setTextSize(this.textSize);
            }

            if (this.textColor != null) {
                textView.setTextColor(this.textColor);
            } else {
                textView.setTextColor(ColorUtil.getColor(context,
                        R.color.date_picker_wheel_text_color_normal));
            }

            // currentPosition is the index last passed to getItemText.
            if (currentPosition == selectedPosition) {
                if (this.selectedTextColor != null) {
                    textView.setTextColor(this.selectedTextColor);
                } else {
                    textView.setTextColor(ColorUtil.getColor(context, R.color.colorPrimary));
                }
            }

            textView.getPaint().setFakeBoldText(false);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            textView.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
        }

        @Override
        public CharSequence getItemText(int index) {
            // Records the index so that configureTextView can tell whether this item is the
            // selected one.
            this.currentPosition = index;
            return super.getItemText(index);
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;

            // Calls notifyDataChanged so the new highlight can be redrawn.
            notifyDataChanged();
        }

        /**
         * Only stored here; configureTextView applies the padding to each item view.
         */
        public void setPadding(int left, int top, int right, int bottom) {
            this.paddingLeft = left;
            this.paddingTop = top;
            this.paddingRight = right;
            this.paddingBottom = bottom;
        }

        public void setTextSize(int textSize) {
            // Only stored here; the new size takes effect when items are next configured.
            if (this.textSize == textSize) {
                return;
            }
            this.textSize = textSize;
        }
    }
}
