/*
 * Binds the inspected-device screen: the back button gets the click listener, and the title text
 * shows the equipment name from the view model's device LiveData. Setters and LiveData changes
 * raise bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the lock and updates the button and the title according to which bits are set. The device
 * LiveData is watched in slot 0, which onFieldChange maps back to bit 0x1.
 */
package com.garbemex.generalpems.maintenance.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.inspect.device.InspectDeviceViewModel;
import com.garbemex.generalpems.widget.TitleBarWrap;
import com.garbemex.protocols.bean.response.InspectWorkOrderDevice;

public class InspectDeviceBindingImpl extends InspectDeviceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids 3 and 4 follow the three tagged views at 0 to 2, so mapBindings is sized 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garbemex.generalpems.maintenance.R.id.layout_about_title_bar, 3);
        sViewsWithIds.put(com.garbemex.generalpems.maintenance.R.id.recycler_inspect_detail, 4);
    }
    /**
     * The base class has no field for the root layout, so this subclass keeps it from index 0 of
     * the bindings array.
     */
    private final LinearLayout layoutRoot;

    public InspectDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InspectDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed LiveData slots; only slot 0, the device, is used.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TitleBarWrap) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]
        );
        this.backButton.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the all bit is set. It is part of both masks in executeBindings(), so the first pass sets
            // both the listener and the title.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The view-model variable id is routed to setDevice, so layouts that set BR.viewModel
        // reach mDevice.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setDevice((InspectDeviceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // 0x2 is only in the 0xa mask, so a new listener reassigns the back button and leaves
            // the title alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setDevice(InspectDeviceViewModel device) {
        this.mDevice = device;
        synchronized(this) {
            // 0x4 is in the 0xd mask, so a new view model re-fetches the device LiveData, moves
            // the slot 0 observer and resets the title.
            mDirtyFlags |= 0x4L;
        }
        // The notice uses BR.viewModel, the same id setVariable accepts for this setter.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDeviceChanged((androidx.lifecycle.MutableLiveData<InspectWorkOrderDevice>) object, fieldId);
        }
        return false;
    }
    private boolean onDeviceChanged(androidx.lifecycle.MutableLiveData<InspectWorkOrderDevice> ViewModelDevice, int fieldId) {
        // Only BR._all, the id LiveData changes use, marks the device bit and triggers a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step lets a change made during this pass
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDeviceEquipName = null;
        View.OnClickListener clickListener = mClickListener;
        InspectDeviceViewModel viewModel = mDevice;

        // 0xd covers the device LiveData (0x1), the view model (0x4) and the all bit (0x8). A
        // LiveData change gives flags 0x1, so 0x1 & 0xd reloads the title, while 0x1 & 0xa is zero
        // and the button is left as it is.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData viewModelDevice = null;
            if (viewModel != null) {
                viewModelDevice = viewModel.getDeviceLiveData();
            }
            // Slot 0 observes this LiveData, replacing any earlier one, and a null removes the
            // observer.
            updateLiveDataRegistration(0, viewModelDevice);
            InspectWorkOrderDevice viewModelDeviceGetValue = null;
            if (viewModelDevice != null) {
                viewModelDeviceGetValue = (InspectWorkOrderDevice) viewModelDevice.getValue();
            }
            // The name stays null when the view model, its LiveData or the current value is null,
            // and the title is then set from null.
            if (viewModelDeviceGetValue != null) {
                viewModelDeviceEquipName = viewModelDeviceGetValue.getEquipName();
            }
        }
        // 0xa covers a new click listener (0x2) and the all bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.backButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDeviceEquipName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.device
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): device
        flag 3 (0x8L): all
    flag mapping end*/
}
