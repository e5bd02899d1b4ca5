/*
 * Wires the enum dialog's buttons after the dialog is shown, because AlertDialog hands out its
 * buttons only then. It holds the fragment, the point and the spinner that the confirm and cancel
 * handlers read.
 */
package com.garbemex.generalpems.main.realmonitor.deploy.groupcontrol;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.garbemex.protocols.bean.response.StrategyPointBean;

class EnumDialogShowListener implements DialogInterface.OnShowListener {
    final GroupControlFragment fragment;
    final StrategyPointBean bean;
    final Spinner spinner;

    EnumDialogShowListener(GroupControlFragment fragment, StrategyPointBean bean, Spinner spinner) {
        this.fragment = fragment;
        this.bean = bean;
        this.spinner = spinner;
    }

    @Override
    public void onShow(final DialogInterface dialog) {
        final Button btnPositive = fragment.enumDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        final Button btnNeutral = fragment.enumDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        // The button's own click listener replaces the dialog's default handler, so the dialog
        // closes only when these handlers dismiss it.
        btnPositive.setOnClickListener(new EnumConfirmClickListener(this));
        btnNeutral.setOnClickListener(new EnumCancelClickListener(this));
    }
}
