/*
 * Binds a unit string and a DayItem to the detail row. Each setter stores its value, sets a dirty
 * bit (unit 0x1, item 0x2), notifies its property id and requests a rebind, while invalidateAll
 * sets 0x4 for a full refresh. executeBindings later takes and clears the bits, then rewrites only
 * the texts whose inputs changed. The flag word is read and written only inside synchronized(this)
 * blocks.
 */
package com.garbemex.generalpems.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.v3.R;

public class ElectricStatisticDetailBindingImpl extends ElectricStatisticDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler is located by id, into slot 4; slots 0 to 3 come from tagged views in
        // the layout.
        sViewsWithIds.put(R.id.recycler_peak_detail, 4);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView sumText;

    /**
     * All bits set until the constructor's invalidateAll narrows the word to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ElectricStatisticDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 5 slots; the private constructor then
        // casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ElectricStatisticDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (TextView) bindings[3]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the placeholder tag mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.sumText = (android.widget.TextView) bindings[2];
        this.sumText.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the texts are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-refresh bit; both the 0x5 and 0x6 masks in executeBindings include it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither input is observable, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public void setUnit(@Nullable java.lang.String unit) {
        this.unit = unit;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 14 is the id that setVariable routes back to setUnit.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.garbemex.generalpems.main.query.valleystatistics.electric.detail.DayAdapter.DayItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under one lock, so a setter that runs during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String unit = this.unit;
        com.garbemex.generalpems.main.query.valleystatistics.electric.detail.DayAdapter.DayItem item = this.item;
        java.lang.String sumTextResourcesGetStringIDRStringFormatSumUnit = null;
        java.lang.String itemUnit = null;
        java.lang.String formatValuePrice = null;
        float itemValue = 0f;
        java.lang.String itemName = null;

        // Example: after setUnit alone the flags are 0x1, so this mask matches and the sum label
        // is rebuilt, while the 0x6 mask fails and the item texts stay unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

                // read sumText.getResources().getString(R.string.format_sum, unit)
                sumTextResourcesGetStringIDRStringFormatSumUnit = sumText.getResources().getString(R.string.format_sum, unit);

        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item the name and unit stay null and the total stays 0f, so the
                // summary still formats a number followed by the text null.
                if (item != null) {
                    // read item.getUnit()
                    itemUnit = item.getUnit();
                    // read item.getTotal()
                    itemValue = item.getTotal();
                    // read item.getName()
                    itemName = item.getName();
                }

                // read String.format("%.2f %s", item.getValue(), item.getUnit())
                formatValuePrice = String.format("%.2f %s", itemValue, itemUnit);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, itemName);
            // The formatted total goes to summaryText and the name to nameText; sumText is handled
            // separately under the unit mask.
            TextViewBindingAdapter.setText(this.summaryText, formatValuePrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.sumText, sumTextResourcesGetStringIDRStringFormatSumUnit);
        }
    }

    /** Sets a variable by the property id its setter notifies; false for an id this layout lacks. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
          case 14:
            // A non-String value under id 14 makes this cast throw ClassCastException.
            setUnit((java.lang.String) variable);
            return true;
          case 5:
            setItem((com.garbemex.generalpems.main.query.valleystatistics.electric.detail.DayAdapter.DayItem) variable);
            return true;
          default:
            return false;
        }
    }
}
