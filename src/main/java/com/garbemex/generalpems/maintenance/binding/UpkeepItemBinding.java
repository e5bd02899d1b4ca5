/*
 * Binds one work-order device row: its only variable, a MaintWorkOrderDevices, supplies the
 * equipment name, which is shown in titleText with the upkeep string appended. No LiveData is
 * observed, so the text changes only when setWorkOrderDevices is called or the binding is
 * invalidated; later changes inside the object itself are not picked up.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.protocols.bean.response.MaintWorkOrderDevices;

public class UpkeepItemBinding extends AbstractWorkOrderDevicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 5 are id-only views, after the root in 0 and titleText in 1, which gives an array
     * of 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_upkeep_status, 2);
        sViewsWithIds.put(R.id.text_item_count, 3);
        sViewsWithIds.put(R.id.image_abnormal, 4);
        sViewsWithIds.put(R.id.image_alarm_state_flag, 5);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;

    public UpkeepItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UpkeepItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Leaves bit 1 set so the first pass builds the title even if no device is ever set.
        invalidateAll();
    }
    /**
     * Overwrites the flags with 0x2, which the single mask 0x3 in executeBindings includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.workOrderDevices == variableId) {
            setWorkOrderDevices((MaintWorkOrderDevices) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 drives the title update through the 0x3 mask; this setter is the only way new device
     * data reaches the view.
     */
    @Override
    public void setWorkOrderDevices(@Nullable MaintWorkOrderDevices WorkOrderDevices) {
        this.workOrderDevices = WorkOrderDevices;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.workOrderDevices);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under the lock so a change marked during the update is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        // workOrderDevices.getEquipName()
        java.lang.String workOrderDevicesGetEquipName = null;
        // workOrderDevices != null
        boolean workOrderDevicesJavaLangObjectNull = false;
        // workOrderDevices
        com.garbemex.protocols.bean.response.MaintWorkOrderDevices workOrderDevices = this.workOrderDevices;
        // workOrderDevices.getEquipName() + titleText.getResources().getString(R.string.upkeep)
        java.lang.String workOrderDevicesGetEquipNameTitleTextGetResourcesGetStringRStringUpkeep = null;
        // titleText.getResources()
        android.content.res.Resources titleTextGetResources = null;
        // titleText.getResources().getString(R.string.upkeep)
        java.lang.String titleTextGetResourcesGetStringRStringUpkeep = null;

        // Either bit (a new device or a full rebind) recomputes the whole title, since it is the
        // only output.
        if ((dirtyFlags & 0x3L) != 0L) {

            workOrderDevicesJavaLangObjectNull = (workOrderDevices) != (null);
            if (workOrderDevicesJavaLangObjectNull) {


                // The name is read only when a device is set.
                workOrderDevicesGetEquipName = workOrderDevices.getEquipName();
            }


            // The suffix comes from titleText's own resources, so it follows the configuration
            // that view was created with.
            titleTextGetResources = titleText.getResources();

            titleTextGetResourcesGetStringRStringUpkeep = titleTextGetResources.getString(R.string.upkeep);

            // Plain concatenation with no separator: a name such as "Pump 3" and the upkeep string
            // are joined directly into one piece of text.
            workOrderDevicesGetEquipNameTitleTextGetResourcesGetStringRStringUpkeep = workOrderDevicesGetEquipName + titleTextGetResourcesGetStringRStringUpkeep;
        }

        if ((dirtyFlags & 0x3L) != 0L) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            TextViewBindingAdapter.setText(this.titleText, workOrderDevicesGetEquipNameTitleTextGetResourcesGetStringRStringUpkeep);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workOrderDevices
        flag 1 (0x2L): null
    flag mapping end*/
}
