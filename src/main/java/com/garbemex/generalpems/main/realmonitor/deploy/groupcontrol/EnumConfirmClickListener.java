/*
 * Confirm button of the enum choice dialog: closes it and sends the key of the spinner's selected
 * entry, so key 3 is sent as the value "3".
 */
package com.garbemex.generalpems.main.realmonitor.deploy.groupcontrol;

import android.view.View;

class EnumConfirmClickListener implements View.OnClickListener {
    final EnumDialogShowListener listener;

    EnumConfirmClickListener(EnumDialogShowListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.fragment.dismissDialog(listener.fragment.enumDialog);
        listener.fragment.sendValue(String.valueOf(listener.bean.getEnumDefine().get(listener.spinner.getSelectedItemPosition()).getKey()));
    }
}
