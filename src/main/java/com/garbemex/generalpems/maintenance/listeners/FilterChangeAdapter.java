/*
 * Forwards CommonFilterBar2's first select listener (OnSelect1Listener) to onFilterChange, adding
 * the fixed position given at construction. A single callback can then tell apart events from many
 * bars or rows.
 */
package com.garbemex.generalpems.maintenance.listeners;

import com.garbemex.generalpems.widget.bar.CommonFilterBar2;

public final class FilterChangeAdapter implements CommonFilterBar2.OnSelect1Listener {
    final FilterChangeCallback callback;
    /**
     * Set once in the constructor and sent with every forwarded choice.
     */
    final int position;

    public FilterChangeAdapter(final FilterChangeCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onSelect(CommonFilterBar2.FilterChoice filterChoice) {
        callback.onFilterChange(position, filterChoice);
    }

    public interface FilterChangeCallback {
        void onFilterChange(int position, CommonFilterBar2.FilterChoice filterChoice);
    }
}
