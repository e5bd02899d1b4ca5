/*
 * A dashboard bar for choosing a day, month or year period (types 0, 1 and 2) and a date within
 * it. It keeps one Calendar and the current type. The type buttons call updateTimeType, the side
 * arrows call moveTime, and the value text opens a PickerTimeView popup whose callback replaces
 * the Calendar. Each path rewrites the value text and reports the type and Calendar to the
 * OnTimeSelectListener if one is set. The constructor sets up views, then listeners, then the
 * Calendar, because initCalendar needs pickerView and the text views.
 */
package com.garbemex.generalpems.slide.cockpit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.picker.PickerTimeView;

import java.util.Calendar;

/**
 * 仪表盘界面使用的时间选择条
 */
public class TimeSelectBar extends FrameLayout {

    private TextView unitText;
    private TextView yearText;
    private TextView monthText;
    private TextView dayText;
    private TextView valueText;

    private View flagLayout;
    private ImageView arrowImage;
    private ImageView leftArrowImage;
    private ImageView rightArrowImage;
    private PickerTimeView pickerView;

    private Calendar selectCalendar;
    /**
     * Holds 0 for day, 1 for month or 2 for year. It is -1 only for a moment in initCalendar.
     */
    private int selectTimeType;

    private OnTimeSelectListener timeSelectListener;

    private PickerTimeView.TimeFilterListener pickerListener = new PickerTimeView.TimeFilterListener() {
        @Override
        public void onTimeSelected(int timeType, Calendar calendar) {
            // The picker's Calendar replaces the field's reference, not just its value, so later
            // moves change the instance the picker returned.
            selectCalendar = calendar;
            // force is true so the text refreshes and listeners are told even when the type is the
            // same and only the date changed.
            updateTimeType(timeType, true);
        }

        @Override
        public void onDismiss() {
            // 时间框消失时触发
            arrowImage.setImageResource(R.drawable.ic_indicate_down_full);
            // Closing the popup turns the arrow back from -180 to 0.
            rotateArrow(true);
        }
    };

    public TimeSelectBar(Context context) {
        this(context, null);
    }

