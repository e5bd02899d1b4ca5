/*
 * Binds a LabelItem to a lone TextView that is also the layout root. setItem marks bit 0x1 and
 * requests a rebind, and invalidateAll marks bit 0x2. executeBindings takes and clears the flags
 * under the lock. When either bit is set, it passes the item's label and code to
 * ChartHelper.setTextWithBackground.
 */
package com.garbemex.generalpems.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.main.query.chart.legend.LabelAdapter;

public class ElectricStatisticLegendBindingImpl extends ElectricStatisticLegendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView valueText;

    /**
     * All bits set until invalidateAll in the constructor narrows the word to 2.
     */
    private long mDirtyFlags = -1L;

    public ElectricStatisticLegendBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView itself, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ElectricStatisticLegendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.valueText = (android.widget.TextView) bindings[0];
        this.valueText.setTag(null);
        setRootTag(root);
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
            // 2 is the full-refresh bit; setItem uses 0x1, so the 0x3 mask covers both.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable LabelAdapter.LabelItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 4 matches the case in setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a concurrent setItem is not lost.
            mDirtyFlags = 0;
        }
        LabelAdapter.LabelItem item = this.item;
        java.lang.String itemLabel = null;
        int itemColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the label null and the code 0.
                if (item != null) {
                    // read item.getLabel()
                    itemLabel = item.getLabel();
                    // read item.getCode()
                    itemColor = item.getCode();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike the LegendItem row, the last color argument here is a fixed 0 rather than the
            // item's color.
            com.garbemex.generalpems.main.query.chart.legend.ChartHelper.setTextWithBackground(this.valueText, itemLabel, itemColor, 0);
        }
    }

    /** Sets a variable by the property id its setter notifies; false for an id this layout lacks. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
          case 4:
            setItem((LabelAdapter.LabelItem) variable);
            return true;
          default:
            return false;
        }
    }
}
