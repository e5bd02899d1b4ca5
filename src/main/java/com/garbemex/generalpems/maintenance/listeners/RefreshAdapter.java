package com.garbemex.generalpems.maintenance.listeners;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.d_2;

/**
 * Attaches a position fixed at construction to refresh events, so one callback can serve several
 * lists.
 */
public final class RefreshAdapter implements d_2 {
    final RefreshCallback callback;
    final int position;

    public RefreshAdapter(final RefreshCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void d(final i refreshLayout) {
        // refreshLayout is passed through unchanged along with the stored position.
        callback.onRefresh(position, refreshLayout);
    }

    public interface RefreshCallback {
        void onRefresh(int position, i refreshLayout);
    }
}
