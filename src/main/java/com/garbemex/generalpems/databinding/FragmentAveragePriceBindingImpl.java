/*
 * Binds the average-price fragment, whose only content is an included content_average_price
 * layout, held as an ElectricStatisticBinding inside a StatusLayout root. It has no variables of
 * its own. It registers the included binding as a watched child, forwards pending checks and
 * invalidateAll to it, and in executeBindings just runs the child's update. Dirty bit 0x1 records
 * a change reported by the child, and bit 0x2 is the full-refresh bit.
 */
package com.garbemex.generalpems.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbemex.common.statuslayout.StatusLayout;
import com.garbemex.generalpems.v3.R;

public class FragmentAveragePriceBindingImpl extends FragmentAveragePriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits in the root at slot 0, and its own root goes to slot 1 of the bindings
        // array.
        sIncludes.setIncludes(0, new String[]{"content_average_price"}, new int[]{1}, new int[]{R.layout.content_average_price});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public FragmentAveragePriceBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the StatusLayout root and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentAveragePriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for watching the included binding.
        super(bindingComponent, root, 1, (ElectricStatisticBinding) bindings[1],
                (StatusLayout) bindings[0]);
        // Registers the child so that its changes reach onFieldChange as local id 0.
        setContainedBinding(this.contentAveragePrice);
        this.statusLayout.setTag(null);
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
        // A pending child counts as pending here too, so a pending-bindings run on this binding
        // also reaches the child.
        if (contentAveragePrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The child is invalidated along with this binding, so one full refresh updates both.
        contentAveragePrice.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentAveragePrice((ElectricStatisticBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentAveragePrice(com.garbemex.generalpems.databinding.ElectricStatisticBinding ContentAveragePrice
            , int fieldId) {
        // Field id 0 is the whole-object change; any other property id from the child is ignored
        // and reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared unread because there is nothing else to bind; the child's update
        // runs inside this pass.
        ViewDataBinding.executeBindingsOn(this.contentAveragePrice);
    }

    /** Sets a variable by the property id its setter notifies; false for an id this layout lacks. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is refused.
        return false;
    }
}
