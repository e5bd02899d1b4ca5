/*
 * Fills VideoControlBinding's fields from the views that mapBindings finds in the video control
 * layout. Nothing is observed and no variables exist, so the dirty flag only marks whether the
 * initial empty bind has run.
 */
package com.garbemex.generalpems.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.v3.R;

public class VideoControlBindingImpl extends VideoControlBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so a pending bind is reported even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // The filter bar takes slot 1 and the content frame slot 2; slot 0 is the root, hence 3 slots.
    sViewsWithIds.put(R.id.device_filter_bar, 1);
    sViewsWithIds.put(R.id.layout_content, 2);
  }

  public VideoControlBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private VideoControlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 goes to rootLayout, so it is the same view as root.
    super(bindingComponent, root, 0
        , (com.garbemex.generalpems.widget.bar.DeviceFilterBar) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, because the only kind of change is a change to everything.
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
