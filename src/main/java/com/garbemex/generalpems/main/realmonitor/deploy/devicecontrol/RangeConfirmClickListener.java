/*
 * OK-button handler for the number dialog: it parses the typed value and checks it against the
 * node's range, and only then dismisses the dialog and sends the value as a command.
 */
package com.garbemex.generalpems.main.realmonitor.deploy.devicecontrol;

import android.view.View;
import android.widget.Toast;

import com.garbemex.common.util.KeyboardUtils;
import com.garbemex.generalpems.v3.R;

class RangeConfirmClickListener implements View.OnClickListener {
    final RangeDialogShowListener showListener;

    RangeConfirmClickListener(RangeDialogShowListener showListener) {
        this.showListener = showListener;
    }

    @Override
    public void onClick(View v) {
        float value = 0.0f;
        try {
            value = Float.parseFloat(showListener.editText.getText().toString());
            // An out-of-range value, or text such as "abc" that throws while parsing, shows a
            // toast and returns. Because this listener replaces AlertDialog's auto-dismiss, the
            // dialog stays open for correction.
            if (showListener.node.checkRange(value)) {
                showListener.fragment.dismissDialog(showListener.fragment.numberDialog);
                showListener.fragment.doCmdPresenter.sendDoCmd(showListener.node.getNodeID(), value, 60000, null);
            }else{
                Toast.makeText(showListener.fragment.context, R.string.tip_input_range_error, Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Toast.makeText(showListener.fragment.context, R.string.tip_input_range_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only after a command was sent.
        KeyboardUtils.hideKeyboard(showListener.editText,showListener.fragment.context);
    }
}
