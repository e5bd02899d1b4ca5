/*
 * Picks a date range in two steps, each in its own popup holding a day wheel and shown below an
 * anchor view. Callers set the popup height and the listener, then call showWithRange to store the
 * anchor and the initial range and to inflate both popup layouts, then open the first step with
 * showStartPicker. When a listener is set, confirming a start date no later than today stores it
 * and opens the end popup. Confirming an end date no later than today and not before the start
 * saves both into startTime and endTime and passes them to onRangeSelected. Every close of either
 * popup calls the listener's onDismiss and hides this view.
 */
package com.garbemex.generalpems.widget.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.garbemex.generalpems.publiclib.R;
import com.garbemex.generalpems.widget.WheelDayPicker;

import java.util.Calendar;
import java.util.Objects;

public class PickerTimeRangeView extends LinearLayout {
    private Context context;
    /**
     * The range the wheels open on; it is replaced by the confirmed pair, so reopening shows the
     * last chosen range.
     */
    Calendar startTime;
    Calendar endTime;
    int chooseType; //选择的是开始时间还是结束时间
    private WheelDayPicker startDayPicker, endDayPicker;
    private PopupWindow startPopup, endPopup;
    private int popupHeight;
    private View anchorView;
    private View startView, endView;
    private TimeRangeFilterListener dateFilterListener;
    /**
     * Built by the confirm handlers; pickedStartTime is set only when a listener exists, and
     * confirmEndDate reads it for the order check.
     */
    private Calendar pickedStartTime, pickedEndTime;

    public PickerTimeRangeView(Context context) {
        this(context, null);
    }

