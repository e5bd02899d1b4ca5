/*
 * Fills RealMonitorNewBinding's fields from the views that mapBindings finds in the real-time
 * monitor layout. The layout has no includes and no variables, so the dirty flag only tracks
 * whether a first, empty bind is pending, and executeBindings just clears it.
 */
package com.garbemex.generalpems.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.v3.R;

public class RealMonitorNewBindingImpl extends RealMonitorNewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the array from mapBindings: the tab bar to 1 and the pager to 2,
    // while the root takes 0, giving 3 slots in all.
    sViewsWithIds.put(R.id.real_monitor_new_tab, 1);
    sViewsWithIds.put(R.id.pager_real_monitor_new_table, 2);
  }

  public RealMonitorNewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RealMonitorNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (com.garbemex.generalpems.widget.NoScrollerViewPager) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag keeps hasPendingBindings true until the pass scheduled by requestRebind
        // reaches executeBindings.
        mDirtyFlags = 0x1L;
    }
    this.requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
  }

  /** This layout binds no variables, so every id is refused. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
