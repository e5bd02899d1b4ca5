/*
 * Binds the repair order list screen: the title reads from the view model's LiveData flag and the
 * back icon gets the shared click listener. setViewModel marks bit 2, setClickListener bit 1, a
 * change of the observed LiveData bit 0, and invalidateAll bit 3; each schedules a rebind.
 * executeBindings takes and clears those bits under the lock, re-registers the LiveData when the
 * model side is dirty, picks the title from its value, and sets the listener only when the
 * listener side is dirty. The observed LiveData is held in local field slot 0, so swapping the
 * view model moves the observer to the new model's data.
 */
package com.garbemex.generalpems.maintenance.binding;

import com.garbemex.generalpems.maintenance.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.repair.dispose.DisposeViewModel;
import com.garbemex.generalpems.widget.TitleBarWrap;

public class UpkeepListBinding extends TitleTabPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views without binding expressions get slots 3 to 6 so mapBindings can place them in the
        // 7-slot array.
        sViewsWithIds.put(R.id.layout_about_title_bar, 3);
        sViewsWithIds.put(R.id.image_filter, 4);
        sViewsWithIds.put(R.id.tab_upkeep_list, 5);
        sViewsWithIds.put(R.id.pager_upkeep_list, 6);
    }
    // views
    @NonNull
    private final LinearLayout contentLayout;

    // bit 0: task flag live data, bit 1: click listener, bit 2: view model, bit 3: invalidate all
    private long mDirtyFlags = -1L;

    public UpkeepListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,7, sIncludes, sViewsWithIds));
    }
    private UpkeepListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the one observed LiveData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TitleBarWrap) bindings[3]
            , (ViewPager) bindings[6]
            , (TabLayout) bindings[5]
            , (TextView) bindings[2]
            );
        // Clearing the binding tags stops the mapped views from being matched again.
        this.backImage.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Sets only bit 3, which both masks in executeBindings include, so every view
                    // is rewritten.
                    mDirtyFlags = 8;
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
        // Accepts the click listener and view model ids; any other id returns false.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((DisposeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 1 is inside mask 0xa only, so a new listener does not recompute the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; there are no other slots.
                return onTaskFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onTaskFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TaskFlag, int fieldId) {
        // Only field id BR._all marks bit 0. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
                // Bit 0 is inside mask 0xd, so a LiveData change only reruns the title branch.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DisposeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 2 makes the next pass fetch the new model's LiveData and move the observer to
            // it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock so a change made during the pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener recruitUserNameTitleBarOnClickJavaLangObjectBack = null;
        com.garbemex.generalpems.maintenance.repair.dispose.DisposeViewModel viewModel = this.viewModel;
        LiveData<java.lang.Boolean> taskFlagJavaLangObjectTrue1 = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean javaLangObjectTrue = false;
        java.lang.String titleString = null;
        // Mask 0xd covers LiveData, view model and invalidate-all bits.
        if ((dirtyFlags & 0xdL) != 0) {
            if(viewModel != null) {
                taskFlagJavaLangObjectTrue1 = viewModel.getMyOrderLiveData();
            }
            // Registers, replaces or (with null) drops the observer at slot 0; LiveData is only
            // observed once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, taskFlagJavaLangObjectTrue1);
            // safeUnbox maps a null model, null LiveData or null value to false; with a null model
            // the title becomes the repair order list string, and a value of true gives the my
            // task string.
            javaLangObjectTrue = safeUnbox(taskFlagJavaLangObjectTrue1 != null ? taskFlagJavaLangObjectTrue1.getValue() : null);
            if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= javaLangObjectTrue ? 0x20L : 0x10L;
            }
            titleString = javaLangObjectTrue ? this.titleText.getResources().getString(R.string.my_task) : this.titleText.getResources().getString(R.string.repair_order_list);
        }
        // Mask 0xa covers the click listener and invalidate-all bits; a null listener clears the
        // back icon's click handler.
        if ((dirtyFlags & 0xaL) != 0) {
            recruitUserNameTitleBarOnClickJavaLangObjectBack = clickListener;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.backImage.setOnClickListener(recruitUserNameTitleBarOnClickJavaLangObjectBack);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Written through the adapter, which skips the update when the text is unchanged.
            TextViewBindingAdapter.setText(this.titleText, titleString);
        }
    }
}
