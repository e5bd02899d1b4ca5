/*
 * Concrete repair-history binding that pushes a RepairHistoryViewModel's LiveData into the
 * time-range and filter bars and sends user actions back to it. Six LiveData are observed in slots
 * 0 to 5. Each emission, and each setter call, sets one bit in mDirtyFlags and requests a rebind;
 * executeBindings then reruns only the blocks whose masks contain a set bit. The binding is itself
 * the callback target of five listener adapters, so refresh, load-more, time and filter events end
 * in view model methods. These events do nothing while no view model is set.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.listeners.FilterChangeAdapter;
import com.garbemex.generalpems.maintenance.listeners.FilterSelectAdapter;
import com.garbemex.generalpems.maintenance.listeners.LoadMoreListener;
import com.garbemex.generalpems.maintenance.listeners.RefreshAdapter;
import com.garbemex.generalpems.maintenance.listeners.TimeRangeAdapter;
import com.garbemex.generalpems.maintenance.repair.history.RepairHistoryViewModel;
import com.garbemex.generalpems.widget.bar.CommonFilterBar2;
import com.garbemex.generalpems.widget.bar.TimeRangeBar;

import java.util.Calendar;
import java.util.List;

public class RepairHistoryBindingImpl extends RepairHistoryBinding implements RefreshAdapter.RefreshCallback, TimeRangeAdapter.TimeRangeCallback, FilterChangeAdapter.FilterChangeCallback, LoadMoreListener.LoadMoreCallback, FilterSelectAdapter.FilterSelectCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with no binding expressions are found by id and placed after the tagged ones, at
        // indexes 5 to 8 of the binding array.
        sViewsWithIds.put(R.id.layout_about_title_bar, 5);
        sViewsWithIds.put(R.id.text_title_bar_title, 6);
        sViewsWithIds.put(R.id.layout_repair_history_content_parent, 7);
        sViewsWithIds.put(R.id.recycler_repair_history, 8);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private final TimeRangeBar.TimeRangeSelectListener timeRangeListener;
    @Nullable
    private final CommonFilterBar2.OnSelect1Listener select1Listener;
    @Nullable
    private final com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    @Nullable
    private final com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener;
    @Nullable
    private final CommonFilterBar2.OnSelect2Listener select2Listener;

    public RepairHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views in all: indexes 0 to 4 come from layout tags and 5 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RepairHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots this layout observes.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (com.garbemex.generalpems.widget.TitleBarWrap) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.garbemex.generalpems.widget.bar.TimeRangeBar) bindings[3]
            , (com.garbemex.generalpems.widget.bar.CommonFilterBar2) bindings[2]
            );
        // Only the tagged views have their tags cleared; the views found by id were never tagged
        // for binding.
        this.backImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.timeRangeBar.setTag(null);
        this.filterBar.setTag(null);
        setRootTag(root);
        // listeners
            this.refreshListener = new com.garbemex.generalpems.maintenance.listeners.RefreshAdapter(this, 5);
            // Each adapter gets this binding as its callback plus a source id from 1 to 5. The
            // callback methods below ignore the id, because each adapter type reaches its own
            // method.
            this.timeRangeListener = new com.garbemex.generalpems.maintenance.listeners.TimeRangeAdapter(this, 3);
            this.select1Listener = new com.garbemex.generalpems.maintenance.listeners.FilterChangeAdapter(this, 1);
            this.loadMoreListener = new com.garbemex.generalpems.maintenance.listeners.LoadMoreListener(this, 4);
            this.select2Listener = new com.garbemex.generalpems.maintenance.listeners.FilterSelectAdapter(this, 2);
        // Runs after all listener fields are assigned, so the first pass, driven by bit 0x100,
        // attaches real listeners rather than nulls.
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
            // 0x100 is in every view mask, so one full rebind refreshes all views and attaches the
            // listeners.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 startTime, 1 selectedUrgency, 2 endTime, 3 selectedStatus, 4 urgencyOptions, 5
        // statusOptions. They match the updateLiveDataRegistration calls in executeBindings, and
        // the handler for slot n sets bit 1 << n, for example slot 4 sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeStartTime((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeSelectedUrgency((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeEndTime((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeSelectedStatus((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeUrgencyOptions((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeStatusOptions((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStartTime(androidx.lifecycle.MutableLiveData<java.util.Calendar> ViewModelStartTime, int fieldId) {
        // Only a whole-value notification marks the slot dirty; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedUrgency(androidx.lifecycle.MutableLiveData<com.garbemex.generalpems.widget.bar.CommonFilterBar2.FilterChoice> ViewModelSelectedUrgency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndTime(androidx.lifecycle.MutableLiveData<java.util.Calendar> ViewModelEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedStatus(androidx.lifecycle.MutableLiveData<com.garbemex.generalpems.widget.bar.CommonFilterBar2.FilterChoice> ViewModelSelectedStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUrgencyOptions(androidx.lifecycle.MutableLiveData<java.util.List<com.garbemex.generalpems.widget.bar.CommonFilterBar2.FilterChoice>> ViewModelUrgencyOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusOptions(androidx.lifecycle.MutableLiveData<java.util.List<com.garbemex.generalpems.widget.bar.CommonFilterBar2.FilterChoice>> ViewModelStatusOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Handles both layout variables; any other id returns false.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((RepairHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x40 appears only in mask 0x140, so a new listener rewires the back image and
            // rereads no LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RepairHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 is in every view-model mask, so a new view model rereads and re-registers
            // all six LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so emissions during this pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        android.view.View.OnClickListener clickListener = mClickListener;
        com.garbemex.generalpems.maintenance.repair.history.RepairHistoryViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<Calendar> viewModelStartTime = null;
        androidx.lifecycle.MutableLiveData<Calendar> viewModelEndTime = null;
        androidx.lifecycle.MutableLiveData<CommonFilterBar2.FilterChoice> viewModelSelectedUrgency = null;
        androidx.lifecycle.MutableLiveData<CommonFilterBar2.FilterChoice> viewModelSelectedStatus = null;
        androidx.lifecycle.MutableLiveData<List<CommonFilterBar2.FilterChoice>> viewModelUrgencyOptions = null;
        androidx.lifecycle.MutableLiveData<List<CommonFilterBar2.FilterChoice>> viewModelStatusOptions = null;
        Calendar viewModelStartTimeGetValue = null;
        Calendar viewModelEndTimeGetValue = null;
        CommonFilterBar2.FilterChoice viewModelSelectedUrgencyGetValue = null;
        CommonFilterBar2.FilterChoice viewModelSelectedStatusGetValue = null;
        List<CommonFilterBar2.FilterChoice> viewModelUrgencyOptionsGetValue = null;
        List<CommonFilterBar2.FilterChoice> viewModelStatusOptionsGetValue = null;

        // 0x1bf is every bit except 0x40, so all LiveData reads are skipped when only the click
        // listener changed.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Start and end share one block and mask 0x185 because setTimeRange needs both. When
            // only endTime emits (0x4), startTime is still reread, so the bar gets a complete pair
            // rather than a null start.
            if ((dirtyFlags & 0x185L) != 0) {

                    // With no view model both LiveData stay null, and the bar receives null times.
                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.getStartTime();
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.getEndTime();
                    }
                    updateLiveDataRegistration(0, viewModelStartTime);
                    updateLiveDataRegistration(2, viewModelEndTime);

                        // read viewModel.startTime.getValue()
                        viewModelStartTimeGetValue = ((viewModelStartTime != null) ? (viewModelStartTime.getValue()) : (null));
                        // read viewModel.endTime.getValue()
                        viewModelEndTimeGetValue = ((viewModelEndTime != null) ? (viewModelEndTime.getValue()) : (null));
            }
            // 0x182 covers a selectedUrgency emission, a replaced view model or a full rebind.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedUrgency
                        viewModelSelectedUrgency = viewModel.getSelectedUrgency();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedUrgency);

                        // read viewModel.selectedUrgency.getValue()
                        viewModelSelectedUrgencyGetValue = ((viewModelSelectedUrgency != null) ? (viewModelSelectedUrgency.getValue()) : (null));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedStatus
                        viewModelSelectedStatus = viewModel.getSelectedStatus();
                    }
                    updateLiveDataRegistration(3, viewModelSelectedStatus);

                        // read viewModel.selectedStatus.getValue()
                        viewModelSelectedStatusGetValue = ((viewModelSelectedStatus != null) ? (viewModelSelectedStatus.getValue()) : (null));
            }
            // Option lists use masks 0x190 and 0x1a0. Urgency options go to list 2 of the filter
            // bar and status options to list 1.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.urgencyOptions
                        viewModelUrgencyOptions = viewModel.getUrgencyOptions();
                    }
                    updateLiveDataRegistration(4, viewModelUrgencyOptions);

                        // read viewModel.urgencyOptions.getValue()
                        viewModelUrgencyOptionsGetValue = ((viewModelUrgencyOptions != null) ? (viewModelUrgencyOptions.getValue()) : (null));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusOptions
                        viewModelStatusOptions = viewModel.getStatusOptions();
                    }
                    updateLiveDataRegistration(5, viewModelStatusOptions);

                        // read viewModel.statusOptions.getValue()
                        viewModelStatusOptionsGetValue = ((viewModelStatusOptions != null) ? (viewModelStatusOptions.getValue()) : (null));
            }
        }

        // 0x140 covers a new click listener or a full rebind.
        if ((dirtyFlags & 0x140L) != 0) {
            this.backImage.setOnClickListener(clickListener);
        }
        // This wiring depends only on final fields, so it runs on a full rebind alone.
        if ((dirtyFlags & 0x100L) != 0) {
            com.garbemex.generalpems.maintenance.adapter.BindingAdapters.bindLoadMoreListener(this.refreshLayout, this.refreshListener);
            com.garbemex.generalpems.maintenance.adapter.BindingAdapters.bindRefreshListener(this.refreshLayout, this.loadMoreListener);
            this.timeRangeBar.setOnTimeSelectListener(this.timeRangeListener);
            this.filterBar.setOnSelect1Listener(this.select1Listener);
            this.filterBar.setOnSelect2Listener(this.select2Listener);
        }
        if ((dirtyFlags & 0x185L) != 0) {
            com.garbemex.generalpems.maintenance.adapter.TimeRangeBindingAdapter.setTimeRange(this.timeRangeBar, viewModelStartTimeGetValue, viewModelEndTimeGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // When options and a selection change in the same pass, each new list is set before
            // the selections.
            this.filterBar.setBean1List(viewModelStatusOptionsGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.filterBar.setBean2List(viewModelUrgencyOptionsGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Example: a status emission sets 0x8. 0x8 & 0x188 is nonzero while every other mask
            // misses, so setBean1Select is the only view call in that pass.
            this.filterBar.setBean1Select(viewModelSelectedStatusGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.filterBar.setBean2Select(viewModelSelectedUrgencyGetValue);
        }
    }
    /**
     * Reached through TimeRangeAdapter. The view model is copied to a local once, so a concurrent
     * setViewModel cannot null it between the check and the call.
     */
    @Override
    public final void onTimeRangeSelected(int sourceId , java.util.Calendar callbackArg_0, java.util.Calendar callbackArg_1) {
        // localize variables for thread safety
        com.garbemex.generalpems.maintenance.repair.history.RepairHistoryViewModel viewModel = mViewModel;
        boolean viewModelNonNull = (viewModel != null);
        if (viewModelNonNull) {
            viewModel.setTimeRange(callbackArg_0, callbackArg_1);
        }
    }
    /**
     * Reached through FilterSelectAdapter on the bar's second selector, whose list holds urgency
     * options. A null view model drops the choice.
     */
    @Override
    public final void onFilterSelect(int sourceId , com.garbemex.generalpems.widget.bar.CommonFilterBar2.FilterChoice callbackArg_0) {
        // localize variables for thread safety
        com.garbemex.generalpems.maintenance.repair.history.RepairHistoryViewModel viewModel = mViewModel;
        boolean viewModelNonNull = (viewModel != null) ;
        if (viewModelNonNull) {
            viewModel.selectUrgency(callbackArg_0);
        }
    }
    /**
     * Reached through FilterChangeAdapter on the first selector, whose list is statusOptions.
     */
    @Override
    public final void onFilterChange(int sourceId , com.garbemex.generalpems.widget.bar.CommonFilterBar2.FilterChoice callbackArg_0) {
        // localize variables for thread safety
        com.garbemex.generalpems.maintenance.repair.history.RepairHistoryViewModel viewModel = mViewModel;
        boolean viewModelNonNull = (viewModel != null) ;
        if (viewModelNonNull) {
            viewModel.selectStatus(callbackArg_0);
        }
    }
    /**
     * Pull-to-refresh starts again from the first page.
     */
    @Override
    public final void onRefresh(int sourceId , com.scwang.smartrefresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        com.garbemex.generalpems.maintenance.repair.history.RepairHistoryViewModel viewModel = mViewModel;
        boolean viewModelNonNull = (viewModel != null) ;
        if (viewModelNonNull) {
            viewModel.loadFirstPage();
        }
    }
    /**
     * Load-more asks for the next page; nothing happens while no view model is set.
     */
    @Override
    public final void onLoadMore(int sourceId , com.scwang.smartrefresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        com.garbemex.generalpems.maintenance.repair.history.RepairHistoryViewModel viewModel = mViewModel;
        boolean viewModelNonNull = (viewModel != null) ;
        if (viewModelNonNull) {
            viewModel.loadNextPage();
        }
    }
    // dirty flag fields
    private long mDirtyFlags = -1L;
}
