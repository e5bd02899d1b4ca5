/*
 * Bridges the SmartRefresh OnLoadMoreListener to a LoadMoreCallback that also gets a fixed
 * position. This lets one callback serve several refresh layouts and know which one asked for more
 * data.
 */
package com.garbemex.generalpems.maintenance.listeners;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class LoadMoreListener implements OnLoadMoreListener {
    final LoadMoreCallback callback;
    final int position;

    public LoadMoreListener(final LoadMoreCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        // The RefreshLayout is passed through so the callback can end the load-more state on that
        // same layout.
        callback.onLoadMore(position, refreshLayout);
    }

    public interface LoadMoreCallback {
        void onLoadMore(int position, RefreshLayout refreshLayout);
    }
}
