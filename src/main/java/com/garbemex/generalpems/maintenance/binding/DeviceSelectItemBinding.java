/*
 * Abstract binding for one selected-node row, holding a CommonItemView for the node and a
 * CommonInputItemView for its value. A subclass implements setViewModel, keeps the
 * SelectedNodeViewModel in mViewModel and drives both views from it.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect.SelectedNodeViewModel;
import com.garbemex.generalpems.widget.CommonInputItemView;
import com.garbemex.generalpems.widget.CommonItemView;

public abstract class DeviceSelectItemBinding extends ViewDataBinding {

    @NonNull
    public final CommonItemView nodeItem;

    @NonNull
    public final CommonInputItemView valueInput;
    /**
     * Read by the subclass during binding and by its inverse text listener. Null is accepted and
     * leads to null values being bound into both views.
     */
    protected SelectedNodeViewModel mViewModel;

    protected DeviceSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonItemView nodeItem, CommonInputItemView valueInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nodeItem = nodeItem;
        this.valueInput = valueInput;
    }

    public abstract void setViewModel(@Nullable SelectedNodeViewModel viewModel);
}
