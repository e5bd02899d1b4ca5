/*
 * Concrete binding for a device-control row. It writes the device name into nameText and passes
 * the device's node list and the click listener to DeviceControlListBinder.bindValues, which fills
 * the inner rootLayout. Setters mark bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, then updates only the views whose inputs changed.
 */
package com.garbemex.generalpems.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garbemex.generalpems.main.realmonitor.deploy.devicecontrol.DeviceControlListBinder;
import com.garbemex.generalpems.main.realmonitor.deploy.devicecontrol.DeviceListAdapter.NodeClickListener;
import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean.Control.TablesBean.DevlistBean;

import java.util.List;

public class DeviceControlItemBindingImpl extends DeviceControlItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout3;

    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): deviceControlItem
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public DeviceControlItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three tagged views: slot 0 is the row's root LinearLayout, slot 1 is nameText
        // and slot 2 is the inner LinearLayout passed up as rootLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceControlItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        // The root is kept in its own field because the inherited rootLayout already holds the
        // inner container from slot 2.
        this.rootLayout3 = (LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and falls inside both the 0x7 and 0x5 masks, so a
                // full refresh rebuilds the node list and the name.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void setDevice(@Nullable DevlistBean Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 7 is the id that setVariable routes to setDevice, and id 3 goes to
        // setDeviceControlItem.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setDeviceControlItem(@Nullable NodeClickListener deviceControlItem) {
        this.mDeviceControlItem = deviceControlItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameTextResourcesGetString = null;
        com.garbemex.protocols.bean.response.ConfigurationResponseBean.Control.TablesBean.DevlistBean device = mDevice;
        List deviceNodes = null;
        com.garbemex.generalpems.main.realmonitor.deploy.devicecontrol.DeviceListAdapter.NodeClickListener deviceControlItem = mDeviceControlItem;
        java.lang.String deviceDevName = null;

        // 0x7 covers the device, listener and invalidate bits, so a change to either variable
        // reruns bindValues. For example, dirtyFlags 0x2 after setDeviceControlItem passes this
        // test but fails the 0x5 test below, so only the node list is rebound and nameText is left
        // as it is.
        if ((dirtyFlags & 0x7L) != 0) {
                if (device != null) {
                    // read device.getNodes()
                    deviceNodes = device.getNodes();
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    if (device != null) {
                        // read device.devName
                        deviceDevName = device.getDevName();
                    }
                    // The name text is the resource string followed by the device name. With a
                    // null device, Java string concatenation appends the text "null".
                    nameTextResourcesGetString = nameText.getResources().getString(R.string.device_name_with_colon) + (deviceDevName);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives the inner layout, not the row root, so the nodes and listener fill that
            // container.
            DeviceControlListBinder.bindValues(this.rootLayout, deviceNodes, deviceControlItem);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameTextResourcesGetString);
        }
    }

    /** Sets a variable by the property id its setter notifies; false for an id this layout lacks. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 7:
                setDevice((DevlistBean) variable);
                return true;
            case 3:
                setDeviceControlItem((NodeClickListener) variable);
                return true;
            default:
                return false;
        }
    }
}
