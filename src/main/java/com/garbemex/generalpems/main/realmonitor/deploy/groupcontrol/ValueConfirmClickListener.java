/*
 * Confirm button of the free-value dialog: sends the typed number, or keeps the dialog open with a
 * toast when the box is empty or not a number.
 */
package com.garbemex.generalpems.main.realmonitor.deploy.groupcontrol;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.garbemex.common.util.KeyboardUtils;
import com.garbemex.generalpems.v3.R;

class ValueConfirmClickListener implements View.OnClickListener {
    final ValueDialogShowListener listener;

    ValueConfirmClickListener(ValueDialogShowListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(listener.text.getText().toString())) {
            Toast.makeText(listener.fragment.context, R.string.tip_input_value_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Sent as the parsed float's string, so "5" goes out as "5.0".
            float value = Float.parseFloat(listener.text.getText().toString());
            listener.fragment.dismissDialog(listener.fragment.valueDialog);
            listener.fragment.sendValue(String.valueOf(value));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Toast.makeText(listener.fragment.context, R.string.tip_input_range_error, Toast.LENGTH_SHORT).show();
            // Returns before the keyboard is hidden, so the user can correct the input.
            return;
        }
        //隐藏键盘
        KeyboardUtils.hideKeyboard(listener.text, listener.fragment.context);
    }
}
