/*
 * Cancel button of the free-value dialog: closes the fragment's value dialog and clears its field,
 * and nothing is sent.
 */
package com.garbemex.generalpems.main.realmonitor.deploy.groupcontrol;

import android.view.View;

class ValueCancelClickListener implements View.OnClickListener {
    final ValueDialogShowListener listener;

    ValueCancelClickListener(ValueDialogShowListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.fragment.dismissDialog(listener.fragment.valueDialog);
        listener.fragment.valueDialog = null;
    }
}
