/*
 * Shows one LegendItem as a colored chip with a label beside it. setItem stores the item, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock. When either bit is set, it reads the item's name, label and
 * color and writes them into the two TextViews.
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

public class ElectricStatisticItemBindingImpl extends ElectricStatisticItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView valueText;
    @NonNull
    private final TextView labelText;

    /**
     * All bits set until the constructor's invalidateAll narrows the word to 2.
     */
    private long mDirtyFlags = -1L;

    public ElectricStatisticItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ElectricStatisticItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (android.widget.TextView) bindings[1];
        this.valueText.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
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
            // 2 is the full-refresh bit, separate from setItem's 0x1, so the 0x3 mask covers both
            // cases.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable com.garbemex.generalpems.main.query.chart.legend.LegendAdapter.LegendItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 4 is the case setVariable maps back to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear together, so an item set during this pass triggers its own later
            // rebind.
            mDirtyFlags = 0;
        }
        com.garbemex.generalpems.main.query.chart.legend.LegendAdapter.LegendItem item = this.item;
        java.lang.String itemValue = null;
        java.lang.String itemLabel = null;
        int itemColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both texts null and the color at 0, which in Android's ARGB
                // format is fully transparent.
                if (item != null) {
                    // read item.getName()
                    itemValue = item.getName();
                    // read item.getLabel()
                    itemLabel = item.getLabel();
                    // read item.getColor()
                    itemColor = item.getColor();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One color is passed for both color arguments of ChartHelper.setTextWithBackground
            // and is reused as the label's text color, so the chip and label always match.
            com.garbemex.generalpems.main.query.chart.legend.ChartHelper.setTextWithBackground(this.valueText, itemValue, itemColor, itemColor);
            TextViewBindingAdapter.setText(this.labelText, itemLabel);
            this.labelText.setTextColor(itemColor);
        }
    }

    /** Sets a variable by the property id its setter notifies; false for an id this layout lacks. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
          case 4:
            setItem((com.garbemex.generalpems.main.query.chart.legend.LegendAdapter.LegendItem) variable);
            return true;
          default:
            return false;
        }
    }
}
