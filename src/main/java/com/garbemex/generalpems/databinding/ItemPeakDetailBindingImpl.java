/*
 * Shows one peak detail row as three texts: the item's name, its percent followed by a percent
 * sign, and its value. setPeakDetail stores the item, sets dirty bit 0x1 and asks for a rebind,
 * and invalidateAll sets bit 0x2. When either bit is set, executeBindings swaps out the flags
 * under the lock, reads the three getters once and writes all three views.
 */
package com.garbemex.generalpems.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garbemex.generalpems.main.query.valleystatistics.electric.detail.DetailAdapter.DetailItem;

public class ItemPeakDetailBindingImpl extends ItemPeakDetailBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final TextView mboundView2;

  private long mDirtyFlags = -1;

  public ItemPeakDetailBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Four slots are used: 0 is the root, 1 is the name view, 2 is valueText and 3 is labelText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPeakDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[1];
    this.mboundView2.setTag(null);
    this.labelText.setTag(null);
    this.valueText.setTag(null);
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
    DetailItem peakDetail = mPeakDetail;
    java.lang.String peakDetailPercent = null;
    java.lang.String peakDetailValue = null;
    java.lang.String peakDetailName = null;
    java.lang.String valueTextJavaLangStringFormatPeakDetailValue = null;
    java.lang.String peakDetailPercentJavaLangStringFormatPercent = null;
    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves all three strings null, and String.format below then prints the word
        // null in their place.
        if (peakDetail != null) {
            // read peakDetail.name
            peakDetailName = peakDetail.getName();
            // read peakDetail.percent
            peakDetailPercent = peakDetail.getPercent();
            // read peakDetail.value
            peakDetailValue = peakDetail.getValue();
        }


        // read %1$s %%
        peakDetailPercentJavaLangStringFormatPercent = String.format("%1$s %%", peakDetailPercent);
        // In the percent format, %% is a literal percent sign, so a percent of 12.5 becomes the
        // text 12.5 %; the value goes through %1$s unchanged, which gives null rather than an
        // empty string when it is absent.
        valueTextJavaLangStringFormatPeakDetailValue = String.format("%1$s", peakDetailValue);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The name is set without formatting, so a null name gives an empty view rather than the
        // word null.
        TextViewBindingAdapter.setText(this.mboundView2, peakDetailName);
        TextViewBindingAdapter.setText(this.labelText, peakDetailPercentJavaLangStringFormatPercent);
        TextViewBindingAdapter.setText(this.valueText, valueTextJavaLangStringFormatPeakDetailValue);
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
      // Bit 0x2 lies inside mask 0x3 just like the item bit, so a full refresh rewrites all three
      // texts.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setPeakDetail(DetailItem PeakDetail) {
    this.mPeakDetail = PeakDetail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 4 is the id that setVariable maps to this item.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  /** Sets a variable by the property id its setter notifies; false for an id this layout lacks. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case 4:
        setPeakDetail((DetailItem) variable);
        return true;
      default:
        return false;
    }
  }
}
