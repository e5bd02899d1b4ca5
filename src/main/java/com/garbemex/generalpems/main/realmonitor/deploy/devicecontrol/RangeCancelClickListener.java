/*
 * Cancel-button handler for the number dialog: it dismisses the fragment's current numberDialog
 * and clears that field.
 */
package com.garbemex.generalpems.main.realmonitor.deploy.devicecontrol;

import android.view.View;

class RangeCancelClickListener implements View.OnClickListener{
    final RangeDialogShowListener showListener;

    RangeCancelClickListener(RangeDialogShowListener showListener) {
        this.showListener = showListener;
    }

    @Override
    public void onClick(View v) {
        showListener.fragment.dismissDialog(showListener.fragment.numberDialog);
        showListener.fragment.numberDialog = null;
    }
}
