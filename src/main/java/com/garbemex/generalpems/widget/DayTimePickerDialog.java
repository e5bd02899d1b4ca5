/*
 * Shows a bottom-anchored dialog with a day wheel and a time wheel, and reports the chosen year,
 * month, day, hour and minute to a listener. Each wheel starts from the constructor's values or
 * from the current moment. The constructor builds the whole view at once. Cancel reports a
 * dismissal, while confirm reads both wheels and passes their values on. Months cross this class's
 * API 1-based, while the Calendar objects inside use 0-based months.
 */
package com.garbemex.generalpems.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbemex.generalpems.publiclib.R;

import java.util.Calendar;

public class DayTimePickerDialog extends Dialog {
    private WheelDayPicker dayPicker;
    private WheelTimePicker timePicker;

    /**
     * May be null; both buttons check it before calling, so a null listener just closes the
     * dialog.
     */
    private OnTimeSelectedListener listener;
    private Context context;

    /**
     * Year, month, day, hour and minute take -1 to mean the current time, and month is 1-based,
     * for example 3 for March.
     */
    public DayTimePickerDialog(Context context, String title, OnTimeSelectedListener listener, int year, int month, int day, int hour, int minute) {
        super(context, R.style.NoTitleDialog);
        this.context = context;
        this.listener = listener;
        initView(title, year, month, day, hour, minute);
    }

    /**
     * Reports the wheels' current values, with the month still 1-based as the day wheel gives it.
     * It always returns true, so a confirm click always dismisses the dialog. With no listener
     * nothing is reported.
     */
    private boolean confirmSelection() {
        if (listener != null) {
            Calendar selectCalendar = Calendar.getInstance();
            selectCalendar.set(Calendar.YEAR, dayPicker.getSelectYear());
            selectCalendar.set(Calendar.MONTH, dayPicker.getSelectMonth() - 1);
            selectCalendar.set(Calendar.DAY_OF_MONTH, dayPicker.getSelectDay());
            selectCalendar.set(Calendar.HOUR_OF_DAY, timePicker.getSelectHour());
            selectCalendar.set(Calendar.MINUTE, timePicker.getSelectMinute());

            listener.onTimeSelected(dayPicker.getSelectYear(), dayPicker.getSelectMonth(),
                    dayPicker.getSelectDay(), timePicker.getSelectHour(), timePicker.getSelectMinute());
        }
        return true;
    }

    private void initView(String title, int year, int month, int day, int hour, int minute) {
        View contentView = View.inflate(getContext(), R.layout.dialog_time_day_detail_select, null);
        setContentView(contentView);

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // Anchored to the bottom and stretched to full width, with the height following the
            // content.
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.DialogAnim);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }

        TextView titleView = contentView.findViewById(R.id.text_time_range_type);
        titleView.setText(title);
        TextView cancelView = contentView.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel is the only path here that calls onDismiss; confirming reports
                // onTimeSelected instead.
                if (listener != null)
                    listener.onDismiss();
                dismiss();
            }
        });
        TextView confirmView = contentView.findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmSelection()) {
                    dismiss();
                }
            }
        });

        Calendar now = Calendar.getInstance();
        dayPicker = contentView.findViewById(R.id.wheel_picker_start_day);
        dayPicker.setWheelWidth(context.getResources().getDimensionPixelOffset(R.dimen.time_day_detail_range_select_width));
        // A -1 in any one of the three date fields discards all three and starts the wheel on
        // today's date.
        if (year == -1 || month == -1 || day == -1) {
            dayPicker.setInitialDate(now);
        } else {
            // Fields not set below, such as seconds, keep the current time's values.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            // Calendar months are 0-based, so a month of 3 becomes index 2 here.
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            dayPicker.setInitialDate(calendar);
        }
        timePicker = contentView.findViewById(R.id.wheel_picker_start_time);
        timePicker.setMinSecondVisibility(View.GONE);
        timePicker.setWheelWidth(context.getResources().getDimensionPixelOffset(R.dimen.time_day_detail_range_select_width));
        // Likewise, -1 in either hour or minute seeds the time wheel from the current time for
        // both.
        if (hour == -1 || minute == -1) {
            timePicker.setInitialDate(now);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            timePicker.setInitialDate(calendar);
        }

    }

    /**
     * The month given to onTimeSelected is 1-based. In this class onDismiss fires only from the
     * cancel button, not on confirm.
     */
    public interface OnTimeSelectedListener {
        void onTimeSelected(int startYear, int startMonth, int startDay, int startHour, int startMinute);

        void onDismiss();
    }
}
