/*
 * Concrete binding that keeps the selected-node row in step with a SelectedNodeViewModel in both
 * directions. Setters and LiveData observers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and updates just the views whose inputs changed. The node
 * item shows the selected node's name and the input view shows selectedName. Text typed into the
 * input flows back into selectedName through valueListener, and the two LiveData are observed in
 * slots 0 and 1.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.adapter.FaultReportBindingAdapter;
import com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect.SelectedNodeViewModel;

public class DeviceSelectItemBindingImpl extends com.garbemex.generalpems.maintenance.binding.DeviceSelectItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public DeviceSelectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three tagged views of the row into an array: index 0 is the root
        // layout, 1 the value input and 2 the node item.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceSelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, one for each LiveData the layout watches.
        super(bindingComponent, root, 2
            , (com.garbemex.generalpems.widget.CommonItemView) bindings[2]
            , (com.garbemex.generalpems.widget.CommonInputItemView) bindings[1]
            );
        // The tags were only needed for mapBindings to locate these views.
        this.nodeItem.setTag(null);
        this.valueInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings fills both views and attaches the text
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 means full rebind. It can be assigned rather than OR-ed because the masks 0xd
            // and 0xe both contain it, so every dependent view is refreshed anyway.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is selectedName and 1 is
        // selectedNode.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeSelectedNode((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedName, int fieldId) {
        // Only a whole-value notification counts. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedNode(androidx.lifecycle.MutableLiveData<com.garbemex.protocols.database.bean.NodeInfo> ViewModelSelectedNode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel returns false, so the caller can tell the variable does not
        // belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((SelectedNodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectedNodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new view model makes both LiveData be
            // looked up and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change arriving during this pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedName = null;
        com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect.SelectedNodeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.garbemex.protocols.database.bean.NodeInfo> viewModelSelectedNode = null;
        com.garbemex.protocols.database.bean.NodeInfo viewModelSelectedNodeGetValue = null;
        java.lang.String viewModelSelectedNodeGetValueGetNo2 = null;
        java.lang.String viewModelSelectedNameGetValue = null;

        // Bits: 0x1 selectedName emitted, 0x2 selectedNode emitted, 0x4 view model replaced, 0x8
        // full rebind. Example: when only selectedName emits, flags are 0x1. Then 0x1 & 0xd is
        // nonzero and 0x1 & 0xe is zero, so only the input view is touched.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedName
                        viewModelSelectedName = viewModel.getSelectedName();
                    }
                    // Points slot 0 at the current view model's LiveData, so later emissions from
                    // it reach onChangeSelectedName.
                    updateLiveDataRegistration(0, viewModelSelectedName);


                if ((dirtyFlags & 0xdL) != 0) {
                        // read viewModel.selectedName.getValue()
                        viewModelSelectedNameGetValue = ((viewModelSelectedName != null) ? (viewModelSelectedName.getValue()) : (null));
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedNode
                        viewModelSelectedNode = viewModel.getSelectedNode();
                    }
                    // Slot 1 follows selectedNode the same way, so a node change reaches
                    // onChangeSelectedNode.
                    updateLiveDataRegistration(1, viewModelSelectedNode);


                if ((dirtyFlags & 0xeL) != 0) {
                        // read viewModel.selectedNode.getValue()
                        viewModelSelectedNodeGetValue = ((viewModelSelectedNode != null) ? (viewModelSelectedNode.getValue()) : (null));
                }


                if ((dirtyFlags & 0xeL) != 0) {
                        // read viewModel.selectedNode.getValue().getNodeName()
                        viewModelSelectedNodeGetValueGetNo2 = ((viewModelSelectedNodeGetValue != null) ? (viewModelSelectedNodeGetValue.getNodeName()) : (null));
                }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            this.nodeItem.setValue(viewModelSelectedNodeGetValueGetNo2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.garbemex.generalpems.maintenance.adapter.FaultReportBindingAdapter.setValue(this.valueInput, viewModelSelectedNameGetValue);
        }
        // Only on a full rebind: the listener object never changes, so it is attached once rather
        // than on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.garbemex.generalpems.maintenance.adapter.FaultReportBindingAdapter.bindTextChange(this.valueInput, valueListener);
        }
    }
    // dirty flag fields
    private long mDirtyFlags = -1L;
    // writes the text typed into valueInput back to viewModel.selectedName
    private InverseBindingListener valueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The input is read first, then written to selectedName only when both the view model
            // and its LiveData exist; otherwise the typed text is dropped. Setting selectedName
            // makes onChangeSelectedName mark bit 0x1 and schedule another rebind of the input
            // view.
            String valueInputGetValue = FaultReportBindingAdapter.getValue(valueInput);
            // localize variables for thread safety
            // viewModel
            SelectedNodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.selectedName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedName = null;
            // viewModel.selectedName != null
            boolean viewModelSelectedNameJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSelectedName = viewModel.getSelectedName();

                viewModelSelectedNameJavaLangObjectNull = (viewModelSelectedName) != (null);
                if (viewModelSelectedNameJavaLangObjectNull) {




                    viewModelSelectedName.setValue(valueInputGetValue);
                }
            }
        }
    };
}
