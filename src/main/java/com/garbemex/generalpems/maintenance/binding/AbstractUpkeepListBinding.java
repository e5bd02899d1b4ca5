/*
 * Base data binding for the upkeep list fragment, holding its StatusLayout, RecyclerView and
 * SmartRefreshLayout and declaring setViewModel for an UpkeepListFragmentViewModel. The static
 * inflate methods build it straight from fragment_upkeep_list. The three-argument form delegates
 * to the four-argument one, passing the default binding component.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.common.statuslayout.StatusLayout;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.upkeep.UpkeepListFragmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AbstractUpkeepListBinding extends ViewDataBinding {

    @NonNull
    public final StatusLayout statusLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Set through the subclass's setViewModel; null before that.
     */
    protected UpkeepListFragmentViewModel viewModel;

    protected AbstractUpkeepListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        StatusLayout layoutStatus,
                                        RecyclerView listRepair,
                                        SmartRefreshLayout layoutRefresh) {
        super(_bindingComponent, _root, _localFieldCount);

        statusLayout = layoutStatus;
        recyclerView = listRepair;
        refreshLayout = layoutRefresh;
    }

    /**
     * attachToRoot follows LayoutInflater: when it is true the inflated view is added to root, and
     * root may be null, in which case nothing is attached.
     */
    @NonNull
    public static AbstractUpkeepListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractUpkeepListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding created for fragment_upkeep_list being a subtype of this
        // class; otherwise it throws ClassCastException.
        return (AbstractUpkeepListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_upkeep_list, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable UpkeepListFragmentViewModel ViewModel);

}
