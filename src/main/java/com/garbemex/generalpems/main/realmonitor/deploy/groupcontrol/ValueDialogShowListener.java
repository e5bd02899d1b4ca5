/*
 * Wires the value dialog's buttons once it is shown, since AlertDialog hands out its buttons only
 * then. It holds the fragment and the text box that both click handlers read.
 */
package com.garbemex.generalpems.main.realmonitor.deploy.groupcontrol;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

class ValueDialogShowListener implements DialogInterface.OnShowListener {
    final GroupControlFragment fragment;
    final EditText text;

    ValueDialogShowListener(GroupControlFragment fragment, EditText text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void onShow(final DialogInterface dialog) {
        final Button btnPositive = fragment.valueDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        final Button btnNeutral = fragment.valueDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        // Own click listeners replace the default auto-dismiss, so an invalid entry can keep the
        // dialog open.
        btnPositive.setOnClickListener(new ValueConfirmClickListener(this));
        btnNeutral.setOnClickListener(new ValueCancelClickListener(this));
    }
}
