/*
 * Shows a peak item as one line, with its name and its time line joined by a colon and a space.
 * setPeakTimeConfig stores the item, sets dirty bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings swaps out the flags under the lock and rewrites the text when
 * either bit is set.
 */
package com.garbemex.generalpems.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garbemex.generalpems.main.query.valleystatistics.electric.detail.PeakAdapter.PeakItem;

public class ItemPeakTimeConfigBindingImpl extends ItemPeakTimeConfigBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;

  public ItemPeakTimeConfigBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Only one slot is used, because the text view is the root itself, so no separate root field
    // is kept.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemPeakTimeConfigBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    this.timeText.setTag(null);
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PeakItem peakTimeConfig = mPeakTimeConfig;
    java.lang.String peakTimeConfigName = null;
    java.lang.String peakTimeConfigTimeLine = null;
    java.lang.String javaLangStringFormatPeakTimeConfigNamePeakTimeConfigTimeLine = null;
    // Example: a name A and a time line B give the text A: B.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item both parts stay null, and the format below then yields the text null:
        // null.
        if(peakTimeConfig != null) {
            // read peakTimeConfig.name
            peakTimeConfigName = peakTimeConfig.getName();
            // read peakTimeConfig.timeLine
            peakTimeConfigTimeLine = peakTimeConfig.getTimeLine();
        }


        // read %s: %s
        javaLangStringFormatPeakTimeConfigNamePeakTimeConfigTimeLine = String.format("%s: %s", peakTimeConfigName, peakTimeConfigTimeLine);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.timeText, javaLangStringFormatPeakTimeConfigNamePeakTimeConfigTimeLine);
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
      // Bit 0x2 lies inside mask 0x3, so a full refresh rewrites the text even when no item has
      // been set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setPeakTimeConfig(PeakItem PeakTimeConfig) {
    this.mPeakTimeConfig = PeakTimeConfig;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 4 is the same id that setVariable accepts for this item.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  /** Sets a variable by the property id its setter notifies; false for an id this layout lacks. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case 4:
        setPeakTimeConfig((PeakItem) variable);
        return true;
      default:
        return false;
    }
  }
}
