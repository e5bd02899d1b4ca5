/*
 * Binds an upkeep list layout in which only the back button's click listener comes from a
 * variable; the tabs, pager and filter image are only exposed as views. setClickListener sets bit
 * 0x1 and requests a rebind, invalidateAll sets 0x4, and executeBindings applies the listener when
 * either bit is set. No observable fields are watched, so data changes never trigger a rebind
 * here.
 */
package com.garbemex.generalpems.maintenance.binding;

import com.garbemex.generalpems.maintenance.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.maintenance.R;

public class UpkeepListActivityBindingImpl extends UpkeepListActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 2 to 6, with slot 0 the root and slot 1 the back button.
        sViewsWithIds.put(R.id.layout_about_title_bar, 2);
        sViewsWithIds.put(R.id.text_title_bar_title, 3);
        sViewsWithIds.put(R.id.image_filter, 4);
        sViewsWithIds.put(R.id.tab_upkeep_list, 5);
        sViewsWithIds.put(R.id.pager_upkeep_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public UpkeepListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UpkeepListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so nothing is registered for change notifications.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.garbemex.generalpems.widget.TitleBarWrap) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation and is matched by mask 0x5 in executeBindings.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is accepted and reported as set, although setViewModel keeps nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.garbemex.generalpems.maintenance.upkeep.UpkeepListActivityViewModel) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Keeps no reference, sets no bit and requests no rebind, so the view model passed in does not
     * reach any view.
     */
    @Override
    public void setViewModel(@Nullable com.garbemex.generalpems.maintenance.upkeep.UpkeepListActivityViewModel ViewModel) {
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * Always false, because no fields are observed.
     */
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
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Mask 0x5 covers a new listener (0x1) and a full invalidation (0x4). A null listener is
        // passed straight to the button.
        if ((dirtyFlags & 0x5L) != 0) {

            this.backButton.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
