/*
 * Base dialog fragment whose loading and message calls are passed on to the host when it is a
 * MobileBaseActivity.
 */
package com.garbemex.generalpems.base;

import android.app.Activity;

import com.garbemex.common.ui.fragment.BaseDialogFragment;

public abstract class MobileBaseDialogFragment extends BaseDialogFragment {

    public MobileBaseDialogFragment() {
    }

    public void dismissLoading() {
        // context comes from the base class; if it is null or another activity type, the check
        // fails and the call does nothing.
        if (context instanceof MobileBaseActivity) {
            ((MobileBaseActivity) context).dismissLoading();
        }
    }

    public void showMessage(String msg) {
        if (context instanceof MobileBaseActivity) {
            ((MobileBaseActivity) context).showMessage(msg);
        }
    }

    public void showLoading() {
        if (context instanceof MobileBaseActivity) {
            ((MobileBaseActivity) context).showLoading();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
}
