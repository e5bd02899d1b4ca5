/*
 * Static helpers that attach listener callbacks to a SmartRefreshLayout.
 */
package com.garbemex.generalpems.maintenance.adapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class BindingAdapters {
    /**
     * Registers the given listener as the layout's load-more callback.
     */
    public static void bindRefreshListener(SmartRefreshLayout refreshLayout, OnLoadMoreListener refreshListener) {
        refreshLayout.setOnLoadMoreListener(refreshListener);
    }

    /**
     * Registers the given listener as the layout's pull-to-refresh callback.
     */
    public static void bindLoadMoreListener(SmartRefreshLayout refreshLayout, OnRefreshListener refreshListener) {
        refreshLayout.setOnRefreshListener(refreshListener);
    }
}
