/*
 * Concrete binding whose only job is to keep the included pie-chart binding in step with this one.
 * A whole-object change from the child sets dirty bit 0x1. invalidateAll sets bit 0x2 and
 * invalidates the child, and executeBindings clears the flags and runs the child's pending
 * bindings. hasPendingBindings also asks the child, so pending work in either one counts.
 */
package com.garbemex.generalpems.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.v3.R;

public class FragmentElectricStatisticBindingImpl extends FragmentElectricStatisticBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Two slots are used: the root at slot 0 is itself the view that holds the include, and the
    // included binding takes slot 1.
    sIncludes = new IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"content_status_valley_statistic"}, new int[] {1}, new int[] {R.layout.content_status_valley_statistic});
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1;

  public FragmentElectricStatisticBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentElectricStatisticBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root view is the StatusLayout, and one local field is reserved for the child binding.
    super(bindingComponent, root, 1
        , (com.garbemex.generalpems.databinding.PieChartBinding) bindings[1]
        , (com.garbemex.common.statuslayout.StatusLayout) bindings[0]
        );
    setContainedBinding(this.contentStatus);
    this.statusLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  private boolean onChangeContentStatus(PieChartBinding ContentStatus_, int fieldId) {
    // Field id 0 means the whole child changed, and only that change marks this binding dirty.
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
        return onChangeContentStatus((PieChartBinding) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.contentStatus);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (contentStatus.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    contentStatus.invalidateAll();
    requestRebind();
  }

  /** Sets a variable by the property id its setter notifies; false for an id this layout lacks. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is declared for this layout, so false is returned whatever the id is.
    return false;
  }
}
