package com.garbemex.generalpems.maintenance.listeners;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;

/**
 * Attaches a position fixed at construction to load-more events, so one callback can serve several
 * lists.
 */
public final class LoadMoreListener implements b_2 {
    final LoadMoreCallback callback;
    final int position;

    public LoadMoreListener(final LoadMoreCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void b(final i refreshLayout) {
        // refreshLayout is passed through unchanged along with the stored position.
        callback.onLoadMore(position, refreshLayout);
    }

    public interface LoadMoreCallback {
        void onLoadMore(int position, i refreshLayout);
    }
}
