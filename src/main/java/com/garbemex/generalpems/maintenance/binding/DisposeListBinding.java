/*
 * Declares the abstract binding for a dispose list screen. It exposes a StatusLayout, a
 * RecyclerView and a SmartRefreshLayout, and holds a bindable DisposeListViewModel that a concrete
 * subclass sets through setViewModel.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.common.statuslayout.StatusLayout;
import com.garbemex.generalpems.maintenance.repair.dispose.DisposeListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class DisposeListBinding extends ViewDataBinding {

	@NonNull
	public final StatusLayout statusLayout;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final SmartRefreshLayout refreshLayout;


	@Bindable
	protected DisposeListViewModel mViewModel;

    /**
     * Views must be passed in the order status layout, recycler view, refresh layout. Each is
     * stored final, so these references cannot change after construction.
     */
    protected DisposeListBinding(Object bindingComponent, View root, int localFieldCount
        , StatusLayout statusLayout
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout       ) {
        super(bindingComponent, root, localFieldCount);
            this.statusLayout = statusLayout;
            this.recyclerView = recyclerView;
            this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable com.garbemex.generalpems.maintenance.repair.dispose.DisposeListViewModel viewModel);
}
