/*
 * Concrete binding for item_average_price that copies a DayItem's label and value into the two
 * text views. Setters set a dirty bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and then updates the views, so setting the
 * item several times before a frame costs one view update.
 */
package com.garbemex.generalpems.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garbemex.generalpems.main.query.valley.daily.DailyAdapter.DayItem;

public class AveragePriceBindingImpl extends AveragePriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public AveragePriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has three tagged views, so mapBindings returns a three-slot array: slot 0 is
        // the root LinearLayout, slot 1 the primary text and slot 2 the secondary text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AveragePriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings read from these views.
        this.primaryText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes both views even if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag, and the 0x3 mask in executeBindings includes
                // it, so a full refresh rewrites both texts.
                mDirtyFlags = 2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable DayItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 5 is the same id that setVariable routes to setItem.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears it under the lock, so a setter that runs during the
            // view updates sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLabel = null;
        com.garbemex.generalpems.main.query.valley.daily.DailyAdapter.DayItem item = mItem;
        java.lang.String itemValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both locals stay null, and both text views are given null text.
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.value
                    itemValue = item.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, itemLabel);
            TextViewBindingAdapter.setText(this.secondaryText, itemValue);
        }
    }

    /** Sets a variable by the property id its setter notifies; false for an id this layout lacks. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
          case 5:
            setItem((DayItem) variable);
            return true;
          default:
            return false;
        }
    }
}
