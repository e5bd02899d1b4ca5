/*
 * Binds one repair-order bean to an assignment list item. setEquipRepair stores the bean and sets
 * dirty bit 1, invalidateAll sets bit 2, and each of them schedules a rebind through
 * ViewDataBinding. executeBindings later takes and clears the dirty bits under the object lock,
 * then derives texts, backgrounds and visibilities from the bean's status, detention and urgency
 * values. It writes them to the views only when bit 1 or bit 2 was set. The status code decides
 * which of the assign button, complete button, detail layout and status text are shown.
 */
package com.garbemex.generalpems.maintenance.binding;

import com.garbemex.generalpems.maintenance.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.maintenance.adapter.CustomBindingAdapter;
import com.garbemex.protocols.bean.response.EquipRepairBean;

public class AssignTaskItemBindingImpl extends AbstractEquipRepairItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fills slots 12 to 18 of the 19-slot binding array by view id; mapBindings finds the
        // lower slots from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garbemex.generalpems.maintenance.R.id.layout_choose, 12);
        sViewsWithIds.put(com.garbemex.generalpems.maintenance.R.id.button_choose, 13);
        sViewsWithIds.put(com.garbemex.generalpems.maintenance.R.id.layout_alarm_item_content, 14);
        sViewsWithIds.put(com.garbemex.generalpems.maintenance.R.id.text_order_number_tag, 15);
        sViewsWithIds.put(com.garbemex.generalpems.maintenance.R.id.text_fault_device_name_tag, 16);
        sViewsWithIds.put(com.garbemex.generalpems.maintenance.R.id.text_urgency_degree_tag, 17);
        sViewsWithIds.put(com.garbemex.generalpems.maintenance.R.id.text_repairman_tag, 18);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout detailLayout;
    @NonNull
    private final ImageView detentionIcon;
    /**
     * Bit 1 means the bean changed and bit 2 means a full rebind. The value -1 exists only briefly
     * in the constructor, before invalidateAll replaces it. Every method that touches this field
     * does so under this object's lock.
     */
    private long dirtyFlags;

    public AssignTaskItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 19-entry array whose indices the private constructor casts to view
        // types. Those indices must stay aligned with sViewsWithIds and the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private AssignTaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckedTextView) bindings[13], (LinearLayout) bindings[14], (FrameLayout) bindings[12], (LinearLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[16], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[15], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[18], (TextView) bindings[9], (TextView) bindings[17]);
        this.dirtyFlags = -1;
        // Clears the tag that mapBindings read to locate each bound view from the layout.
        this.alarmItemLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailLayout = (RelativeLayout) bindings[10];
        this.detailLayout.setTag(null);
        this.detentionIcon = (ImageView) bindings[3];
        this.detentionIcon.setTag(null);
        this.assignButton.setTag(null);
        this.faultDeviceNameText.setTag(null);
        this.reportTimeText.setTag(null);
        this.applicantLayout.setTag(null);
        this.completeButton.setTag(null);
        this.statusText.setTag(null);
        this.repairmanLayout.setTag(null);
        this.faultAreaText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then overwrites the -1
        // with bit 2 and schedules the first pass, so a new item is bound with the null-bean
        // values even before any bean is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 2 alone already falls inside the mask 3 that
            // executeBindings tests, so a pending bean bit makes no difference.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and nothing can report a
        // change here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the equipRepair id is handled. Any other id returns false without changing state,
        // and a value of another type fails at the cast.
        if (BR.equipRepair == variableId) {
            setEquipRepair((EquipRepairBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEquipRepair(@Nullable EquipRepairBean equipRepair) {
        this.equipRepair = equipRepair;
        synchronized (this) {
            // Setting bit 1 makes the next executeBindings take the bean branch.
            // notifyPropertyChanged then informs listeners registered for BR.equipRepair.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.equipRepair);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls before the next frame end in a single pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A bean set while this pass runs
            // sets bit 1 again, which leads to another pass rather than a lost update.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EquipRepairBean equipRepair = this.equipRepair;
        String repairApplyTime = null;
        Drawable completeButtonBackground = null;
        // Bits 1 and 2 both require the bean-derived values to be recomputed. The later ORs into
        // the local dirtyFlags only add bits above 3, so they never change this mask test.
        long beanDirtyFlags = dirtyFlags & 3L;
        int status;
        String statusDescription;
        boolean notInProgress;
        int detailLayoutVisibility;
        int assignButtonVisibility;
        int detentionIconVisibility;
        Drawable assignButtonBackground;
        Drawable alarmItemBackground;
        String reportTime;
        String repairmanTel;
        String repairmanName;
        int completeButtonVisibility;
        String equipTypeName;
        String applicant;
        String faultAreaName;
        String applicantTel;
        if (beanDirtyFlags != 0L) {
            int detention;
            int urgent;
            // With a null bean, every text stays null and status, detention and urgency are all 0.
            if (equipRepair != null) {
                faultAreaName = equipRepair.getFaultAreaName();
                status = equipRepair.getStatus();
                detention = equipRepair.getDetention();
                equipTypeName = equipRepair.getEquipTypeName();
                statusDescription = equipRepair.getStatusDescription();
                repairApplyTime = equipRepair.getRepairApplyTime();
                applicantTel = equipRepair.getApplicantTel();
                repairmanName = equipRepair.getRepairmanName();
                urgent = equipRepair.getUrgent();
                applicant = equipRepair.getApplicant();
                repairmanTel = equipRepair.getRepairmanTel();
            } else {
                faultAreaName = null;
                equipTypeName = null;
                statusDescription = null;
                repairmanTel = null;
                applicantTel = null;
                repairmanName = null;
                applicant = null;
                status = 0;
                detention = 0;
                urgent = 0;
            }
            // Status 2 shows the complete button, and status 1 shows the assign button and hides
            // the detail layout. Any other value, such as 0 from a null bean, shows the detail
            // layout and hides both buttons.
            boolean complete = status == 2;
            notInProgress = status != 1;
            boolean inProgress = status == 1;
            boolean detained = detention != 0;
            // Built by plain string concatenation: the localized label followed by the bean's
            // apply time.
            reportTime = this.reportTimeText.getResources().getString(com.garbemex.generalpems.maintenance.R.string.report_time_with_colon) + repairApplyTime;
            boolean isUrgent = urgent == 2;
            if (beanDirtyFlags != 0L) {
                // These ORs only record, in local bits above 3, which branch was taken. The only
                // one read later is 0x20000, which is set when the status is not 1.
                dirtyFlags |= complete ? 32768L : 16384L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (notInProgress) {
                    dirtyFlags |= 0x80L | 131072L;
                } else {
                    dirtyFlags |= 0x40L | 65536L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= inProgress ? 524288L : 262144L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= detained ? 2048L : 1024L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (isUrgent) {
                    dirtyFlags |= 8L | 0x20L | 512L;
                } else {
                    dirtyFlags |= 4L | 0x10L | 256L;
                }
            }
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so hidden views take no layout
            // space.
            completeButtonVisibility = complete ? 0 : 8;
            detailLayoutVisibility = notInProgress ? 0 : 8;
            assignButtonVisibility = inProgress ? 0 : 8;
            detentionIconVisibility = detained ? 0 : 8;
            // An urgency of 2 switches both buttons to the orange selector and the item background
            // to the abnormal drawable. Any other urgency uses the primary selector and the blue
            // background.
            completeButtonBackground = AppCompatResources.getDrawable(this.completeButton.getContext(),
                    isUrgent ? com.garbemex.generalpems.maintenance.R.drawable.selector_button_fill_orange : com.garbemex.generalpems.maintenance.R.drawable.selector_button_fill_primary);
            assignButtonBackground = AppCompatResources.getDrawable(this.assignButton.getContext(),
                    isUrgent ? com.garbemex.generalpems.maintenance.R.drawable.selector_button_fill_orange : com.garbemex.generalpems.maintenance.R.drawable.selector_button_fill_primary);
            alarmItemBackground = AppCompatResources.getDrawable(this.alarmItemLayout.getContext(),
                    isUrgent ? com.garbemex.generalpems.maintenance.R.drawable.bg_title_state_abnormal : com.garbemex.generalpems.maintenance.R.drawable.bg_title_blue);
        } else {
            // Reached only when neither bit 1 nor bit 2 is set. These defaults are never written
            // to views, because the view updates below test the same mask.
            applicantTel = null;
            equipTypeName = null;
            assignButtonBackground = null;
            alarmItemBackground = null;
            applicant = null;
            reportTime = null;
            faultAreaName = null;
            statusDescription = null;
            repairmanName = null;
            repairmanTel = null;
            status = 0;
            detentionIconVisibility = 0;
            detailLayoutVisibility = 0;
            assignButtonVisibility = 0;
            completeButtonVisibility = 0;
            notInProgress = false;
        }
        // The status text is shown only while the order is neither in progress nor complete.
        boolean showStatus;
        // Example: status 0 sets bit 0x20000 and gives true, while status 2 sets it but gives
        // false. Status 1 leaves the bit clear, so showStatus is false.
        if ((dirtyFlags & 0x20000L) != 0L) {
            showStatus = status != 2;
        } else {
            showStatus = false;
        }
        long statusDirtyFlags = dirtyFlags & 3L;
        int statusTextVisibility;
        if (statusDirtyFlags != 0L) {
            if (!notInProgress) {
                showStatus = false;
            }
            if (statusDirtyFlags != 0L) {
                dirtyFlags |= showStatus ? 8192L : 4096L;
            }
            statusTextVisibility = showStatus ? 0 : 8;
        } else {
            statusTextVisibility = 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // View.setBackground exists only from API 16. getBuildSdkInt reports the running
            // device's level, and on older devices the backgrounds are left unchanged.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                this.alarmItemLayout.setBackground(alarmItemBackground);
                this.assignButton.setBackground(assignButtonBackground);
                this.completeButton.setBackground(completeButtonBackground);
            }
            // Passing null to setText, as happens when the bean is null, shows an empty text.
            this.detailLayout.setVisibility(detailLayoutVisibility);
            this.detentionIcon.setVisibility(detentionIconVisibility);
            this.assignButton.setVisibility(assignButtonVisibility);
            this.faultDeviceNameText.setText(equipTypeName);
            this.reportTimeText.setText(reportTime);
            // Applicant and repairman each go through CustomBindingAdapter.setNameAndPhone as a name and phone pair
            // instead of plain setText.
            CustomBindingAdapter.setNameAndPhone(this.applicantLayout, applicant, applicantTel);
            this.completeButton.setVisibility(completeButtonVisibility);
            this.statusText.setVisibility(statusTextVisibility);
            this.statusText.setText(statusDescription);
            CustomBindingAdapter.setNameAndPhone(this.repairmanLayout, repairmanName, repairmanTel);
            this.faultAreaText.setText(faultAreaName);
        }
    }
}
