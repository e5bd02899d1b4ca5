/*
 * Attaches a click listener to the finish-process screen's back button. setListener stores the
 * listener and sets bit 0x1, and invalidateAll sets bit 0x4. executeBindings applies the listener
 * whenever either bit is pending (mask 0x5). No observable fields are registered, so only these
 * calls lead to a rebind.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.repair.dispose.finish.FinishProcessViewModel;

public class FinishProcessBindingImpl extends FinishProcessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 hold the id-mapped views; slots 0 and 1 hold the tagged root and back
        // button.
        sViewsWithIds.put(R.id.layout_about_title_bar, 2);
        sViewsWithIds.put(R.id.text_title_bar_title, 3);
        sViewsWithIds.put(R.id.text_submit, 4);
        sViewsWithIds.put(R.id.recycler_finish_process, 5);
    }

    private long dirtyFlags = -1;

    public FinishProcessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FinishProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed as the submit button and slot 3 as the title text, following the order
        // of the base constructor's parameters.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (com.garbemex.generalpems.widget.TitleBarWrap) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in mask 0x5, so the first pass applies the listener, which stays null until
            // setListener is called.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any variable id other than viewModel and listener.
        if (BR.viewModel == variableId) {
            setViewModel((FinishProcessViewModel) variable);
        } else if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FinishProcessViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    private final android.widget.LinearLayout rootLayout;


    @Override
    public void setListener(@Nullable View.OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            // 0x1 is in mask 0x5, so the next pass applies the new listener again.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the bits under the lock lets a listener set during this pass schedule its
            // own pass.
            this.dirtyFlags = 0;
        }
        View.OnClickListener listener = this.listener;


        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener removes any earlier click handler.
            this.backButton.setOnClickListener(listener);
        }
    }

}
