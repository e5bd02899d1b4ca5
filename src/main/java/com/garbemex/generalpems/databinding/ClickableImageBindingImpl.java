/*
 * Binds a click listener onto the image view of a layout whose root is a RelativeLayout.
 * setClickListener stores the listener, sets dirty bit 0x1 and asks for a rebind. executeBindings
 * later reads and clears the flags under the lock, and applies the listener when bit 0x1 or the
 * full-invalidate bit 0x2 is set. The constructor ends with invalidateAll, so the first pass
 * applies the listener even while it is still null.
 */
package com.garbemex.generalpems.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

public class ClickableImageBindingImpl extends ClickableImageBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final RelativeLayout mboundView0;

  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll resets it to
   * 0x2.
   */
  private long mDirtyFlags = -1;

  public ClickableImageBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings finds two views: index 0 is the root and index 1 is the image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ClickableImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.imageView.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset under the lock, so a setter that runs during this pass sets a
    // fresh bit for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    // Mask 0x3 covers bit 0x1 (listener set) and bit 0x2 (invalidateAll); the listener is passed
    // as is, even when it is null.
    if ((dirtyFlags & 0x3L) != 0) {

        this.imageView.setOnClickListener(clickListener);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 1 is the same id that setVariable maps to this listener.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  /** Sets a variable by the property id its setter notifies; false for an id this layout lacks. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case 1:
        setClickListener((View.OnClickListener) variable);
        return true;
      default:
        return false;
    }
  }
}
