/*
 * Abstract base for the device list binding. It exposes the status layout, the list and the
 * refresh layout, and holds the view model that a concrete binding's setViewModel stores.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.common.statuslayout.StatusLayout;
import com.garbemex.generalpems.maintenance.device.DeviceListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class DeviceListBaseBinding extends ViewDataBinding {

    public final StatusLayout statusLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    protected DeviceListViewModel mViewModel;
    /**
     * layoutStatusDeviceList is exposed as statusLayout and recyclerHadBuild as recyclerView, and
     * refreshLayout keeps its name.
     */
    protected DeviceListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StatusLayout layoutStatusDeviceList
        , RecyclerView recyclerHadBuild
        , SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusLayout = layoutStatusDeviceList;
        this.recyclerView = recyclerHadBuild;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(DeviceListViewModel viewModel);

}