    public PickerTimeRangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerTimeRangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    private void createStartPopup() {
        // A height of zero means setPopupWindowHeight was not called; this throws before any
        // window exists.
        if (popupHeight == 0) {
            throw new NullPointerException("please call setPopupWindowHeight before");
        }

        startPopup = new PopupWindow(startView,
                ViewGroup.LayoutParams.MATCH_PARENT, popupHeight);
        startPopup.setOutsideTouchable(true);
        startPopup.setFocusable(true);
        startPopup.setOutsideTouchable(true);
        startPopup.setBackgroundDrawable(new BitmapDrawable(getContext().getResources(), (Bitmap) null));
        startPopup.setContentView(startView);
        // Runs on every close, including after a confirm and when showPicker replaces the popup;
        // the popup content is inflated without a parent, so setting this layout GONE does not
        // affect it.
        startPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dateFilterListener != null) {
                    dateFilterListener.onDismiss();
                }
                setVisibility(View.GONE);
            }
        });
    }

    private void createEndPopup() {
        if (popupHeight == 0) {
            throw new NullPointerException("please call setPopupWindowHeight before");
        }

        endPopup = new PopupWindow(endView,
                ViewGroup.LayoutParams.MATCH_PARENT, popupHeight);
        endPopup.setOutsideTouchable(true);
        endPopup.setFocusable(true);
        endPopup.setOutsideTouchable(true);
        endPopup.setBackgroundDrawable(new BitmapDrawable(getContext().getResources(), (Bitmap) null));
        endPopup.setContentView(endView);
        endPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dateFilterListener != null) {
                    dateFilterListener.onDismiss();
                }
                setVisibility(View.GONE);
            }
        });
    }

    /**
     * Must run after startView and endView are inflated; it wires the outside area, confirm and
     * cancel on both layouts and looks up their day wheels, which showPicker later seeds from
     * startTime and endTime.
     */
    private void initViews() {
        startView.findViewById(R.id.view_offer_location).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopups();
            }
        });
        ((TextView) startView.findViewById(R.id.text_time_pick_confirm)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int year = startDayPicker.getSelectYear();
                int month = startDayPicker.getSelectMonth();
                int day = startDayPicker.getSelectDay();
                // An invalid start leaves the popup open and shows a toast. A valid start closes
                // the popup first, which already fires onDismiss, and then opens the end step;
                // without a listener nothing is stored and no end step follows.
                if (isDateValid(year, month, day)) {
                        dismissPopups();
                    if (dateFilterListener != null) {
                        pickedStartTime = Calendar.getInstance();
                        pickedStartTime.set(Calendar.YEAR, year);
                        // The wheel gives months 1 to 12 and Calendar counts from 0, so month 6 is
                        // stored as 5; hour, minute and second stay at the time of this click.
                        pickedStartTime.set(Calendar.MONTH, month - 1);
                        pickedStartTime.set(Calendar.DAY_OF_MONTH, day);
                        //show end picker view
                        showPicker(2);
                    }
                } else {
                    showError(1);
                }
            }
        });
        ((TextView) startView.findViewById(R.id.text_time_pick_cancel)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopups();
            }
        });
        startDayPicker = startView.findViewById(R.id.wheel_picker_day);


        endView.findViewById(R.id.view_offer_location).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopups();
            }
        });
        ((TextView) endView.findViewById(R.id.text_time_pick_confirm)).setOnClickListener(v -> confirmEndDate(v));
        ((TextView) endView.findViewById(R.id.text_time_pick_cancel)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopups();
            }
        });
        endDayPicker = endView.findViewById(R.id.wheel_picker_day);
    }

    private boolean isDateValid(int year, int month, int day) {
        Calendar today = Calendar.getInstance();
        // True when the date is today or earlier, comparing the year, then the month (Calendar
        // month + 1), then the day. If today is day 15 of month 6 in year Y, (Y, 6, 15) and (Y-1,
        // 12, 31) pass, while (Y, 6, 16) and (Y, 7, 1) fail.
        return year < today.get(Calendar.YEAR) || (year == today.get(Calendar.YEAR) && month < today.get(Calendar.MONTH) + 1) || (year == today.get(Calendar.YEAR) && month == today.get(Calendar.MONTH) + 1 && day <= today.get(Calendar.DAY_OF_MONTH));

    }

    private void confirmEndDate(View v) {
        int year = endDayPicker.getSelectYear();
        int month = endDayPicker.getSelectMonth();
        int day = endDayPicker.getSelectDay();
        if (!isDateValid(year, month, day)) {
            showError(1);
            return;
        }

        if (dateFilterListener != null) {
            pickedEndTime = Calendar.getInstance();
            pickedEndTime.set(Calendar.YEAR, year);
            pickedEndTime.set(Calendar.MONTH, month - 1);
            pickedEndTime.set(Calendar.DAY_OF_MONTH, day);
            // Both Calendars keep the clock time at which their confirm was pressed, so a same-day
            // range passes because the end was built later; an end date before the start shows the
            // range error and keeps the popup open.
            if (pickedEndTime.getTimeInMillis() < pickedStartTime.getTimeInMillis()) {
                showError(2);
                return;
            }
            startTime = pickedStartTime;
            endTime = pickedEndTime;
            // startTime and endTime now refer to the same objects as the picked fields, and the
            // dismissPopups call below also triggers onDismiss.
            dateFilterListener.onRangeSelected(startTime, endTime);
        }
        dismissPopups();
    }

    private void showError(int index) {
        String msg = index == 1 ? context.getString(R.string.msg_error_time_invalid) : context.getString(R.string.msg_error_time_rang_invalid);
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void setOnDateFilterListener(TimeRangeFilterListener onDateFilterListener) {
        this.dateFilterListener = onDateFilterListener;
    }

    /**
     * should call it 1st hand
     *
     * @param height px
     */
    public void setPopupWindowHeight(int height) {
        this.popupHeight = height;
    }

    public void dismissPopups() {
        if (startPopup != null && startPopup.isShowing()) {
            startPopup.dismiss();
        }
        if (endPopup != null && endPopup.isShowing()) {
            endPopup.dismiss();
        }
    }

    /**
     * 没有传时间，默认为今天
     */
    public void show(View view) {
        showWithRange(view, Calendar.getInstance(), Calendar.getInstance());
    }

    /**
     * show date filter range picker pop
     */
    public void showWithRange(View view, Calendar start, Calendar end) {
        // Nothing is displayed here: the call stores the range and the anchor, inflates both
        // layouts anew and wires them, and showStartPicker or showPicker then opens a popup.
        setChooseType(1);
        this.startTime = start;
        this.endTime = end;
        anchorView = view;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Objects.requireNonNull(layoutInflater, "TimePickerView LayoutInflater null!!!!!");
        startView = layoutInflater.inflate(R.layout.popup_time_range_start_picker, null);
        endView = layoutInflater.inflate(R.layout.popup_time_range_end_picker, null);
        initViews();
    }

    public void showStartPicker() {
        chooseType = 1;
        showPicker(chooseType);
    }

    // mode: 1 - start time , 2- end time
    public void showPicker(int mode) {
        // Returning here also keeps the code from touching the day wheels, which are looked up
        // only in showWithRange.
        if (anchorView == null) {  //  caller should call 'showWithRange' first
            return;
        }

        if (mode == 1) {
            // Each call builds a new popup: an open one is closed, which fires its onDismiss, and
            // then discarded, so the wheel is seeded again from startTime and the window uses the
            // current popupHeight.
            if (startPopup != null) {
                if (startPopup.isShowing()) {
                    startPopup.dismiss();
                }
                startPopup = null;
            }
            startDayPicker.setInitialDate(startTime);
            createStartPopup();
            if (startPopup.isShowing()) {
                startPopup.dismiss();
            } else {
                startPopup.showAsDropDown(anchorView, 5, 1);
            }

        } else if (mode == 2) {
            // The end step works the same way and seeds its wheel from endTime, which holds the
            // caller's end or the last confirmed end, not the start just picked.
            if (endPopup != null) {
                if (endPopup.isShowing()) {
                    endPopup.dismiss();
                }
                endPopup = null;
            }
            endDayPicker.setInitialDate(endTime);
            createEndPopup();
            if (endPopup.isShowing()) {
                endPopup.dismiss();
            } else {
                endPopup.showAsDropDown(anchorView, 5, 1);
            }
        }
    }


    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
    }

    public interface TimeRangeFilterListener {
        /**
         * get selected time range
         *
         * @param startTime
         * @param endTime
         */
        void onRangeSelected(Calendar startTime, Calendar endTime);

        /**
         * cancel pick or pick without confirm(collapse)
         */
        void onDismiss();
    }

}
