/*
 * Cancel button of the enum choice dialog: closes the fragment's enum dialog and clears that
 * field, so no value is sent.
 */
package com.garbemex.generalpems.main.realmonitor.deploy.groupcontrol;

import android.view.View;

class EnumCancelClickListener implements View.OnClickListener {
    final EnumDialogShowListener listener;

    EnumCancelClickListener(EnumDialogShowListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.fragment.dismissDialog(listener.fragment.enumDialog);
        listener.fragment.enumDialog = null;
    }
}