    public TimeSelectBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeSelectBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        bindListeners();
        initCalendar();
    }

    /**
     * 初始化布局
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_time_select_bar_for_cockpit, this, true);
        unitText = findViewById(R.id.text_unit);
        yearText = findViewById(R.id.text_time_type_year);
        monthText = findViewById(R.id.text_time_type_month);
        dayText = findViewById(R.id.text_time_type_day);
        valueText = findViewById(R.id.text_time_value);
        ViewGroup timePickLayout = findViewById(R.id.layout_pick_time_normal_select);
        arrowImage = findViewById(R.id.image_time_arrow_flag);
        leftArrowImage = findViewById(R.id.image_time_left_arrow_flag);
        rightArrowImage = findViewById(R.id.image_time_right_arrow_flag);
        pickerView = findViewById(R.id.picker_normal_time_select);

        flagLayout = findViewById(R.id.layout_time_flag_type);
    }

    /**
     * 初始化按钮事件
     */
    private void bindListeners() {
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

        OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                arrowImage.setImageResource(R.drawable.ic_indicate_down_full);
                rotateArrow(false);
                // Opens the picker in the current type, after turning the arrow to its open
                // position.
                pickerView.showMode(selectTimeType);
            }
        };
        valueText.setOnClickListener(clickListener);
        arrowImage.setOnClickListener(clickListener);

        leftArrowImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveTime(-1);
            }
        });
        rightArrowImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveTime(1);
            }
        });

        pickerView.setOnDateFilterListener(pickerListener);
    }

    private void initCalendar() {
        // Starts at the current date and time.
        selectCalendar = Calendar.getInstance();
        pickerView.attachPopupView(this, selectCalendar);
        // Set to -1 so the next call is not skipped by its same-type check, and month becomes the
        // starting mode. No listener is set yet during construction, so nothing is reported here.
        selectTimeType = -1;
        updateTimeType(1, false);
    }

    /**
     * 设置弹出时间选择器的显示高度
     * @param height 高度
     */
    public void setTimePopupWindowHeight(int height) {
        pickerView.setPopupWindowHeight(height);
    }

    /**
     * 旋转箭头动画
     *
     * @param expand 为 false 时展开，为 true 时收起
     */
    private void rotateArrow(boolean expand) {
        RotateAnimation animation;
        // 展开
        if (!expand) {
            animation = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            animation = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        animation.setDuration(300L);
        // Keeps the arrow at its final angle after the animation, so it stays flipped until the
        // reverse animation runs.
        animation.setFillAfter(true);
        arrowImage.startAnimation(animation);
    }

    /**
     * 移动时间
     *
     * @param movePosition 移动的数量
     */
    public void moveTime(int movePosition) {
        // Calendar.add carries into larger fields. In day mode Dec 31 +1 becomes Jan 1 of the next
        // year. In month mode Jan 31 +1 becomes the last day of February.
        switch (selectTimeType) {
            case 0: // 日
                selectCalendar.add(Calendar.DAY_OF_MONTH, movePosition);
                valueText.setText(getContext().getString(R.string.format_year_month_day,
                        selectCalendar.get(Calendar.YEAR),
                        selectCalendar.get(Calendar.MONTH) + 1,
                        selectCalendar.get(Calendar.DAY_OF_MONTH)));
                break;
            case 1: // 月
                selectCalendar.add(Calendar.MONTH, movePosition);
                valueText.setText(getContext().getString(R.string.format_year_month, selectCalendar.get(Calendar.YEAR), selectCalendar
                        .get(Calendar.MONTH) + 1));
                break;
            case 2: // 年
                selectCalendar.add(Calendar.YEAR, movePosition);
                valueText.setText(getContext().getString(R.string.format_year, selectCalendar.get(Calendar.YEAR)));
                break;
            default:
                break;
        }
        // The listener is called even when the type matches no case, with the Calendar unchanged.
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelected(selectTimeType, selectCalendar);
        }
    }

    /**
     * Returns the live instance, so changes a caller makes to it also change the bar's selection.
     */
    public Calendar getSelectCalendar() {
        return selectCalendar;
    }

    public int getSelectTimeType() {
        return selectTimeType;
    }

    /**
     * 更新时间显示
     *
     * @param newTimeType 时间类型（0：日，1：月，2：年）
     * @param force       是否强制更新
     */
    public void updateTimeType(int newTimeType, boolean force) {
        // A plain click on the type that is already selected does nothing and tells no listener.
        if (!force && selectTimeType == newTimeType) {
            return;
        }
        // All three are cleared first so only the new type is shown as selected. An unknown type
        // leaves none selected and the text unchanged.
        yearText.setSelected(false);
        monthText.setSelected(false);
        dayText.setSelected(false);
        selectTimeType = newTimeType;
        switch (selectTimeType) {
            case 0: // 日
                dayText.setSelected(true);
                valueText.setText(getContext().getString(R.string.format_year_month_day,
                        selectCalendar.get(Calendar.YEAR),
                        selectCalendar.get(Calendar.MONTH) + 1,
                        selectCalendar.get(Calendar.DAY_OF_MONTH)));
                break;
            case 1: // 月
                monthText.setSelected(true);
                valueText.setText(getContext().getString(R.string.format_year_month, selectCalendar.get(Calendar.YEAR), selectCalendar.get(Calendar.MONTH) + 1));
                break;
            case 2: // 年
                yearText.setSelected(true);
                valueText.setText(getContext().getString(R.string.format_year, selectCalendar.get(Calendar.YEAR)));
                break;
            default:
                break;
        }
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelected(selectTimeType, selectCalendar);
        }
    }

    /**
     * 更新单位
     *
     * @param unit 单位
     */
    public void setTextUnit(String unit) {
        unitText.setText(unit);
    }

    public void setLayoutTimeFlagTypeVisible(int visibility) {
        // The null check covers a layout that has no flag view.
        if (flagLayout != null) {
            flagLayout.setVisibility(visibility);
        }
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        timeSelectListener = listener;
    }

    public interface OnTimeSelectListener {
        /**
         * 更新时间
         * @param timeType 时间类型
         * @param selectCalendar 选中的时间
         */
        void onTimeSelected(int timeType, Calendar selectCalendar);
    }

}
