/*
 * Two-way binding hooks for CommonInputItemView: setValue pushes model text in, bindTextChange
 * signals edits, and getValue then reads the current text back.
 */
package com.garbemex.generalpems.maintenance.adapter;

import androidx.databinding.InverseBindingListener;

import com.garbemex.generalpems.widget.CommonInputItemView;

public class FaultReportBindingAdapter {

    public static String getValue(CommonInputItemView view) {
        return view.getValue();
    }

    public static void bindTextChange(CommonInputItemView view, final InverseBindingListener listener) {
        view.setTextChangeListener(() -> {
            // A null listener is tolerated; edits are then simply not propagated.
            if (listener != null) {
                listener.onChange();
            }
        });
    }

    public static void setValue(CommonInputItemView view, String value) {
        view.setValue(value);
    }

}
