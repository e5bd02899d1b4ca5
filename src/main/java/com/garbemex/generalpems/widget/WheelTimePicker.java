/*
 * Lets the user pick an hour, minute and second on three cyclic wheels from the time picker
 * layout, with hours 0 to 23 and minutes and seconds 0 to 59. The constructor reads a text size
 * attribute (default 18), inflates the layout and calls setUpWheels. setUpWheels positions each
 * wheel from initialDate and stores the starting values, and setInitialDate reruns it later.
 * Scrolling a wheel fires its change listener, which updates the adapter highlight and the stored
 * field and then passes all three values to the registered OnTimePickerChangeListener. Tapping an
 * item moves its wheel to that item, and divider text, second-wheel visibility and wheel width can
 * be adjusted after setup.
 */
package com.garbemex.generalpems.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garbemex.common.widget.wheelview.NumericWheelAdapter;
import com.garbemex.common.widget.wheelview.WheelView;
import com.garbemex.generalpems.publiclib.R;

import java.util.Calendar;

// 时间选择器
public class WheelTimePicker extends FrameLayout {
    private static final int[] shadowColors = new int[]{0x80FFFFFF, 0x20FFFFFF, 0x00EEEED5, 0};

    private WheelView hourWheel;
    private WheelView minuteWheel;
    private WheelView secondWheel;

    /**
     * Size read from the WheelPicker_text_size attribute in the constructor and applied to all
     * three adapters; the selected item is drawn 4 units larger.
     */
    private int textSize;
    private TextView firstDividerView;
    private TextView secondDividerView;

    private int selectedHour;
    private int selectedMinute;
    private int selectedSecond;
    private Calendar initialDate = Calendar.getInstance();

    private Context context;
    private OnTimePickerChangeListener listener;

    public WheelTimePicker(Context context) {
        this(context, null);
    }

