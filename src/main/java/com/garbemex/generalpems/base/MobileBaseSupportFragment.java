/*
 * Base support fragment that passes loading calls to its host only when the host is a
 * MobileBaseSupportActivity; with a null or other host both calls do nothing.
 */
package com.garbemex.generalpems.base;

import com.garbemex.common.ui.fragment.BaseSupportFragment;

public abstract class MobileBaseSupportFragment extends BaseSupportFragment {

    public MobileBaseSupportFragment() {
    }

    public void dismissLoading() {
        if ((context instanceof MobileBaseSupportActivity)) {
            ((MobileBaseSupportActivity) context).dismissLoading();
        }
    }

    public void showLoading() {
        if ((context instanceof MobileBaseSupportActivity)) {
            ((MobileBaseSupportActivity) context).showLoading();
        }
    }
}
