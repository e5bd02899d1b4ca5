/*
 * Lets the user pick a year and a month on two cyclic wheels inflated from the month picker
 * layout, with years 1970 to 2050 and months 1 to 12. setUpWheels positions both wheels from
 * initialDate and records the chosen year and month. It runs from the constructor and again
 * whenever setInitialDate supplies a new Calendar. Scrolling a wheel fires its change listener,
 * which moves the adapter's highlight, recomputes the stored value from the wheel index and
 * forwards year and month to the single registered OnMonthPickerChangeListener.
 */
package com.garbemex.generalpems.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garbemex.common.util.ColorUtil;
import com.garbemex.common.widget.wheelview.NumericWheelAdapter;
import com.garbemex.common.widget.wheelview.WheelView;
import com.garbemex.generalpems.publiclib.R;

import java.util.Calendar;

public class WheelMonthPicker extends FrameLayout {
    private static final int[] shadowColors = new int[]{0x80FFFFFF, 0x20FFFFFF, 0x00EEEED5, 0};

    private WheelView yearWheel;
    private WheelView monthWheel;

    private int selectedYear;
    private int selectedMonth;
    private Calendar initialDate = Calendar.getInstance();

    private Context context;
    private OnMonthPickerChangeListener listener;

    public WheelMonthPicker(Context context) {
        this(context, null);
    }

    private void setUpWheels() {
        // yearWheel is null only before the first run, so listeners are attached once; a second
        // run from setInitialDate would otherwise register them again and report every change
        // twice.
        boolean firstSetUp = yearWheel == null;
        yearWheel = (WheelView) findViewById(R.id.view_month_picker_year);
        // The index is the offset from 1970 (2024 becomes index 54), and the last constructor
        // argument starts that item highlighted.
        MonthWheelAdapter adapter = new MonthWheelAdapter(getContext(), 1970, 2050, initialDate.get(Calendar.YEAR) - 1970);
        yearWheel.setViewAdapter(adapter);
        yearWheel.setCyclic(true);
        yearWheel.setVisibleItems(5);
        yearWheel.setShadowsColors(shadowColors);
        yearWheel.setCenterDrawable(context.getResources().getDrawable(R.drawable.background_wheel_select_divider));
        adapter.applyTextSize(18);
        adapter.applyPadding(0, 18, 0, 18);
        adapter.setFormat("%04d");
        if (firstSetUp) {
            yearWheel.addChangingListener(yearChangeListener);
        }
        yearWheel.setCurrentItem(initialDate.get(Calendar.YEAR) - 1970);
        // Assigned after setCurrentItem so the field holds the initial year whatever a change
        // callback may have stored.
        selectedYear = initialDate.get(Calendar.YEAR);

        monthWheel = (WheelView) findViewById(R.id.view_month_picker_month);
        // Calendar.MONTH counts from 0, so the index equals it directly: March gives MONTH 2 and
        // index 2, which the adapter shows as 03.
        MonthWheelAdapter monthWheelAdapter = new MonthWheelAdapter(getContext(), 1, 12, initialDate.get(Calendar.MONTH) + 1 - 1);
        monthWheel.setViewAdapter(monthWheelAdapter);
        monthWheel.setCyclic(true);
        monthWheel.setVisibleItems(5);
        monthWheel.setShadowsColors(shadowColors);
        monthWheel.setCenterDrawable(context.getResources().getDrawable(R.drawable.background_wheel_select_divider));
        monthWheelAdapter.applyTextSize(18);
        monthWheelAdapter.applyPadding(0, 18, 0, 18);
        monthWheelAdapter.setFormat("%02d");
        if (firstSetUp) {
            monthWheel.addChangingListener(monthChangeListener);
        }
        monthWheel.setCurrentItem(initialDate.get(Calendar.MONTH) + 1 - 1);
        // Stored 1-based, so March is saved as 3.
        selectedMonth = initialDate.get(Calendar.MONTH) + 1;
    }

    private WheelView.OnWheelChangedListener yearChangeListener = new WheelView.OnWheelChangedListener() {
        @Override
        public void onChanged(final WheelView wheel, int oldValue, int newValue) {
            final MonthWheelAdapter adapter = (MonthWheelAdapter) yearWheel.getViewAdapter();
            // Tells the adapter the new centred index so that item is drawn in the highlight
            // colour.
            adapter.setSelectedIndex(newValue);
            // Reverses the offset used in setUpWheels: index 54 gives 2024.
            selectedYear = newValue + 1970;
            notifyListener();
        }
    };

