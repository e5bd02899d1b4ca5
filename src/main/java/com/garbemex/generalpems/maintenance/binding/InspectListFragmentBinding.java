/*
 * Holds typed references to the status layout, recycler view and pull-to-refresh layout of the
 * inspection list fragment's layout, plus a bindable view-model slot. Callers get an instance
 * through inflate, which hands the fragment_inspect_list layout to ViewDataBinding; the concrete
 * subclass supplies setViewModel.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.common.statuslayout.StatusLayout;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.inspect.InspectListFragmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class InspectListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final StatusLayout statusLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected InspectListFragmentViewModel viewModel;
    /**
     * Subclasses store the model in viewModel and schedule a rebind; a null model is accepted.
     */
    public abstract void setViewModel(@Nullable InspectListFragmentViewModel viewModel);
    /**
     * The three views arrive already located in the inflated tree and are kept as final fields, so
     * they stay fixed for the binding's lifetime.
     */
    protected InspectListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, StatusLayout statusLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusLayout = statusLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public static InspectListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so both overloads produce the same
        // binding for the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The attachToRoot flag decides whether the inflated layout is added to root; root may be
        // null, in which case the result is not attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inspect_list, root, attachToRoot, component);
    }

}
