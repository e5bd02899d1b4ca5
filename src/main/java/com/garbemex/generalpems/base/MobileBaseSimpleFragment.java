/*
 * Base fragment that runs initData once its view is created and passes loading calls to the host
 * only when the host is a MobileBaseActivity; with a null or other host those calls do nothing.
 */
package com.garbemex.generalpems.base;

import android.os.Bundle;
import android.view.View;

import com.garbemex.common.ui.fragment.BaseFragment;

public abstract class MobileBaseSimpleFragment extends BaseFragment {

    public MobileBaseSimpleFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    public void dismissLoading() {
        if ((context instanceof MobileBaseActivity)) {
            ((MobileBaseActivity) context).dismissLoading();
        }
    }

    public void showLoading() {
        if ((context instanceof MobileBaseActivity)) {
            ((MobileBaseActivity) context).showLoading();
        }
    }
}
