/*
 * Holds the search box, the selected-object item, the object list and its SmartRefreshLayout for
 * the repair-object selection screen. The RepairObjectViewModel variable is stored by a subclass
 * through the abstract setViewModel.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect.RepairObjectViewModel;
import com.garbemex.generalpems.widget.CommonItemView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 维修对象选择页面
 */
public abstract class RepairObjectSelectBinding extends ViewDataBinding {
    public final EditText editSearch;
    public final CommonItemView itemObject;
    public final RecyclerView recyclerObjects;
    /**
     * Pull-to-refresh container from the SmartRefreshLayout library that wraps the object list.
     */
    public final SmartRefreshLayout refreshLayout;
    /**
     * Protected so the implementing subclass can read it when rebinding.
     */
    protected RepairObjectViewModel viewModel;

    protected RepairObjectSelectBinding(Object bindingComponent, View root, int localFieldCount,
                                        EditText editSearch, CommonItemView itemObject,
                                        RecyclerView recyclerObjects, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.editSearch = editSearch;
        this.itemObject = itemObject;
        this.recyclerObjects = recyclerObjects;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(RepairObjectViewModel object);

}
