/*
 * Binds the inspection-list screen, which is inflated as an array of root views, and puts the
 * click listener on the back button. setClickListener stores the listener, sets bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x4. executeBindings applies the current listener when
 * either bit is set (mask 0x5). No observable fields are registered, so only these setters and
 * invalidateAll cause a pass.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.inspect.InspectListActivityViewModel;
import com.garbemex.generalpems.maintenance.widget.RedPointImageView;
import com.garbemex.generalpems.widget.TitleBarWrap;

public class InspectListBindingImpl extends InspectListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views have no binding tag and are placed by id into slots 3–7: the title bar, the
        // title-bar text, the filter image, the tab layout and the pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_about_title_bar, 3);
        sViewsWithIds.put(R.id.text_title_bar_title, 4);
        sViewsWithIds.put(R.id.image_filter, 5);
        sViewsWithIds.put(R.id.tab_inspect_list, 6);
        sViewsWithIds.put(R.id.pager_inspect_list, 7);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Every bit is set until the first executeBindings, so hasPendingBindings reports true from
     * construction.
     */
    private long mDirtyFlags = -1L;

    public InspectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings scans every root into 8 slots. Slot 0 is the root LinearLayout, 1 the back
        // button and 2 the title text. The rest come from sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }

    private InspectListBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root is given to the base class as the binding's root view.
        super(bindingComponent, roots[0], 0
            , (RedPointImageView) bindings[5]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TitleBarWrap) bindings[3]
            , (ViewPager) bindings[7]
            , (TabLayout) bindings[6]
            , (TextView) bindings[4]
            );
        this.titleText.setTag(null);
        this.titleBack.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging every root lets the binding be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x5 mask, so a full pass re-applies whatever listener is
                // stored, null included.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The screen accepts viewModel and clickListener. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((InspectListActivityViewModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InspectListActivityViewModel ViewModel) {
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Stored before the dirty bit is raised, so the pass that follows applies this listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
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
        View.OnClickListener clickListener = mClickListener;

        // Example: after invalidateAll, dirtyFlags is 0x4, and 0x4 & 0x5 is non-zero, so the
        // listener is set. A null listener removes click handling from the back button.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBack.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