    private WheelView.OnWheelChangedListener monthChangeListener = new WheelView.OnWheelChangedListener() {
        @Override
        public void onChanged(final WheelView wheel, int oldValue, int newValue) {
            MonthWheelAdapter wheelAdapter = (MonthWheelAdapter) monthWheel.getViewAdapter();
            wheelAdapter.setSelectedIndex(newValue);
            // Converts the 0-based index back to a 1-based month, so index 2 gives 3.
            selectedMonth = (newValue - 1 + 1) + 1;
            notifyListener();
        }
    };

    /**
     * Reports the pair together, so a change on either wheel also delivers the current value of
     * the other one.
     */
    private void notifyListener() {
        if (listener != null) {
            listener.onMonthChanged(this, selectedYear, selectedMonth);
        }
    }

    public int getSelectMonth() {
        return selectedMonth;
    }

    public int getSelectYear() {
        return selectedYear;
    }

    /**
     * Rebuilds both wheels with fresh adapters from the new Calendar and resets the stored year
     * and month from it; the registered listener is kept.
     */
    public void setInitialDate(Calendar initialDate) {
        this.initialDate = initialDate;
        setUpWheels();
    }

    /**
     * Numeric adapter that remembers which index is selected and colours that item differently
     * from the rest.
     */
    static final class MonthWheelAdapter extends NumericWheelAdapter {
        private int selectedIndex;
        /**
         * -1 means no size was applied, which leaves the base adapter's text size in place.
         */
        private int textSize = -1;

        private ColorStateList normalTextColor = null;
        private ColorStateList selectedTextColor = null;
        /**
         * Index most recently passed to getItemText; configureTextView compares it with
         * selectedIndex to decide the highlight.
         */
        private int itemIndex;
        private int paddingLeft = 0;
        private int paddingTop = 0;
        private int paddingRight = 0;
        private int paddingBottom = 0;
        private Context context;

        public MonthWheelAdapter(Context context, int minValue, int maxValue, int selectedIndex) {
            super(context, minValue, maxValue);
            this.selectedIndex = selectedIndex;
            this.context = context;
        }

        @Override
        protected void configureTextView(TextView textView) {
            super.configureTextView(textView);
            if (textSize != -1) {
                textView.setTextSize(textSize);
            }
            if (normalTextColor != null) {
                textView.setTextColor(normalTextColor);
            } else {
                textView.setTextColor(ColorUtil.getColor(context, R.color.date_picker_wheel_text_color_normal));
            }

            if (itemIndex == selectedIndex) {
                if (selectedTextColor != null) {
                    textView.setTextColor(selectedTextColor);
                } else {
                    textView.setTextColor(ColorUtil.getColor(context, R.color.colorPrimary));
                }
            }

            // makes item with same font weight
            textView.getPaint().setFakeBoldText(false);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }

        @Override
        public CharSequence getItemText(int index) {
            itemIndex = index;
            return super.getItemText(index);
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            // Raises a data-changed event so the wheel redraws its items with the new highlight.
            notifyDataChangedEvent();
        }

        public void applyPadding(int left, int top, int right, int bottom) {
            this.paddingLeft = left;
            this.paddingTop = top;
            this.paddingRight = right;
            this.paddingBottom = bottom;
        }

        public void applyTextSize(int textSize) {
            if (this.textSize == textSize) {
                return;
            }
            this.textSize = textSize;
        }
    }

    /**
     * Only one listener is held: a later call replaces it, and null stops notifications.
     */
    public void setOnMonthPickerChangeListener(OnMonthPickerChangeListener listener) {

        this.listener = listener;
    }

    public interface OnMonthPickerChangeListener {

        void onMonthChanged(WheelMonthPicker picker, int year, int month);

    }

    public WheelMonthPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * context is saved before setUpWheels, which loads drawables through it, and the layout is
     * inflated first so findViewById can locate both wheels.
     */
    public WheelMonthPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_month_picker, this, true);
        setUpWheels();
    }

}
