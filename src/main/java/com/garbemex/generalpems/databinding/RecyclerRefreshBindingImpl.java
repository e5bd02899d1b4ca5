/*
 * Holds a swipe-refresh layout and its RecyclerView with no data to bind. The constructor finds
 * both views once and clears the root's placeholder tag. The dirty-flag cycle still runs, but
 * executeBindings has nothing to apply and just resets the flag.
 */
package com.garbemex.generalpems.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garbemex.generalpems.v3.R;

public class RecyclerRefreshBindingImpl extends RecyclerRefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler is found by id into slot 1; the root takes slot 0.
        sViewsWithIds.put(R.id.recycler_device_control_dynamic, 1);
    }

    private long mDirtyFlags = -1L;

    public RecyclerRefreshBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the refresh root and the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SwipeRefreshLayout)
                bindings[0]);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding pending once, even though nothing will be written.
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
            // The single bit only keeps hasPendingBindings true until the next executeBindings
            // clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; clearing the flag just ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /** This layout binds no variables, so every id is refused. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