    // 初始化时间选择器控件
    private void setUpWheels() {
        // hourWheel is null only on the first run, so the change and click listeners are attached
        // once even when setInitialDate rebuilds the wheels.
        boolean firstSetUp = hourWheel == null;
        // 初始化小时滚动选择器
        hourWheel = (WheelView) findViewById(R.id.view_time_picker_hour);
        // The range starts at 0, so index and hour are equal: 14:05:30 puts the hour wheel on
        // index 14.
        TimeWheelAdapter hourTimeWheelAdapter = new TimeWheelAdapter(getContext(), 0, 23, initialDate.get(Calendar.HOUR_OF_DAY) - 0);
        hourWheel.setViewAdapter(hourTimeWheelAdapter);
        hourWheel.setCyclic(true);
        hourWheel.setVisibleItems(3);
        hourWheel.setShadowsColors(shadowColors);
        hourWheel.setCenterDrawable(context.getResources().getDrawable(R.drawable.bg_wheel_select_divider));
        // textSize must already hold the attribute value, which is why the constructor reads it
        // before calling setUpWheels.
        hourTimeWheelAdapter.applyTextSize(textSize);
        hourTimeWheelAdapter.applyPadding(0, 18, 0, 18);
        hourTimeWheelAdapter.setFormat("%02d");
        if (firstSetUp) {
            hourWheel.addChangingListener(hourChangeListener);
        }
        hourWheel.setCurrentItem(initialDate.get(Calendar.HOUR_OF_DAY) - 0);
        if (firstSetUp) {
            // Tapping a visible item makes it the wheel's current item, so selection works by tap
            // as well as by scrolling.
            hourWheel.addClickingListener(new WheelView.OnWheelClickedListener() {
                @Override
                public void onItemClicked(WheelView wheel, int index) {
                    hourWheel.setCurrentItem(index, true);
                }
            });
        }
        // Assigned after setCurrentItem, so the field keeps the initial hour even if a change
        // callback ran during positioning.
        selectedHour = initialDate.get(Calendar.HOUR_OF_DAY);

        // 初始化分钟滚动选择器
        minuteWheel = (WheelView) findViewById(R.id.view_time_picker_minute);
        TimeWheelAdapter minuteAdapter = new TimeWheelAdapter(getContext(), 0, 59, initialDate.get(Calendar.MINUTE) - 0);
        minuteWheel.setViewAdapter(minuteAdapter);
        minuteWheel.setCyclic(true);
        minuteWheel.setVisibleItems(3);
        minuteWheel.setShadowsColors(shadowColors);
        minuteWheel.setCenterDrawable(context.getResources().getDrawable(R.drawable.bg_wheel_select_divider));
        minuteAdapter.applyTextSize(textSize);
        minuteAdapter.applyPadding(0, 18, 0, 18);
        minuteAdapter.setFormat("%02d");
        if (firstSetUp) {
            minuteWheel.addChangingListener(minuteChangeListener);
        }
        minuteWheel.setCurrentItem(initialDate.get(Calendar.MINUTE) - 0);
        if (firstSetUp) {
            minuteWheel.addClickingListener(new WheelView.OnWheelClickedListener() {
                @Override
                public void onItemClicked(WheelView wheel, int index) {
                    minuteWheel.setCurrentItem(index, true);
                }
            });
        }
        selectedMinute = initialDate.get(Calendar.MINUTE);

        // 初始化秒钟滚动选择器
        secondWheel = (WheelView) findViewById(R.id.view_time_picker_second);
        // The second wheel uses the same 0 to 59 range as the minute wheel and is built even if it
        // is hidden later.
        TimeWheelAdapter secondAdapter = new TimeWheelAdapter(getContext(), 0, 59, initialDate.get(Calendar.SECOND) - 0);
        secondWheel.setViewAdapter(secondAdapter);
        secondWheel.setCyclic(true);
        secondWheel.setVisibleItems(3);
        secondWheel.setShadowsColors(shadowColors);
        secondWheel.setCenterDrawable(context.getResources().getDrawable(R.drawable.bg_wheel_select_divider));
        secondAdapter.applyTextSize(textSize);
        secondAdapter.applyPadding(0, 18, 0, 18);
        secondAdapter.setFormat("%02d");
        if (firstSetUp) {
            secondWheel.addChangingListener(secondChangeListener);
        }
        secondWheel.setCurrentItem(initialDate.get(Calendar.SECOND) - 0);
        if (firstSetUp) {
            secondWheel.addClickingListener(new WheelView.OnWheelClickedListener() {
                @Override
                public void onItemClicked(WheelView wheel, int index) {
                    secondWheel.setCurrentItem(index, true);
                }
            });
        }
        selectedSecond = initialDate.get(Calendar.SECOND);

        // setDividerText and setMinSecondVisibility change these views, and both skip a divider
        // that the layout does not provide.
        firstDividerView = (TextView) findViewById(R.id.text_divider1);
        secondDividerView = (TextView) findViewById(R.id.text_divider2);
    }

    private WheelView.OnWheelChangedListener hourChangeListener = new WheelView.OnWheelChangedListener() {
        @Override
        public void onChanged(final WheelView wheel, int oldValue, int newValue) {
            TimeWheelAdapter wheelAdapter = (TimeWheelAdapter) hourWheel.getViewAdapter();
            // Moves the highlight to the newly centred hour so that item is redrawn larger and in
            // the selected colour.
            wheelAdapter.setSelectedIndex(newValue);
            // With a minimum of 0, the index is the hour itself.
            selectedHour = newValue + 0;
            notifyListener();
        }
    };

    private WheelView.OnWheelChangedListener minuteChangeListener = new WheelView.OnWheelChangedListener() {
        @Override
        public void onChanged(final WheelView wheel, int oldValue, int newValue) {
            TimeWheelAdapter wheelAdapter = (TimeWheelAdapter) minuteWheel.getViewAdapter();
            wheelAdapter.setSelectedIndex(newValue);
            selectedMinute = newValue + 0;
            notifyListener();
        }
    };

    private WheelView.OnWheelChangedListener secondChangeListener = new WheelView.OnWheelChangedListener() {
        @Override
        public void onChanged(final WheelView wheel, int oldValue, int newValue) {
            TimeWheelAdapter wheelAdapter = (TimeWheelAdapter) secondWheel.getViewAdapter();
            wheelAdapter.setSelectedIndex(newValue);
            selectedSecond = newValue + 0;
            notifyListener();
        }
    };

