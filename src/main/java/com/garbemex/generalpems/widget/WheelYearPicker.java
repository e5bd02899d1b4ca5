/*
 * Lets the user pick a single year from 1970 to 2050 on one cyclic wheel inflated from the year
 * picker layout. setUpWheel positions the wheel from initialDate and stores the year. The
 * constructor calls it once, and setInitialDate calls it again with a new Calendar. Scrolling
 * fires the change listener, which moves the adapter's highlight, turns the wheel index back into
 * a year and passes it to the registered OnYearPickerChangeListener.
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

public class WheelYearPicker extends FrameLayout {
    private static final int[] shadowColors = new int[]{0x80FFFFFF, 0x20FFFFFF, 0x00EEEED5, 0};

    private WheelView yearWheel;
    private int selectedYear;
    private Calendar initialDate = Calendar.getInstance();

    private Context context;
    private OnYearPickerChangeListener listener;

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    private void setUpWheel() {
        // Null only on the first run, so the change listener is added once however often
        // setInitialDate rebuilds the wheel.
        boolean firstSetUp = yearWheel == null;
        yearWheel = (WheelView) findViewById(R.id.view_year_picker_year);
        // Years map to index year minus 1970, so 2030 is index 60, and that item starts
        // highlighted.
        YearWheelAdapter adapter = new YearWheelAdapter(getContext(), 1970, 2050, initialDate.get(Calendar.YEAR) - 1970);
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
        // Set after setCurrentItem so it reflects the initial year regardless of any change
        // callback.
        selectedYear = initialDate.get(Calendar.YEAR);

    }

    private WheelView.OnWheelChangedListener yearChangeListener = new WheelView.OnWheelChangedListener() {
        @Override
        public void onChanged(final WheelView wheel, int oldValue, int newValue) {
            final YearWheelAdapter yearAdapter = (YearWheelAdapter) yearWheel.getViewAdapter();
            yearAdapter.setSelectedIndex(newValue);
            // Reverses the offset: index 60 gives back 2030.
            selectedYear = newValue + 1970;
            notifyListener();
        }
    };

    private void notifyListener() {
        if (listener != null) {
            listener.onYearChanged(this, selectedYear);
        }
    }

    public int getSelectYear() {
        return selectedYear;
    }

    /**
     * Rebuilds the wheel with a fresh adapter from the given Calendar and resets selectedYear; the
     * listener stays registered.
     */
    public void setInitialDate(Calendar initialDate) {
        this.initialDate = initialDate;
        setUpWheel();
    }

    /**
     * Adapter that draws the selected year in the primary colour and the rest in the normal wheel
     * colour, with no size change for the selected item.
     */
    static final class YearWheelAdapter extends NumericWheelAdapter {
        private int selectedIndex;
        private int textSize = -1;

        private ColorStateList normalTextColor = null;
        private ColorStateList selectedTextColor = null;
        /**
         * Set in getItemText so configureTextView knows which index it is styling.
         */
        private int itemIndex;
        private int paddingLeft = 0;
        private int paddingTop = 0;
        private int paddingRight = 0;
        private int paddingBottom = 0;
        private Context context;

        public YearWheelAdapter(Context context, int minValue, int maxValue, int selectedIndex) {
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
            // Triggers a data-changed event so the wheel redraws with the new highlighted year.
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
     * Holds a single listener; replacing or clearing it takes effect on the next change.
     */
    public void setOnYearPickerChangeListener(OnYearPickerChangeListener listener) {

        this.listener = listener;
    }

    public interface OnYearPickerChangeListener {

        void onYearChanged(WheelYearPicker picker, int year);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Saves context before setUpWheel loads the divider drawable through it; the layout must be
     * inflated first so the wheel can be found.
     */
    public WheelYearPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_year_picker, this, true);
        setUpWheel();
    }

}
