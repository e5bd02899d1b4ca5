/*
 * RxFragment base that stores the attaching activity in context, which stays null until onAttach
 * has run.
 */
package com.garbemex.generalpems.base;

import android.app.Activity;
import android.content.Context;

import com.trello.rxlifecycle.components.RxFragment;

public abstract class MobileRxFragment extends RxFragment {

    protected Context context;

    public MobileRxFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }
}
