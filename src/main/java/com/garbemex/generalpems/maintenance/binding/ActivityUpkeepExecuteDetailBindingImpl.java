/*
 * Binds an UpkeepExecuteViewModel's upkeep LiveData and a click listener to the detail screen's
 * views. Each setter, and each change in the observed LiveData, ORs one bit into dirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and refreshes
 * only the view groups whose mask matches. Bit 0x1 marks a LiveData change, 0x2 the listener, 0x4
 * the view model and 0x8 a full invalidation, so mask 0xd covers the data views and mask 0xa
 * covers the back button.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.upkeep.execute.detail.UpkeepExecuteViewModel;
import com.garbemex.generalpems.maintenance.util.DateUtils;
import com.garbemex.generalpems.widget.CommonItemView;
import com.garbemex.protocols.bean.response.UpkeepBean;

public class ActivityUpkeepExecuteDetailBindingImpl extends ActivityUpkeepExecuteDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the views found by id rather than by layout tag to slots 14 to 17 of the bindings
     * array; slots 0 to 13 hold the tagged views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_about_title_bar, 14);
        sViewsWithIds.put(R.id.layout_home_communication_normal, 15);
        sViewsWithIds.put(R.id.layout_home_communication_anomaly, 16);
        sViewsWithIds.put(R.id.recycler_upkeep_device, 17);
    }

    /**
     * Item rows that are not exposed by the base class; each receives one value from the upkeep
     * bean in executeBindings.
     */
    private final CommonItemView deviceCountItem;
    private final CommonItemView finishedCountItem;
    private final CommonItemView planNameItem;
    private final CommonItemView workOrderItem;
    private final CommonItemView maintLevelItem;
    private final CommonItemView dateRangeItem;
    private final CommonItemView teamItem;
    /**
     * Pending-change bits. The constructor's invalidateAll replaces the initial all-ones value
     * with 0x8, and every access to this field happens inside synchronized(this).
     */
    private long dirtyFlags = -1;

    public ActivityUpkeepExecuteDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates 18 slots, indices 0 to 17, one for each tagged or id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityUpkeepExecuteDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the back button and slots 14 to 17 are the title bar, the two layouts and the
        // recycler. Slots 2, 3, 4, 12 and 13 are the order, status, end-date, normal and anomaly
        // texts. The 1 is the number of observable fields, which here is the upkeep LiveData.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[1], (com.garbemex.generalpems.widget.TitleBarWrap) bindings[14], (android.widget.RelativeLayout) bindings[16], (android.widget.RelativeLayout) bindings[15], (com.garbemex.generalpems.maintenance.widget.NestRecyclerView) bindings[17], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2]);
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceCountItem = (com.garbemex.generalpems.widget.CommonItemView) bindings[10];
        this.deviceCountItem.setTag(null);
        this.finishedCountItem = (com.garbemex.generalpems.widget.CommonItemView) bindings[11];
        this.finishedCountItem.setTag(null);
        this.planNameItem = (com.garbemex.generalpems.widget.CommonItemView) bindings[5];
        this.planNameItem.setTag(null);
        this.workOrderItem = (com.garbemex.generalpems.widget.CommonItemView) bindings[6];
        this.workOrderItem.setTag(null);
        this.maintLevelItem = (com.garbemex.generalpems.widget.CommonItemView) bindings[7];
        this.maintLevelItem.setTag(null);
        this.dateRangeItem = (com.garbemex.generalpems.widget.CommonItemView) bindings[8];
        this.dateRangeItem.setTag(null);
        this.teamItem = (com.garbemex.generalpems.widget.CommonItemView) bindings[9];
        this.teamItem.setTag(null);
        this.anomalyCountText.setTag(null);
        this.normalCountText.setTag(null);
        this.statusText.setTag(null);
        this.endDateText.setTag(null);
        this.orderText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x8 falls in both mask 0xd and mask 0xa and so
            // already covers every other pending bit.
            dirtyFlags = 0x8L;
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
        // Returns false for any id other than viewModel and listener, which tells the caller that
        // the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((UpkeepExecuteViewModel) variable);
        } else if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpkeepExecuteViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 falls only in mask 0xd, so a new view model reloads every data view and
            // re-registers the LiveData but leaves the back button alone.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the upkeep LiveData registered in executeBindings, and no other id is
        // ever registered.
        switch (localFieldId) {
            case 0:
                return onChangeData((androidx.lifecycle.MutableLiveData<com.garbemex.protocols.bean.response.UpkeepBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(androidx.lifecycle.MutableLiveData<com.garbemex.protocols.bean.response.UpkeepBean> Data, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1, and returning true tells the caller that
        // a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    private final android.widget.LinearLayout rootLayout;


    @Override
    public void setListener(@Nullable View.OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            // 0x2 matches only mask 0xa. For example, a listener change alone (flags 0x2) skips
            // the data block, because 0x2 & 0xd is 0.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener listener = this.listener;
        UpkeepExecuteViewModel viewModel = this.viewModel;
        String deviceCount = null;
        String finishedCount = null;
        String planName = null;
        String workOrderNo = null;
        String maintLevelName = null;
        String dateRange = null;
        String teamName = null;
        String unusualCount = null;
        String normalCount = null;
        String statusLabel = null;
        String remainingTime = null;
        String orderLabel = null;
        int remainingTimeVisibility = 0;


        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<UpkeepBean> viewModelGetUpkeep = null;
            if (viewModel != null) {
                viewModelGetUpkeep = viewModel.getUpkeep();
            }
            // Registers the LiveData as observable field 0 and replaces any earlier one. Passing
            // null when there is no view model drops the old observation. Later changes arrive
            // through onFieldChange.
            updateLiveDataRegistration(0, viewModelGetUpkeep);

            UpkeepBean dataValue = null;
            if (viewModelGetUpkeep != null) {
                dataValue = viewModelGetUpkeep.getValue();
            }

            // The zero defaults mean that with no bean each count shows "0", and status 0 leaves
            // the remaining time visible.
            int status = 0;
            int finished = 0;
            int devices = 0;
            int unusual = 0;
            int normal = 0;
            String planBeginDate = null;
            String planEndDate = null;
            String statusDescription = null;
            if (dataValue != null) {
                planName = dataValue.getPlanName();
                status = dataValue.getStatus();
                finished = dataValue.getFinishedCount();
                devices = dataValue.getDeviceCount();
                planBeginDate = dataValue.getPlanBeginDate();
                unusual = dataValue.getFinishedUnusualCount();
                statusDescription = dataValue.getStatusDescription();
                planEndDate = dataValue.getPlanEndDate();
                workOrderNo = dataValue.getWorkOrderNo();
                teamName = dataValue.getTeamName();
                maintLevelName = dataValue.getMaintLevelName();
                normal = dataValue.getFinishedNormalCount();
            }
            // Example: status 3 makes statusIsThree true, so the end-date text becomes View.GONE;
            // status 1 leaves it VISIBLE.
            boolean statusIsThree = status == 3;
            finishedCount = String.valueOf(finished);
            deviceCount = String.valueOf(devices);
            String beginDate = DateUtils.trimToDate(planBeginDate);
            unusualCount = String.valueOf(unusual);
            // The order label puts the description before the resource string, and the status
            // label puts it after.
            orderLabel = statusDescription + this.orderText.getResources().getString(R.string.order);
            statusLabel = this.statusText.getResources().getString(R.string.task_status_with_colon) + statusDescription;
            String endDate = DateUtils.trimToDate(planEndDate);
            // Uses the raw end date, not the trimmed date that goes into dateRange.
            remainingTime = DateUtils.formatRemainingTime(planEndDate);
            normalCount = String.valueOf(normal);
            if ((dirtyFlags & 0xdL) != 0) {
                // Records the visibility branch only in the local copy, because the field was
                // already cleared above.
                dirtyFlags |= statusIsThree ? 0x20L : 0x10L;
            }
            // The remaining time is hidden when the status is 3
            remainingTimeVisibility = statusIsThree ? View.GONE : View.VISIBLE;
            // Joins the trimmed begin date, the until string and the trimmed end date without
            // adding any separator.
            dateRange = beginDate + this.dateRangeItem.getResources().getString(R.string.until) + endDate;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs when 0x2 or 0x8 is set; a null listener removes the click handler.
            this.backButton.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Writes all data views together, including null values when no bean is present, so
            // values left from an earlier bean are replaced.
            this.deviceCountItem.setValue(deviceCount);
            this.finishedCountItem.setValue(finishedCount);
            this.planNameItem.setValue(planName);
            this.workOrderItem.setValue(workOrderNo);
            this.maintLevelItem.setValue(maintLevelName);
            this.dateRangeItem.setValue(dateRange);
            this.teamItem.setValue(teamName);
            TextViewBindingAdapter.setText(this.anomalyCountText, unusualCount);
            TextViewBindingAdapter.setText(this.normalCountText, normalCount);
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
            TextViewBindingAdapter.setText(this.endDateText, remainingTime);
            this.endDateText.setVisibility(remainingTimeVisibility);
            TextViewBindingAdapter.setText(this.orderText, orderLabel);
        }
    }
}
