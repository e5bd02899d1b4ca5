package com.garbemex.generalpems.maintenance.adapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d_2;

public class BindingAdapters {
    public static void bindRefreshListener(SmartRefreshLayout refreshLayout, b_2 refreshListener) {
        refreshLayout.S(refreshListener);
    }

    public static void bindLoadMoreListener(SmartRefreshLayout refreshLayout, d_2 refreshListener) {
        refreshLayout.T(refreshListener);
    }
}
