/*
 * Binds a layout with several root views, and its only data binding is the click listener on the
 * back image. setClickListener stores the listener, sets a dirty bit and asks for a rebind.
 * executeBindings then copies and clears the flags under the lock, and applies the listener when
 * bit 0x1 or 0x4 is set. The constructor maps the views into a seven-slot array and ends with
 * invalidateAll, so the first pass applies the listener.
 */
package com.garbemex.generalpems.maintenance.binding;

import com.garbemex.generalpems.maintenance.BR;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.common.statuslayout.StatusLayout;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.inspect.execute.InspectExecuteListViewModel;
import com.garbemex.generalpems.widget.TitleBarWrap;

public class InspectExecuteListBindingImpl extends InspectExecuteBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 2 to 6. Slot 0 is the tagged root layout and slot 1 the
        // tagged ImageView, both read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_about_title_bar, 2);
        sViewsWithIds.put(R.id.text_title_bar_title, 3);
        sViewsWithIds.put(R.id.image_filter, 4);
        sViewsWithIds.put(R.id.layout_status_upkeep_list, 5);
        sViewsWithIds.put(R.id.recycler_inspect_execute, 6);
    }

    private final LinearLayout mRootLayout;
    /**
     * Bit 0x1 marks a new click listener and bit 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1;

    /**
     * Takes several root views. The first becomes the superclass root, and setRootTag tags them
     * all. The array has 7 slots, 0 to 6.
     */
    public InspectExecuteListBindingImpl(DataBindingComponent bindingComponent, View[] view) {
        this(bindingComponent, view, mapBindings(bindingComponent,
                view, 7, sIncludes, sViewsWithIds));
    }
    private InspectExecuteListBindingImpl(DataBindingComponent bindingComponent, View[] view
            , Object[] bindings) {
        // Zero observable slots are registered, which is why onFieldChange always returns false.
        super(bindingComponent, view[0], 0
                , (Space) bindings[4]
                , (ImageView) bindings[1]
                , (TitleBarWrap) bindings[2]
                , (StatusLayout) bindings[5]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[3]);

        // Nulling the tags of the tagged views marks them as consumed, and setRootTag then links
        // each root view to this binding.
        this.imageBack.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit counts as pending, including the initial -1 that stands until
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidation bit. Mask 0x5 below includes it, so the first pass sets
            // the back button listener even while it is still null.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown variable id returns false, which tells the caller the variable does not
        // belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((InspectExecuteListViewModel) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(InspectExecuteListViewModel viewModel) {
    }
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // OR-ing keeps a pending 0x4 from invalidateAll, so a listener set before the first
            // pass still gets the full pass.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once into a local, so the whole pass uses the same one.
        View.OnClickListener clickListener = this.mClickListener;

        // 0x5 covers a new click listener or full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener removes any earlier listener from the back image.
            this.imageBack.setOnClickListener(clickListener);
        }
    }
}
