/*
 * Bridges the SmartRefresh OnRefreshListener to a RefreshCallback, adding a position set at
 * construction. One callback can then handle pull-to-refresh for several layouts and tell which
 * one fired.
 */
package com.garbemex.generalpems.maintenance.listeners;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class RefreshAdapter implements OnRefreshListener {
    final RefreshCallback callback;
    final int position;

    public RefreshAdapter(final RefreshCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        callback.onRefresh(position, refreshLayout);
    }

    public interface RefreshCallback {
        void onRefresh(int position, RefreshLayout refreshLayout);
    }
}