    /**
     * Sends all three fields, so moving one wheel also reports the unchanged values of the other
     * two.
     */
    private void notifyListener() {
        if (listener != null) {
            listener.onTimeChanged(this, selectedHour, selectedMinute, selectedSecond);
        }
    }

    public int getSelectHour() {
        return selectedHour;
    }

    public int getSelectMinute() {
        return selectedMinute;
    }

    public int getSelectSecond() {
        return selectedSecond;
    }

    /**
     * The same text goes to both dividers.
     */
    public void setDividerText(String text) {
        if (firstDividerView != null) {
            firstDividerView.setText(text);
        }
        if (secondDividerView != null) {
            secondDividerView.setText(text);
        }
    }

    /**
     * Rebuilds all three wheels from the new Calendar and resets the stored hour, minute and
     * second from it; the listener is kept.
     */
    public void setInitialDate(Calendar initialDate) {
        this.initialDate = initialDate;
        setUpWheels();
    }

    /**
     * Takes a View visibility constant and applies it to the second wheel and the second divider
     * together; selectedSecond is still tracked and reported either way.
     */
    public void setMinSecondVisibility(int visivility) {

        if (secondWheel != null) {
            secondWheel.setVisibility(visivility);
        }

        if (secondDividerView != null) {
            secondDividerView.setVisibility(visivility);
        }
    }

    /**
     * 时间选择器中的 适配器
     */
    static final class TimeWheelAdapter extends NumericWheelAdapter {
        private int selectedIndex;
        /**
         * -1 marks that no size was applied; both the base size and the enlarged selected size are
         * skipped then.
         */
        private int textSize = -1;

        private ColorStateList normalTextColor = null;
        private ColorStateList selectedTextColor = null;
        /**
         * Last index passed to getItemText, compared with selectedIndex in configureTextView.
         */
        private int itemIndex;
        private int paddingLeft = 0;
        private int paddingTop = 0;
        private int paddingRight = 0;
        private int paddingBottom = 0;
        private Context context;

        public TimeWheelAdapter(Context context, int minValue, int maxValue, int selectedIndex) {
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
                textView.setTextColor(ContextCompat.getColor(context, R.color.date_picker_wheel_text_color_normal));
            }

            if (itemIndex == selectedIndex) {
                if (selectedTextColor != null) {
                    textView.setTextColor(selectedTextColor);
                } else {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.date_picker_wheel_text_color_select));
                }
                if (textSize != -1) {
                    // 给选中的item加大字体
                    int selectTextSize = textSize + 4;
                    textView.setTextSize(selectTextSize);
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
            // Fires a data-changed event so the visible items are reconfigured with the new
            // selection.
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
     * Holds one listener; passing null stops notifications.
     */
    public void setOnTimePickerChangeListener(OnTimePickerChangeListener listener) {
        this.listener = listener;
    }

    public interface OnTimePickerChangeListener {
        /**
         * hour is 0 to 23, and minute and second are 0 to 59.
         */
        void onTimeChanged(WheelTimePicker picker, int hour, int minute, int second);
    }

    /**
     * Set wheel view width
     */
    public void setWheelWidth(int width) {
        // The same width goes to every wheel; the wheels are looked up by setUpWheels, which the
        // constructor runs, so they are set before this can be called.
        ViewGroup.LayoutParams lp = hourWheel.getLayoutParams();
        lp.width = width;
        hourWheel.setLayoutParams(lp);

        ViewGroup.LayoutParams lp1 = minuteWheel.getLayoutParams();
        lp1.width = width;
        minuteWheel.setLayoutParams(lp1);

        ViewGroup.LayoutParams lp2 = secondWheel.getLayoutParams();
        lp2.width = width;
        secondWheel.setLayoutParams(lp2);
    }

    public WheelTimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The text size is read before inflating and setup because setUpWheels applies it, and the
     * TypedArray is recycled once the value is copied.
     */
    public WheelTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelPicker);
        textSize = a.getInteger(R.styleable.WheelPicker_text_size, 18);
        a.recycle();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_time_picker, this, true);
        setUpWheels();
    }

}
