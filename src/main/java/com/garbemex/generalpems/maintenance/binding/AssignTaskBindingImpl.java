/*
 * Binds the task-assignment screen's views to an AssignTaskViewModel and a click listener, and
 * sends the screen's refresh, load-more, date-range and two filter events back to that view model.
 * Setters and LiveData changes only raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and updates only the views
 * whose masks they hit. LiveData objects are watched through six numbered slots, so the slot index
 * used in executeBindings must match the case in onFieldChange and the bit its handler raises. The
 * five callback methods at the bottom receive the events from the listener wrappers built in the
 * constructor.
 */
package com.garbemex.generalpems.maintenance.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.adapter.BindingAdapters;
import com.garbemex.generalpems.maintenance.adapter.TimeRangeBindingAdapter;
import com.garbemex.generalpems.maintenance.listeners.FilterChangeAdapter;
import com.garbemex.generalpems.maintenance.listeners.FilterSelectAdapter;
import com.garbemex.generalpems.maintenance.listeners.LoadMoreListener;
import com.garbemex.generalpems.maintenance.listeners.RefreshAdapter;
import com.garbemex.generalpems.maintenance.listeners.TimeRangeAdapter;
import com.garbemex.generalpems.maintenance.repair.assigning.AssignTaskViewModel;
import com.garbemex.generalpems.widget.TitleBarWrap;
import com.garbemex.generalpems.widget.bar.CommonFilterBar2;
import com.garbemex.generalpems.widget.bar.TimeRangeBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Calendar;
import java.util.List;

/**
 * One instance implements all five callback interfaces, so every listener wrapper built in the
 * constructor can be handed this same binding as its target.
 */
public class AssignTaskBindingImpl extends AssignTaskBinding implements LoadMoreListener.LoadMoreCallback, FilterSelectAdapter.FilterSelectCallback, RefreshAdapter.RefreshCallback, TimeRangeAdapter.TimeRangeCallback, FilterChangeAdapter.FilterChangeCallback {

    /**
     * Null means the layout has no included layouts for mapBindings to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have no binding expression, keyed by id to their index in the bindings array.
     * Indices 0 to 4 are the root and the views that executeBindings writes to.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Indices 5 to 12 follow the five indexed views, so mapBindings is sized 13 and the
        // highest index, 12, fits.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garbemex.generalpems.maintenance.R.id.layout_about_title_bar, 5);
        sViewsWithIds.put(com.garbemex.generalpems.maintenance.R.id.text_title_bar_title, 6);
        sViewsWithIds.put(com.garbemex.generalpems.maintenance.R.id.text_batch_assign, 7);
        sViewsWithIds.put(com.garbemex.generalpems.maintenance.R.id.layout_repair_history_content_parent, 8);
        sViewsWithIds.put(com.garbemex.generalpems.maintenance.R.id.recycler_assign_task, 9);
        sViewsWithIds.put(com.garbemex.generalpems.maintenance.R.id.layout_choose_info_bar, 10);
        sViewsWithIds.put(com.garbemex.generalpems.maintenance.R.id.text_choose_all, 11);
        sViewsWithIds.put(com.garbemex.generalpems.maintenance.R.id.text_choose_num, 12);
    }
    /**
     * These wrappers are final and built once in the constructor. They are attached to views only
     * in a pass that carries the 0x100 bit.
     */
    private final com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mRefreshHandler;
    private final CommonFilterBar2.OnSelect2Listener mSelect2Listener;
    private final com.scwang.smartrefresh.layout.listener.OnRefreshListener mLoadMoreHandler;
    private final TimeRangeBar.TimeRangeSelectListener mTimeRangeListener;
    private final CommonFilterBar2.OnSelect1Listener mSelect1Listener;

