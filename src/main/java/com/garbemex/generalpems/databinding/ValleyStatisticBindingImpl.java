/*
 * Fills ValleyStatisticBinding's fields from the views that mapBindings locates in the valley
 * statistic layout. There are no includes, variables or observed fields, so binding only sets and
 * clears a single dirty bit. invalidateAll sets that bit and schedules a rebind, and
 * executeBindings clears it.
 */
package com.garbemex.generalpems.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.v3.R;

public class ValleyStatisticBindingImpl extends ValleyStatisticBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots: filter bar 1, time bar 2 and content frame 3; the root occupies slot 0, which gives
    // the 4 passed to mapBindings.
    sViewsWithIds.put(R.id.wrap_node_and_measure, 1);
    sViewsWithIds.put(R.id.time_select_wrap, 2);
    sViewsWithIds.put(R.id.layout_valley_statistic_content, 3);
  }

  public ValleyStatisticBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ValleyStatisticBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[3]
        , (com.garbemex.generalpems.widget.bar.TimeSelectBar) bindings[2]
        , (com.garbemex.generalpems.widget.bar.QueryFilterBar) bindings[1]
        );
    // Clears the tag that mapBindings read to locate the root.
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // No local fields are registered (the count passed above is 0), so no change can arrive here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
  }

  /** Sets a variable by the property id its setter notifies; false for an id this layout lacks. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is refused, because this layout declares no variables.
    return false;
  }
}
