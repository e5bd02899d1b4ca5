/*
 * Maps the views of the group control layout into GroupControlBinding's fields and keeps the
 * included device_control_dynamic binding in step with this one. The static tables tell
 * mapBindings which slot each view fills, and the constructor casts those slots into fields.
 * invalidateAll then marks everything dirty and schedules a rebind. mDirtyFlags records what
 * changed, and executeBindings clears it and forwards to the included binding.
 */
package com.garbemex.generalpems.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.v3.R;

public class GroupControlBindingImpl extends GroupControlBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  static {
    // Slot 1, the StatusLayout, contains the include whose binding lands in slot 2; the size 5
    // matches the slot count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, new String[] {"device_control_dynamic"}, new int[] {2}, new int[] {R.layout.device_control_dynamic});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_group_control_search_key, 3);
    sViewsWithIds.put(R.id.text_group_control_do_search, 4);
  }

  public GroupControlBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private GroupControlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 stands for the included binding, which is watched as field 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (com.garbemex.generalpems.databinding.RecyclerRefreshBinding) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (com.garbemex.common.statuslayout.StatusLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.setContainedBinding(deviceControl);
    this.statusLayout.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full rebind, and bit 0x1 is set by onChangeDeviceControl. The initial
        // -1L has every bit set until the constructor calls this method.
        mDirtyFlags = 0x2L;
    }
    deviceControl.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as well, because executeBindings drives it.
    if (deviceControl.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDeviceControl((com.garbemex.generalpems.databinding.RecyclerRefreshBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDeviceControl(com.garbemex.generalpems.databinding.RecyclerRefreshBinding DeviceControl, int fieldId) {
    switch (fieldId) {
      // 0 stands for a change of all properties
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
    // Rebinds the include through its own dirty state, whether or not bit 0x1 was set.
    ViewDataBinding.executeBindingsOn(this.deviceControl);
  }

  /** This layout binds no variables, so every id is refused. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