    public AssignTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a 13-slot array: the tagged views at 0 to 4
        // and the id-only views at the indices from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AssignTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData slots: indices 0 to 5, handled in onFieldChange and passed to
        // updateLiveDataRegistration in executeBindings().
        super(bindingComponent, root, 6
                , (ImageView) bindings[1]
                , (TitleBarWrap) bindings[5]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[9]
                , (SmartRefreshLayout) bindings[4]
                , (TextView) bindings[7]
                , (CheckedTextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (TimeRangeBar) bindings[3]
                , (CommonFilterBar2) bindings[2]
        );
        // Once the views are held, the binding tags that let mapBindings find them are cleared.
        // setRootTag then marks the root with this binding so it can be looked up from the view.
        this.imageBack.setTag(null);
        this.layoutContent.setTag(null);
        this.refreshLayout.setTag(null);
        this.timeRangeBar.setTag(null);
        this.filterBar.setTag(null);
        setRootTag(root);
        // listeners
        mRefreshHandler = new LoadMoreListener(this, 4);
        // Each wrapper gets this binding as its callback and a distinct number from 1 to 5.
        mSelect2Listener = new FilterSelectAdapter(this, 2);
        mLoadMoreHandler = new RefreshAdapter(this, 5);
        mTimeRangeListener = new TimeRangeAdapter(this, 3);
        mSelect1Listener = new FilterChangeAdapter(this, 1);
        // Replaces the all-ones starting value with only the 0x100 bit. Every mask tested in executeBindings()
        // includes 0x100, so the first pass runs every branch once.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs, so any pending bits are dropped. No update is lost, because
     * every mask in executeBindings includes 0x100.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        // This schedules executeBindings to run later rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left set means a change that executeBindings has not yet applied.
        // executeBindings resets the field to zero when it takes the bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Generic data-binding code calls this with BR ids. It returns false for any id other than
        // clickListener or viewModel, so the caller can tell the variable was not taken.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((AssignTaskViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // 0x40 is only in the 0x140 mask, so a new click listener reassigns only the back
            // button's listener and skips all LiveData work.
            mDirtyFlags |= 0x40L;
        }
        // Observers bound to this binding's clickListener property are told it changed. The views
        // themselves wait for the rebind.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AssignTaskViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in the outer 0x1bf mask and in each LiveData mask (0x185, 0x182, 0x188,
            // 0x190, 0x1a0). A new view model therefore re-fetches all six LiveData, moves every
            // observer and refreshes the dates and both filter rows. The listeners, gated by 0x100
            // alone, are left as they are.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration in executeBindings(), and each case raises the bit for the
        // same slot (slot n sets bit n). Unknown ids return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onEndDateChanged((androidx.lifecycle.MutableLiveData<Calendar>) object, fieldId);
            case 1 :
                return onBean1SelectChanged((androidx.lifecycle.MutableLiveData<CommonFilterBar2.FilterChoice>) object, fieldId);
            case 2 :
                return onStartDateChanged((androidx.lifecycle.MutableLiveData<Calendar>) object, fieldId);
            case 3 :
                return onBean2SelectChanged((androidx.lifecycle.MutableLiveData<CommonFilterBar2.FilterChoice>) object, fieldId);
            case 4 :
                return onBean1ListChanged((androidx.lifecycle.MutableLiveData<List<CommonFilterBar2.FilterChoice>>) object, fieldId);
            case 5 :
                return onBean2ListChanged((androidx.lifecycle.MutableLiveData<List<CommonFilterBar2.FilterChoice>>) object, fieldId);
        }
        return false;
    }
    private boolean onEndDateChanged(androidx.lifecycle.MutableLiveData<Calendar> ViewModelEndDate, int fieldId) {
        // LiveData changes are reported with BR._all. Returning true lets the base class schedule
        // a rebind, while any other field id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBean1SelectChanged(androidx.lifecycle.MutableLiveData<CommonFilterBar2.FilterChoice> ViewModelSelectedUrgency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStartDateChanged(androidx.lifecycle.MutableLiveData<Calendar> ViewModelBeginTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onBean2SelectChanged(androidx.lifecycle.MutableLiveData<CommonFilterBar2.FilterChoice> ViewModelSelectedStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onBean1ListChanged(androidx.lifecycle.MutableLiveData<List<CommonFilterBar2.FilterChoice>> ViewModelUrgencyFilters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onBean2ListChanged(androidx.lifecycle.MutableLiveData<List<CommonFilterBar2.FilterChoice>> ViewModelStatusFilters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter running during this
            // pass raises bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so every branch of this pass uses the same references even
        // if a setter runs meanwhile.
        View.OnClickListener clickListener = this.clickListener;
        AssignTaskViewModel viewModel = this.viewModel;
        Calendar viewModelEndTimeGetValue = null;
        Calendar viewModelBeginTimeGetValue = null;
        CommonFilterBar2.FilterChoice viewModelSelectedUrgencyGetValue = null;
        CommonFilterBar2.FilterChoice viewModelSelectedStatusGetValue = null;
        List<CommonFilterBar2.FilterChoice> viewModelUrgencyFiltersGetValue = null;
        List<CommonFilterBar2.FilterChoice> viewModelStatusFiltersGetValue = null;

        // 0x1bf is every bit except the click listener's 0x40, so a pass raised only by
        // setClickListener skips this whole block.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // Both dates share one mask. If only endTime changes, the flags are 0x1, and 0x1 &
            // 0x185 is nonzero, so both LiveData are read again and setTimeRange gets the pair. A
            // beginTime change (0x4) hits the same mask.
            if ((dirtyFlags & 0x185L) != 0) {
                LiveData viewModelEndTime = null;
                LiveData viewModelBeginTime = null;
                // With no view model every LiveData stays null. updateLiveDataRegistration still receives null for its
                // slot, and the views are then given null values.
                if (viewModel != null) {
                    viewModelEndTime = viewModel.getEndTime();
                    viewModelBeginTime = viewModel.getBeginTime();
                }
                // The LiveData in a slot is observed, replacing any earlier one there, and passing
                // null removes that slot's observer. Slots 0 and 2 must match the endTime and
                // beginTime cases in onFieldChange.
                updateLiveDataRegistration(0, viewModelEndTime);
                updateLiveDataRegistration(2, viewModelBeginTime);
                if (viewModelEndTime != null) {
                    // getValue is null until the LiveData holds a value, and that null is handed
                    // on to the time bar.
                    viewModelEndTimeGetValue = (Calendar) viewModelEndTime.getValue();
                }
                if (viewModelBeginTime != null) {
                    viewModelBeginTimeGetValue = (Calendar) viewModelBeginTime.getValue();
                }
            }
            // Slot 1 holds selectedUrgency, so only bit 0x2, a new view model or the all bit
            // re-reads it.
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData viewModelSelectedUrgency = null;
                if (viewModel != null) {
                    viewModelSelectedUrgency = viewModel.getSelectedUrgency();
                }
                updateLiveDataRegistration(1, viewModelSelectedUrgency);
                if (viewModelSelectedUrgency != null) {
                    viewModelSelectedUrgencyGetValue = (CommonFilterBar2.FilterChoice) viewModelSelectedUrgency.getValue();
                }
            }
            // Slot 3 holds selectedStatus, raised by bit 0x8.
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData viewModelSelectedStatus = null;
                if (viewModel != null) {
                    viewModelSelectedStatus = viewModel.getSelectedStatus();
                }
                updateLiveDataRegistration(3, viewModelSelectedStatus);
                if (viewModelSelectedStatus != null) {
                    viewModelSelectedStatusGetValue = (CommonFilterBar2.FilterChoice) viewModelSelectedStatus.getValue();
                }
            }
            // Slot 4 holds urgencyFilters, raised by bit 0x10.
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData viewModelUrgencyFilters = null;
                if (viewModel != null) {
                    viewModelUrgencyFilters = viewModel.getUrgencyFilters();
                }
                updateLiveDataRegistration(4, viewModelUrgencyFilters);
                if (viewModelUrgencyFilters != null) {
                    viewModelUrgencyFiltersGetValue = (List<CommonFilterBar2.FilterChoice>) viewModelUrgencyFilters.getValue();
                }
            }
            // Slot 5 holds statusFilters, raised by bit 0x20.
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData viewModelStatusFilters = null;
                if (viewModel != null) {
                    viewModelStatusFilters = viewModel.getStatusFilters();
                }
                updateLiveDataRegistration(5, viewModelStatusFilters);
                if (viewModelStatusFilters != null) {
                    viewModelStatusFiltersGetValue = (List<CommonFilterBar2.FilterChoice>) viewModelStatusFilters.getValue();
                }
            }
        }
        // The back button is rebound when the click listener changes (0x40) or on a full pass
        // (0x100).
        if ((dirtyFlags & 0x140L) != 0) {
            this.imageBack.setOnClickListener(clickListener);
        }
        // The listener objects never change, so they are attached only on a full pass, such as the
        // first one after construction or after invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            BindingAdapters.bindRefreshListener(this.refreshLayout, mRefreshHandler);
            BindingAdapters.bindLoadMoreListener(this.refreshLayout, mLoadMoreHandler);
            this.timeRangeBar.setOnTimeSelectListener(mTimeRangeListener);
            this.filterBar.setOnSelect1Listener(mSelect1Listener);
            this.filterBar.setOnSelect2Listener(mSelect2Listener);
        }
        if ((dirtyFlags & 0x185L) != 0) {
            // Begin and end are always set together, so a change to either date redraws the range
            // from both current values.
            TimeRangeBindingAdapter.setTimeRange(this.timeRangeBar, viewModelBeginTimeGetValue, viewModelEndTimeGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The bar's first list and selection come from the status LiveData, and its second
            // list and selection come from the urgency LiveData.
            this.filterBar.setBean1List(viewModelStatusFiltersGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.filterBar.setBean2List(viewModelUrgencyFiltersGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.filterBar.setBean1Select(viewModelSelectedStatusGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.filterBar.setBean2Select(viewModelSelectedUrgencyGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onFilterSelect(int position, CommonFilterBar2.FilterChoice entity) {
        // localize variables for thread safety
        AssignTaskViewModel viewModel = this.viewModel;
        // Nothing happens while no view model is set. Otherwise the chosen entity is passed on as
        // the new urgency, and position is not used.
        if (viewModel != null) {
            viewModel.selectUrgency(entity);
        }
    }
    /**
     * Asks the view model for the next page. Before setViewModel has run, the event is dropped.
     */
    @Override
    public final void onLoadMore(int position, com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        // localize variables for thread safety
        AssignTaskViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.loadNextPage();
        }
    }
    /**
     * Passes the chosen entity to selectStatus. The event is dropped while no view model is set.
     */
    @Override
    public final void onFilterChange(int position, CommonFilterBar2.FilterChoice entity) {
        // localize variables for thread safety
        AssignTaskViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.selectStatus(entity);
        }
    }
    /**
     * Asks the view model to reload. As with the other callbacks, nothing happens without a view
     * model.
     */
    @Override
    public final void onRefresh(int position, com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        // localize variables for thread safety
        AssignTaskViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.reload();
        }
    }
    /**
     * Passes both dates as received. The time bar itself changes only when the view model's
     * beginTime or endTime LiveData changes and raises slot 2 or slot 0.
     */
    @Override
    public final void onTimeRangeSelected(int position, Calendar startDate, Calendar endDate) {
        // localize variables for thread safety
        AssignTaskViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.setDateRange(startDate, endDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.endTime
        flag 1 (0x2L): viewModel.selectedUrgency
        flag 2 (0x4L): viewModel.beginTime
        flag 3 (0x8L): viewModel.selectedStatus
        flag 4 (0x10L): viewModel.urgencyFilters
        flag 5 (0x20L): viewModel.statusFilters
        flag 6 (0x40L): clickListener
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): all
    flag mapping end*/
}
