/*
 * Turns a CommonFilterBar selection into a call on a shared callback, tagging it with the fixed
 * position given at construction. One callback can then serve many bars and still tell which one
 * fired.
 */
package com.garbemex.generalpems.maintenance.listeners;

import com.garbemex.generalpems.widget.bar.CommonFilterBar;

public final class CommonFilterAdapter implements CommonFilterBar.OnSelectListener {
    final CommonFilterCallback callback;
    /**
     * Set once at construction and passed unchanged with every selection.
     */
    final int position;

    public CommonFilterAdapter(final CommonFilterCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onSelect(CommonFilterBar.FilterOption filterOption) {
        callback.onCommonFilter(position, filterOption);
    }

    public interface CommonFilterCallback {
        void onCommonFilter(int position, CommonFilterBar.FilterOption filterOption);
    }
}
