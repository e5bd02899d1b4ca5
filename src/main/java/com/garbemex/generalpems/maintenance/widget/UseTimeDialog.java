/*
 * Bottom-anchored dialog for entering a usage duration as day, hour and minute fields, built
 * through its nested Builder. The Builder stores the initial field texts and a callback. The
 * private constructor copies them and then builds the views, which prefill the three inputs.
 * Confirm passes the three texts exactly as typed, with no check, to Callback.onConfirm and
 * closes. Cancel calls Callback.onDismiss and closes.
 */
package com.garbemex.generalpems.maintenance.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.garbemex.generalpems.maintenance.R;

/**
 * 使用时长录入
 */
public class UseTimeDialog extends Dialog implements View.OnClickListener {

    private TextView cancelButton;
    private TextView confirmButton;
    private EditText dayEdit;
    private EditText hourEdit;
    private EditText minuteEdit;
    private Callback callback;
    private String day;
    private String hour;
    private String minute;


    public interface Callback {
        /**
         * Values arrive as raw strings, so an empty field gives "", and any parsing or range check
         * is left to the receiver.
         */
        void onConfirm(String day, String hour, String minute);

        void onDismiss();
    }

    private void submit() {
        if (callback != null) {
            callback.onConfirm(dayEdit.getText().toString(), hourEdit.getText().toString(), minuteEdit.getText().toString());
        }
    }

    private void setUpViews() {
        View rootView = View.inflate(getContext(), R.layout.dialog_use_time, null);
        setContentView(rootView);
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.DialogAnim);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        cancelButton = rootView.findViewById(R.id.text_time_pick_cancel);
        cancelButton.setOnClickListener(this);
        confirmButton = rootView.findViewById(R.id.text_time_pick_confirm);
        confirmButton.setOnClickListener(this);
        dayEdit = rootView.findViewById(R.id.edit_use_day);
        hourEdit = rootView.findViewById(R.id.edit_use_hour);
        minuteEdit = rootView.findViewById(R.id.edit_use_minute);
        // A null value from the Builder leaves the field empty, since a TextView treats null text
        // as empty.
        dayEdit.setText(day);
        hourEdit.setText(hour);
        minuteEdit.setText(minute);
    }

    @Override
    public void onClick(View v) {
        //取消按钮
        if (v.getId() == R.id.text_time_pick_cancel) {
            // Only the cancel button calls onDismiss, and confirming closes without it.
            if (callback != null) callback.onDismiss();
            dismiss();
        }
        //确定按钮
        else if (v.getId() == R.id.text_time_pick_confirm) {
            submit();
            dismiss();
        }
    }

    public static class Builder {
        private final Context context;
        private Callback callback;
        private String day;
        private String hour;
        private String minute;

        public Builder(Context context) {
            this.context = context;
        }

        public UseTimeDialog create() {
            return new UseTimeDialog(this);
        }

        /**
         * Any string is accepted and shown as it is; the Builder does not validate it.
         */
        public Builder setDay(String day) {
            this.day = day;
            return this;
        }

        public Builder setHour(String hour) {
            this.hour = hour;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setMinute(String minute) {
            this.minute = minute;
            return this;
        }
    }

    /**
     * Fields are copied before setUpViews because it reads day, hour and minute to prefill the
     * inputs.
     */
    private UseTimeDialog(Builder builder) {
        super(builder.context, R.style.NoTitleDialog);
        this.callback = builder.callback;
        this.day = builder.day;
        this.hour = builder.hour;
        this.minute = builder.minute;
        setUpViews();
    }
}
