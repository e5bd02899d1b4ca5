/*
 * Concrete binding for fragment_device_controlc. It has no variables and observes no fields, so a
 * binding pass does nothing except clear the dirty flag. invalidateAll sets bit 0x1 and requests a
 * rebind, and hasPendingBindings stays true until executeBindings has run.
 */
package com.garbemex.generalpems.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garbemex.generalpems.v3.R;

public class FragmentDeviceControlcBindingImpl extends FragmentDeviceControlcBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts; the tab layout and the pager are found by id and take slots 1
    // and 2, and the root takes slot 0.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.device_control_tab, 1);
    sViewsWithIds.put(R.id.pager_device_control_table, 2);
  }

  private long mDirtyFlags = -1;

  public FragmentDeviceControlcBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentDeviceControlcBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are passed because nothing is observed; the root in slot 0 becomes
    // rootLayout.
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (com.garbemex.generalpems.widget.NoScrollerViewPager) bindings[2]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag, since there are no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /** This layout binds no variables, so every id is refused. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
