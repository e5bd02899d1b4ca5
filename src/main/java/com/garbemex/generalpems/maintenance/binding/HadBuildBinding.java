/*
 * Holds the device-selection search screen's views as public final fields: a search EditText,
 * three CommonItemView rows, a RecyclerView and a SmartRefreshLayout. It also keeps the view model
 * field with its abstract setter. The subclass locates the views and passes them, with its
 * observable-field count, to the constructor.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect.HadBuildViewModel;
import com.garbemex.generalpems.widget.CommonItemView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class HadBuildBinding extends ViewDataBinding {

    /**
     * The subclass reads this on every binding pass and again at each text change, refresh or
     * load-more event.
     */
    protected HadBuildViewModel mViewModel;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final CommonItemView itemOne;
    @NonNull
    public final CommonItemView itemTwo;
    @NonNull
    public final CommonItemView itemThree;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The concrete
     * binding passes 4, one per LiveData it watches.
     */
    protected HadBuildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText searchInput
        , CommonItemView itemOne
        , CommonItemView itemTwo
        , CommonItemView itemThree
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    //variables
    public abstract void setViewModel(@Nullable HadBuildViewModel viewModel);
}
