/*
 * Abstract binding for a repair-history screen. It exposes the back image, content layout,
 * recycler view, SmartRefreshLayout, time-range bar and CommonFilterBar2 as final fields, and
 * declares setters for a RepairHistoryViewModel and a click listener. The subclass keeps these in
 * mViewModel and mClickListener. It uses them to fill the filter and time bars and to pass
 * refresh, paging, filter and time events to the view model.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.maintenance.repair.history.RepairHistoryViewModel;
import com.garbemex.generalpems.widget.TitleBarWrap;
import com.garbemex.generalpems.widget.bar.CommonFilterBar2;
import com.garbemex.generalpems.widget.bar.TimeRangeBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RepairHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TimeRangeBar timeRangeBar;

    @NonNull
    public final CommonFilterBar2 filterBar;
    protected RepairHistoryViewModel mViewModel;
    protected View.OnClickListener mClickListener;

    /**
     * The title bar and title text are received but not stored. The six other views become public
     * fields, so subclasses must pass the arguments in exactly this order.
     */
    protected RepairHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, TitleBarWrap titleBar, LinearLayout contentLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView titleText, TimeRangeBar timeRangeBar, CommonFilterBar2 filterBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.timeRangeBar = timeRangeBar;
        this.filterBar = filterBar;
    }

    public abstract void setViewModel(@Nullable RepairHistoryViewModel viewModel);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
