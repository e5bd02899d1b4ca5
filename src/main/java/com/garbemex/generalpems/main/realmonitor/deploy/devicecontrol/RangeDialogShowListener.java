/*
 * Show listener for the number dialog. Once the dialog is shown, it replaces the OK and Cancel
 * handlers with the range confirm and cancel listeners, and it carries the fragment, edit field
 * and node they read.
 */
package com.garbemex.generalpems.main.realmonitor.deploy.devicecontrol;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

import com.garbemex.protocols.bean.response.ConfigurationResponseBean;

class RangeDialogShowListener implements DialogInterface.OnShowListener {

    final EditText editText;
    final ConfigurationResponseBean.Control.TablesBean.DevlistBean.NodesBean node;
    final DeviceControlFragment fragment;

    RangeDialogShowListener(DeviceControlFragment fragment, EditText editText, ConfigurationResponseBean.Control.TablesBean.DevlistBean.NodesBean node) {
        this.fragment = fragment;
        this.editText = editText;
        this.node = node;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // -1 and -2 are the positive and negative button constants. The buttons exist only after
        // show, which is why this runs in onShow.
        Button positive = fragment.numberDialog.getButton(-1);
        Button negative = fragment.numberDialog.getButton(-2);
        positive.setOnClickListener(new RangeConfirmClickListener(this));
        negative.setOnClickListener(new RangeCancelClickListener(this));
    }


}
