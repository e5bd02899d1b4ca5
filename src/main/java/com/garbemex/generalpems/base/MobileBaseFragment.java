/*
 * Base fragment that inflates the layout from getLayoutId and then runs the findViews, initViews
 * and initData hooks, in that order, once the view exists. Loading and message calls go to the
 * host when it is a MobileBaseActivity and do nothing for a null or other host.
 */
package com.garbemex.generalpems.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.garbemex.common.ui.fragment.BaseFragment;

public abstract class MobileBaseFragment extends BaseFragment {

    public MobileBaseFragment() {
    }

    protected abstract int getLayoutId();

    protected void findViews(View view) {
    }

    protected void initViews() {
    }

    protected abstract void initData();

    public void dismissLoading() {
        if ((context instanceof MobileBaseActivity)) {
            ((MobileBaseActivity) context).dismissLoading();
        }
    }

    public void showMessageResource(int resId) {
        if ((context instanceof MobileBaseActivity)) {
            ((MobileBaseActivity) context).showMessageResource(resId);
        }
    }

    public void showMessage(String msg) {
        if ((context instanceof MobileBaseActivity)) {
            ((MobileBaseActivity) context).showMessage(msg);
        }
    }

    public void showLoading() {
        if ((context instanceof MobileBaseActivity)) {
            ((MobileBaseActivity) context).showLoading();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Turns on options menu callbacks for every subclass.
        setHasOptionsMenu(true);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initViews can use the views found here, and initData runs last on a fully
        // set-up screen.
        findViews(view);
        initViews();
        initData();
    }
}
