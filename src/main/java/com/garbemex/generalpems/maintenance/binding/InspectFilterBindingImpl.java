/*
 * Binds an inspection-filter screen layout to an InspectFilterViewModel, showing a plan filter, a
 * status filter and a date range in three item views. Setters and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, recomputes only
 * the affected values and moves observers onto the current LiveData instances. Bits 0x1 to 0x8
 * follow local field ids 0 to 3, 0x20 marks a new view model and 0x40 a full refresh. The reset
 * button reaches onItemClick through an ItemClickListener, and onItemClick calls resetFilters on
 * the view model.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.listeners.ItemClickListener;
import com.garbemex.generalpems.maintenance.inspect.filter.InspectFilterViewModel;
import com.garbemex.generalpems.maintenance.util.DateUtils;
import com.garbemex.generalpems.widget.ItemSelectDialog;

import java.util.Calendar;

public class InspectFilterBindingImpl extends InspectFilterBinding implements ItemClickListener.ItemClickCallback {

    /**
     * No included layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views without binding expressions, placed in slots 5 to 9 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_about_title_bar, 5);
        sViewsWithIds.put(R.id.image_view_back, 6);
        sViewsWithIds.put(R.id.text_title_bar_title, 7);
        sViewsWithIds.put(R.id.button_search, 8);
        sViewsWithIds.put(R.id.picker_normal_time_range_select, 9);
    }
    // variables
    private final View.OnClickListener clickListener2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 10-slot array: slots 0 to 4 from binding tags, 5 to 9 from
     * sViewsWithIds.
     */
    public InspectFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InspectFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching ids 0 to 3 in onFieldChange; each
        // slot is cast to the view type at that position in the layout.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[4], (android.widget.Button) bindings[8], (android.widget.ImageView) bindings[6]
                , (com.garbemex.generalpems.widget.CommonItemView2) bindings[1], (com.garbemex.generalpems.widget.CommonItemView2) bindings[2], (com.garbemex.generalpems.widget.CommonItemView2) bindings[3]
                , (com.garbemex.generalpems.widget.TitleBarWrap) bindings[5], (android.widget.LinearLayout) bindings[0], (com.garbemex.generalpems.widget.picker.PickerTimeRangeView) bindings[9]
                , (android.widget.TextView) bindings[7]);
        // Clears the binding tags on the bound views so they are no longer read as unprocessed
        // binding tags.
        this.resetButton.setTag(null);
        this.firstItemView.setTag(null);
        this.secondItemView.setTag(null);
        this.thirdItemView.setTag(null);
        this.filterLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener2 = new ItemClickListener(this, 1);
        // Forces the first full pass so the item views and reset listener are set before first
        // draw.
        invalidateAll();
    }
    /**
     * Replaces pending bits with 0x40 alone, which every mask in executeBindings includes, so the
     * next pass refreshes all views and attaches the reset listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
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

    /**
     * Returns false for ids this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.garbemex.generalpems.maintenance.inspect.filter.InspectFilterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepted by setVariable for BR.clickListener, but stores nothing and sets no dirty bit, so
     * no rebind follows.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // this layout binds no click listener
    }
    /**
     * Bit 0x20 is in every computing mask (0x63, 0x64, 0x68), so a new view model makes the next
     * pass re-read all four LiveData sources.
     */
    @Override
    public void setViewModel(@Nullable com.garbemex.generalpems.maintenance.inspect.filter.InspectFilterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a LiveData change by slot: 0 start time, 1 end time, 2 plan filter, 3 status filter;
     * unknown ids return false and request no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((androidx.lifecycle.MutableLiveData<java.util.Calendar>) object, fieldId);
            case 1 :
                return onChangeViewModelEndTime((androidx.lifecycle.MutableLiveData<java.util.Calendar>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstItem((androidx.lifecycle.MutableLiveData<com.garbemex.generalpems.widget.ItemSelectDialog.ItemBean>) object, fieldId);
            case 3 :
                return onChangeViewModelSecondItem((androidx.lifecycle.MutableLiveData<com.garbemex.generalpems.widget.ItemSelectDialog.ItemBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-value changes reported as BR._all mark a bit; here 0x1, which is part of the 0x63
     * mask, so the date range text is recomputed.
     */
    private boolean onChangeViewModelStartTime(androidx.lifecycle.MutableLiveData<java.util.Calendar> ViewModelStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, also in 0x63, so an end-time change recomputes the same range text as a start-time
     * change.
     */
    private boolean onChangeViewModelEndTime(androidx.lifecycle.MutableLiveData<java.util.Calendar> ViewModelEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstItem(androidx.lifecycle.MutableLiveData<com.garbemex.generalpems.widget.ItemSelectDialog.ItemBean> ViewModelFirstItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondItem(androidx.lifecycle.MutableLiveData<com.garbemex.generalpems.widget.ItemSelectDialog.ItemBean> ViewModelSecondItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the dirty bits under the lock, then recomputes and applies only the
     * values whose masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InspectFilterViewModel viewModel1 = mViewModel;
        LiveData<Calendar> viewModelStartTime = null;
        Calendar viewModelStartTimeGetValue = null;
        LiveData<Calendar> viewModelEndTime = null;
        Calendar viewModelEndTimeGetValue = null;
        java.lang.String viewModelTimeRangeText = null;
        LiveData<ItemSelectDialog.ItemBean> viewModelFirstItem = null;
        ItemSelectDialog.ItemBean viewModelFirstItemGetValue = null;
        java.lang.String viewModelFirstItemText = null;
        LiveData<ItemSelectDialog.ItemBean> viewModelSecondItem = null;
        ItemSelectDialog.ItemBean viewModelSecondItemGetValue = null;
        java.lang.String viewModelSecondItemText = null;

        // 0x6f covers the four field bits plus 0x20 and 0x40.
        if ((dirtyFlags & 0x6fL) != 0) {

            // Start and end share one block because the range text needs both: a change to either
            // (0x1 or 0x2) re-reads both LiveData values and reformats.
            if ((dirtyFlags & 0x63L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.startTime
                    viewModelStartTime = viewModel1.getStartDateFilter();
                    // read viewModel.endTime
                    viewModelEndTime = viewModel1.getEndDateFilter();
                }
                // Re-points the observers for slots 0 and 1 at the current LiveData, or drops them
                // when null, so later changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelStartTime);
                updateLiveDataRegistration(1, viewModelEndTime);

                if (viewModelStartTime != null) {
                    viewModelStartTimeGetValue = viewModelStartTime.getValue();
                }
                if (viewModelEndTime != null) {
                    viewModelEndTimeGetValue = viewModelEndTime.getValue();
                }
                // read DateUtils.formatDateRange(viewModel.startTime.getValue(), viewModel.endTime.getValue())
                viewModelTimeRangeText = DateUtils.formatDateRange(viewModelStartTimeGetValue, viewModelEndTimeGetValue);
            }
            // The plan filter (getPlanFilter) fills firstItemView; a null LiveData or value leaves
            // the text null.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.firstItem
                    viewModelFirstItem = viewModel1.getPlanFilter();
                }
                updateLiveDataRegistration(2, viewModelFirstItem);

                if (viewModelFirstItem != null) {
                    viewModelFirstItemGetValue = viewModelFirstItem.getValue();
                }
                if (viewModelFirstItemGetValue != null) {
                    viewModelFirstItemText = viewModelFirstItemGetValue.getText();
                }
            }
            // The status filter (getStatusFilter) fills secondItemView the same way.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.secondItem
                    viewModelSecondItem = viewModel1.getStatusFilter();
                }
                updateLiveDataRegistration(3, viewModelSecondItem);

                if (viewModelSecondItem != null) {
                    viewModelSecondItemGetValue = viewModelSecondItem.getValue();
                }
                if (viewModelSecondItemGetValue != null) {
                    viewModelSecondItemText = viewModelSecondItemGetValue.getText();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full refresh, since the reset listener never changes after
            // construction.
            this.resetButton.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.firstItemView.setValue(viewModelFirstItemText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.secondItemView.setValue(viewModelSecondItemText);
        }
        // thirdItemView shows the formatted date range, updated whenever either end of the range
        // or the view model changes.
        if ((dirtyFlags & 0x63L) != 0) {
            this.thirdItemView.setValue(viewModelTimeRangeText);
        }
    }

    /**
     * Callback for the reset button's ItemClickListener, created with flag 1; the flag and clicked
     * view are unused, and nothing happens when there is no view model.
     */
    @Override
    public final void onItemClick(int flag, View viewClickedOn) {
        com.garbemex.generalpems.maintenance.inspect.filter.InspectFilterViewModel callbackArg_0 = mViewModel;
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        dataJavaLangObjectNull = (callbackArg_0) != (null);
        if (dataJavaLangObjectNull) {
            callbackArg_0.resetFilters();
        }
    }
}
