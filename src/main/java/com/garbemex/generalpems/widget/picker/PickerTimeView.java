/*
 * Offers one date picker in a popup below an anchor view, in day, month or year mode, and writes
 * the confirmed choice into a Calendar that the caller owns. The caller sets the popup height and
 * the listener, then calls attachPopupView with the anchor and the Calendar; this inflates and
 * wires one layout holding three wheel panels. The caller then calls showMode or showDayPicker.
 * showMode rebuilds the popup, shows only the panel for the mode and seeds all three wheels from
 * the Calendar. Confirm checks that the choice is not later than the current day, month or year,
 * updates the Calendar, reports it with the mode and closes the popup, which also reports
 * onDismiss.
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
import com.garbemex.generalpems.widget.WheelMonthPicker;
import com.garbemex.generalpems.widget.WheelYearPicker;
import com.garbemex.protocols.util.DateUtil;

import java.util.Calendar;
import java.util.Objects;

public class PickerTimeView extends LinearLayout {
    /**
     * Mode codes shared by showMode, the confirm switch, isDateValid and onTimeSelected.
     */
    private static final int DAY = 0;
    private static final int MONTH = 1;
    private static final int YEAR = 2;

    private Context context;
    private View contentView, anchorView; //anchor view is the one who displayed this picker
    private Calendar calendar;
    private PopupWindow popupWindow;
    /**
     * pickerMode is the mode last opened and decides which wheel confirm reads; attachPopupView
     * resets it to DAY.
     */
    private int popupHeight, pickerMode;
    private LinearLayout yearPanel, monthPanel, dayPanel;
    private WheelYearPicker yearPicker;
    private WheelMonthPicker monthPicker;
    private WheelDayPicker dayPicker;
    private TimeFilterListener dateFilterListener;

    public PickerTimeView(Context context) {
        this(context, null);
    }

    public PickerTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    private void createPopup() {
        // Zero means setPopupWindowHeight was never called; nothing is created and the exception
        // reaches the showMode caller.
        if (popupHeight == 0) {
            throw new NullPointerException("please call setPopupWindowHeight before");
        }

        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, popupHeight);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getContext().getResources(), (Bitmap) null));
        popupWindow.setContentView(contentView);
        // Fires on every close: after confirm, cancel or an outside tap, or when showMode replaces
        // the popup. The content view is inflated without a parent, so making this layout GONE
        // does not hide it.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dateFilterListener != null) {
                    dateFilterListener.onDismiss();
                }
                setVisibility(View.GONE);
            }
        });
    }


    private void initViews() {
        contentView.findViewById(R.id.view_offer_location).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
            }
        });
        ((TextView) contentView.findViewById(R.id.text_time_pick_confirm)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, confirm only closes the popup and leaves the Calendar
                // unchanged.
                if (dateFilterListener == null) {
                    dismissPopup();
                    return;
                }
                int year, month, day;
                switch (pickerMode) {
                    case DAY:
                        year = dayPicker.getSelectYear();
                        month = dayPicker.getSelectMonth();
                        day = dayPicker.getSelectDay();
                        if (isDateValid(DAY, year, month, day)) {
                            // This writes into the Calendar passed to attachPopupView, not into a
                            // copy. Months from the pickers are 1..12, so month - 1 is the 0-based
                            // Calendar value.
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, month - 1);
                            calendar.set(Calendar.DAY_OF_MONTH, day);
                            dateFilterListener.onTimeSelected(pickerMode, calendar);
                            dismissPopup();
                        } else {
                            showInvalidError();
                        }
                        break;
                    case MONTH:
                        year = monthPicker.getSelectYear();
                        month = monthPicker.getSelectMonth();
                        // Day 0 is passed because month mode ignores the day. The clamp below is
                        // needed because Calendar is lenient by default, so day 31 set on a 30-day
                        // month would roll into day 1 of the next month. If getDaysOfMonth gives
                        // 30 and the Calendar was on day 31, the result is day 30.
                        if (isDateValid(MONTH, year, month, 0)) {
                            // Month mode changes only YEAR and MONTH. The day is kept, limited to
                            // the length of the new month.
                            calendar.set(year, month - 1, Math.min(calendar.get(Calendar.DAY_OF_MONTH), DateUtil.getDaysOfMonth(year, month)));
                            dateFilterListener.onTimeSelected(pickerMode, calendar);
                            dismissPopup();
                        } else {
                            showInvalidError();
                        }
                        break;
                    case YEAR:
                        year = yearPicker.getSelectYear();
                        if (isDateValid(YEAR, year, 0, 0)) {
                            // Year mode keeps the month and clamps the day the same way;
                            // Calendar.MONTH + 1 turns the 0-based month into the 1-based form
                            // passed to DateUtil.getDaysOfMonth. If that gives 28 for month 2 of
                            // the new year, day 29 becomes 28.
                            calendar.set(year, calendar.get(Calendar.MONTH), Math.min(calendar.get(Calendar.DAY_OF_MONTH), DateUtil.getDaysOfMonth(year, calendar.get(Calendar.MONTH) + 1)));
                            dateFilterListener.onTimeSelected(pickerMode, calendar);
                            dismissPopup();
                        } else {
                            showInvalidError();
                        }
                        break;
                }
            }
        });
        ((TextView) contentView.findViewById(R.id.text_time_pick_cancel)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
            }
        });
        yearPanel = contentView.findViewById(R.id.layout_date_picker_year_panel);
        yearPicker = contentView.findViewById(R.id.wheel_picker_year);
        monthPanel = contentView.findViewById(R.id.layout_date_picker_month_panel);
        monthPicker = contentView.findViewById(R.id.wheel_picker_month);
        dayPanel = contentView.findViewById(R.id.layout_date_picker_day_panel);
        dayPicker = contentView.findViewById(R.id.wheel_picker_day);
    }

    /**
     * The mode decides how much is compared: YEAR allows any year up to the current one, MONTH any
     * month up to the current month, and DAY any day up to today, while an unknown mode passes.
     * With today as day 15 of month 6 in year Y, MONTH accepts (Y, 6) and rejects (Y, 7), and DAY
     * rejects (Y, 6, 16).
     */
    private boolean isDateValid(int mode, int year, int month, int day) {
        Calendar today = Calendar.getInstance();
        switch (mode) {
            case YEAR:
                return year <= today.get(Calendar.YEAR);
            case MONTH:
                return year < today.get(Calendar.YEAR) || (year == today.get(Calendar.YEAR) && month <= today.get(Calendar.MONTH) + 1);
            case DAY:
                return year < today.get(Calendar.YEAR) || (year == today.get(Calendar.YEAR) && month < today.get(Calendar.MONTH) + 1) || (year == today.get(Calendar.YEAR) && month == today.get(Calendar.MONTH) + 1 && day <= today.get(Calendar.DAY_OF_MONTH));
        }
        return true;
    }

    private void showInvalidError() {
        Toast.makeText(context, context.getString(R.string.msg_error_time_invalid), Toast.LENGTH_SHORT).show();
    }

    public void setOnDateFilterListener(TimeFilterListener onDateFilterListener) {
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

    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * show date filter picker pop
     */
    public void attachPopupView(View anchor, Calendar calendar) {
        // The Calendar is stored by reference, so confirmed picks change the caller's object; each
        // call inflates a fresh layout, and initViews looks up its wheels again.
        this.calendar = calendar;
        pickerMode = DAY;
        anchorView = anchor;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Objects.requireNonNull(layoutInflater, "TimePickerView LayoutInflater null!!!!!");
        contentView = layoutInflater.inflate(R.layout.popup_time_picker, null);
        initViews();
    }

    public void showDayPicker() {
        showMode(DAY);
    }

    // mode: 0 - day pick, 1 - month pick, 2 - year pick
    public void showMode(int mode) {
        // Without an anchor the panels and wheels are still null, so the call returns without
        // showing anything.
        if (anchorView == null) {  //  caller should call 'attachPopupView' first
            return;
        }
        // Any open popup is closed, which fires its onDismiss, and dropped, so a new one is built
        // with the current content and height.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow = null;
        }
        pickerMode = mode;
        switch (mode) {
            case DAY:
                yearPanel.setVisibility(GONE);
                monthPanel.setVisibility(GONE);
                dayPanel.setVisibility(VISIBLE);
                break;
            case MONTH:
                yearPanel.setVisibility(GONE);
                monthPanel.setVisibility(VISIBLE);
                dayPanel.setVisibility(GONE);
                break;
            case YEAR:
                yearPanel.setVisibility(VISIBLE);
                monthPanel.setVisibility(GONE);
                dayPanel.setVisibility(GONE);
                break;
        }

        // initialize picker date
        yearPicker.setInitialDate(calendar);
        // Every wheel is seeded again from the Calendar on each call, so opening after a confirm
        // starts at the last confirmed value.
        monthPicker.setInitialDate(calendar);
        dayPicker.setInitialDate(calendar);

        createPopup();

        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(anchorView, 5, 1);
        }
    }

    public interface TimeFilterListener {
        void onTimeSelected(int mode, Calendar time);

        void onDismiss();
    }
}
