/*
 * Concrete binding for the device control search screen. It declares no variables, so its only
 * work is keeping the included list binding in step. A whole-object change reported by that child
 * sets dirty bit 0x1. invalidateAll sets bit 0x2 and also invalidates the child, and
 * executeBindings clears the flags and then runs the child's pending bindings. hasPendingBindings
 * reports true while either this binding or the child still has work.
 */
package com.garbemex.generalpems.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.v3.R;

public class FragmentDeviceControlDynamicBindingImpl extends FragmentDeviceControlDynamicBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots are used: the view at slot 1 includes device_control_dynamic, and that layout's
    // binding lands in slot 2.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(1, new String[] {"device_control_dynamic"}, new int[] {2}, new int[] {R.layout.device_control_dynamic});
    sViewsWithIds = new SparseIntArray();
    // The views found by id rather than by tag take slots 3 and 4.
    sViewsWithIds.put(R.id.edit_device_control_dynamic_search_key, 3);
    sViewsWithIds.put(R.id.text_do_search, 4);
  }

  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public FragmentDeviceControlDynamicBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentDeviceControlDynamicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is reserved, and it is used for the included binding as local field 0.
    super(bindingComponent, root, 1
        , (com.garbemex.generalpems.databinding.RecyclerRefreshBinding) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (com.garbemex.common.statuslayout.StatusLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // Links the child binding to this one as its container before the first invalidateAll.
    setContainedBinding(this.deviceControlDynamic);
    this.statusLayout.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Only field id 0, a change to the whole child, marks this binding dirty; returning true lets
   * the caller queue a rebind, and other ids return false.
   */
  private boolean onChangeDeviceControlDynamic(RecyclerRefreshBinding DeviceControlDynamic_, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDeviceControlDynamic((RecyclerRefreshBinding) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared without being read, because no step below depends on which bit was
    // set.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Brings the child up to date in the same pass as this binding.
    ViewDataBinding.executeBindingsOn(this.deviceControlDynamic);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (deviceControlDynamic.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well means a full refresh also reaches the included list.
    deviceControlDynamic.invalidateAll();
    requestRebind();
  }

  /** This layout binds no variables, so every id is refused. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
