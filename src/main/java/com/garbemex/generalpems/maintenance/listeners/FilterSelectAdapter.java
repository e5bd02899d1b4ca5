/*
 * Forwards CommonFilterBar2's second select listener (OnSelect2Listener) to onFilterSelect with a
 * fixed position. Together with FilterChangeAdapter, this keeps the bar's two selection channels
 * on separate callback methods.
 */
package com.garbemex.generalpems.maintenance.listeners;

import com.garbemex.generalpems.widget.bar.CommonFilterBar2;

public final class FilterSelectAdapter implements CommonFilterBar2.OnSelect2Listener {
    final FilterSelectCallback callback;
    /**
     * Set once in the constructor and sent with every forwarded choice.
     */
    final int position;

    public FilterSelectAdapter(final FilterSelectCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onSelect(CommonFilterBar2.FilterChoice filterChoice) {
        callback.onFilterSelect(position, filterChoice);
    }

    public interface FilterSelectCallback {
        void onFilterSelect(int position, CommonFilterBar2.FilterChoice filterChoice);
    }
}
