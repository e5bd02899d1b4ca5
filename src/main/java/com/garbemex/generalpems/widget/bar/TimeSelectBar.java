/*
 * Lets the user pick one date at day, month or year granularity. Three tabs switch the
 * granularity, a tap on the value area opens a PickerTimeView in that mode, and the chosen date is
 * shown formatted to match. updateTimeType is the one place that highlights the tab, formats the
 * text and notifies the listener; both the tabs and the picker callback call it. The granularity
 * is the integer 0 for day, 1 for month and 2 for year, and the tabs, the picker mode and the
 * listener all use these same values.
 */
package com.garbemex.generalpems.widget.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbemex.generalpems.publiclib.R;
import com.garbemex.generalpems.widget.picker.PickerTimeView;

import java.util.Calendar;

public class TimeSelectBar extends FrameLayout {

    private TextView yearText;
    private TextView monthText;
    private TextView dayText;
    private TextView valueText;
    private ViewGroup pickLayout;
    private ImageView arrowImage;
    private PickerTimeView picker;
    private View typeFlagLayout;

    private TimeTypeSelectListener listener;
    private Calendar selectCalendar;
    /**
     * Holds 0 for day, 1 for month or 2 for year; it is -1 only while initDefaults runs.
     */
    private int selectTimeType;

    public TimeSelectBar(Context context) {
        this(context, null);
    }

    public TimeSelectBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeSelectBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();

        bindClickListeners();

        initDefaults();
    }

    private void initDefaults() {
        selectCalendar = Calendar.getInstance();
        picker.attachPopupView(this, selectCalendar);

        // -1 matches no type, so the following call passes the change check and draws the day view
        // without needing force.
        selectTimeType = -1;
        // 0: day
        updateTimeType(0, false);
    }

    private void bindClickListeners() {
        dayText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTimeType(0, false);
            }
        });

        monthText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTimeType(1, false);

            }
        });

        yearText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTimeType(2, false);
            }
        });

        // Opens the picker in the current granularity and flips the arrow; the picker's onDismiss
        // flips it back.
        pickLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                arrowImage.setImageResource(R.drawable.ic_left_arrow);
                rotateArrow(false);
                picker.showMode(selectTimeType);
            }
        });

        picker.setOnDateFilterListener(pickerListener);
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_time_select_bar, this, true);
        yearText = findViewById(R.id.text_time_type_year);
        monthText = findViewById(R.id.text_time_type_month);
        dayText = findViewById(R.id.text_time_type_day);
        valueText = findViewById(R.id.text_time_value);
        pickLayout = findViewById(R.id.layout_pick_time_normal_select);
        arrowImage = findViewById(R.id.image_time_arrow_flag);
        picker = findViewById(R.id.picker_normal_time_select);
        typeFlagLayout = findViewById(R.id.layout_time_flag_type);
    }

    /**
     * A picked date can keep the same granularity, so force makes updateTimeType redraw and notify
     * even then.
     */
    private PickerTimeView.TimeFilterListener pickerListener = new PickerTimeView.TimeFilterListener() {
        @Override
        public void onTimeSelected(int type, Calendar calendar) {
            selectCalendar = calendar;
            updateTimeType(type, true);
        }

        @Override
        public void onDismiss() {
            arrowImage.setImageResource(R.drawable.ic_left_arrow);
            rotateArrow(true);
        }
    };

    /**
     * Rotates the arrow between 0 and -180 degrees about its centre; fillAfter holds the end angle
     * until the opposite call.
     */
    private void rotateArrow(boolean hide) {
        RotateAnimation animation;
        if (!hide) {
            animation = new RotateAnimation(0, -180,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f);
        } else {
            animation = new RotateAnimation(-180, 0,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f);
        }
        animation.setDuration(300L);// 设置动画持续时间
        animation.setFillAfter(true);
        arrowImage.startAnimation(animation);
    }

    /**
     * Returns the stored Calendar itself, the one last received from the picker or created at
     * start, so a caller's changes to it affect this bar.
     */
    public Calendar getSelectCalendar() {
        return selectCalendar;
    }

    public int getSelectTimeType() {
        return selectTimeType;
    }

    /**
     * Does nothing when the type is unchanged and force is false, so tapping the active tab sends
     * no event. All three tabs are cleared first so that only one stays selected. A type outside 0
     * to 2 leaves no tab selected and the text unchanged, but it is still reported. Example: type
     * 1 with MONTH 2 shows the year and month 2+1=3.
     */
    public void updateTimeType(int timeType, boolean force) {
        if (force || selectTimeType != timeType) {
            yearText.setSelected(false);
            monthText.setSelected(false);
            dayText.setSelected(false);
            selectTimeType = timeType;
            switch (selectTimeType) {
                case 2: // year
                    yearText.setSelected(true);
                    valueText.setText(getContext().getString(R.string.format_year, selectCalendar.get(Calendar.YEAR)));
                    break;
                case 1: // month
                    monthText.setSelected(true);
                    valueText.setText(getContext().getString(R.string.format_year_month,
                            selectCalendar.get(Calendar.YEAR),
                            selectCalendar.get(Calendar.MONTH) + 1));
                    break;
                case 0: // day
                    dayText.setSelected(true);
                    valueText.setText(getContext().getString(R.string.format_year_month_day,
                            selectCalendar.get(Calendar.YEAR),
                            selectCalendar.get(Calendar.MONTH) + 1,
                            selectCalendar.get(Calendar.DAY_OF_MONTH)));
                    break;
            }
            if (listener != null) {
                listener.onTypeSelected(selectTimeType, selectCalendar);
            }
        }

    }

    /**
     * Takes a View visibility constant, for example View.GONE to hide the row of granularity tabs.
     */
    public void setLayoutTimeFlagTypeVisible(int visibility) {
        if (typeFlagLayout != null) {
            typeFlagLayout.setVisibility(visibility);
        }
    }

    public void setOnTimeSelectListener(TimeTypeSelectListener listener) {
        this.listener = listener;
    }

    public void setTimePopupWindowHeight(int height) {
        picker.setPopupWindowHeight(height);
    }

    public interface TimeTypeSelectListener {
        void onTypeSelected(int timeType, Calendar selectTime);
    }
}
