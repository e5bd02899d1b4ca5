/*
 * Fills one equipment repair list row from an EquipRepairBean. setRepairBean stores the bean and
 * marks it dirty. executeBindings later copies the bean's text fields into the row's text views
 * and chooses visibilities and backgrounds from its status, urgency and detention values. All
 * dirty state lives in one long guarded by the object's monitor. Setters and invalidateAll only
 * set bits and request a rebind, while executeBindings takes and clears the bits before touching
 * views. Bit 0x1 means the bean changed and bit 0x2 means a full refresh, and either one rebinds
 * every view.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.adapter.CustomBindingAdapter;
import com.garbemex.protocols.bean.response.EquipRepairBean;

public class EquipRepairItemBinding extends RepairDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView statusImage;
    @NonNull
    private final RelativeLayout statusLayout;

    public EquipRepairItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 16 view slots from the layout; slots 12 to 15 come from the ids put
        // in sViewsWithIds below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private EquipRepairItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange has no cases; slot 1
        // and the text views go to the parent's fields in this order, while slots 0, 3 and 10 stay
        // here as rootLayout, statusImage and statusLayout.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1], (TextView) bindings[8], (TextView) bindings[13]
                , (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[12]
                , (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[11]
                , (TextView) bindings[15], (TextView) bindings[4], (TextView) bindings[9]
                , (TextView) bindings[14]);
        // The tags were only needed to locate the views in mapBindings, so they are cleared once
        // each view is held in a field.
        this.layoutRoot.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusLayout = (RelativeLayout) bindings[10];
        this.statusLayout.setTag(null);
        this.statusImage = (ImageView) bindings[3];
        this.statusImage.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial all-ones dirty value with 0x2, so the first pass fills every view
        // even before a bean is set; with no bean the strings stay null and status 0 applies.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left by a setter or invalidateAll means executeBindings has not yet handled
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because every view update tests the combined mask 0x3,
            // which includes 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the repairBean variable is handled; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.repairBean == variableId) {
            setRepairBean((EquipRepairBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRepairBean(@Nullable EquipRepairBean RepairBean) {
        // Only the dirty bits are guarded by the lock; the bean reference itself is written
        // outside it.
        this.mRepairBean = RepairBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn about the new bean first; the rebind request then
        // schedules executeBindings, which reads mRepairBean again.
        notifyPropertyChanged(BR.repairBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter running meanwhile leaves fresh
            // bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works from one bean even if setRepairBean runs at the same
        // time.
        EquipRepairBean repairBean = mRepairBean;
        String repairBeanEquipTypeName = null;
        String repairBeanStatusDescription = null;
        String repairBeanApplicant = null;
        String repairBeanRepairApplyTime = null;
        String repairBeanApplicantTel = null;
        String repairBeanRepairmanTel = null;
        String repairBeanFaultAreaName = null;
        String repairBeanRepairmanName = null;
        String reportTimeText = null;
        int repairBeanStatus = 0;
        boolean statusNot1 = false;
        int textView4Visibility = 0;
        int statusLayoutVisibility = 0;
        int statusImageVisibility = 0;
        int textView7Visibility = 0;
        Drawable textView4Background = null;
        Drawable textView7Background = null;
        Drawable layoutRootBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {
            int repairBeanDetention = 0;
            int repairBeanUrgent = 0;

            // With a null bean all strings stay null and all three ints stay 0, so status 0 is
            // treated like any status other than 1 or 2.
            if (repairBean != null) {
                repairBeanFaultAreaName = repairBean.getFaultAreaName();
                repairBeanStatus = repairBean.getStatus();
                repairBeanDetention = repairBean.getDetention();
                repairBeanEquipTypeName = repairBean.getEquipTypeName();
                repairBeanStatusDescription = repairBean.getStatusDescription();
                repairBeanRepairApplyTime = repairBean.getRepairApplyTime();
                repairBeanApplicantTel = repairBean.getApplicantTel();
                repairBeanRepairmanName = repairBean.getRepairmanName();
                repairBeanUrgent = repairBean.getUrgent();
                repairBeanApplicant = repairBean.getApplicant();
                repairBeanRepairmanTel = repairBean.getRepairmanTel();
            }

            boolean statusIs2 = repairBeanStatus == 2;
            statusNot1 = repairBeanStatus != 1;
            boolean statusIs1 = repairBeanStatus == 1;
            boolean hasDetention = repairBeanDetention != 0;
            // The apply time is appended directly after the resource label.
            reportTimeText = textView2.getResources().getString(R.string.report_time_with_colon) + repairBeanRepairApplyTime;
            // Only urgent value 2 counts as urgent; 0 from a null bean or any other value selects
            // the normal drawables.
            boolean isUrgent = repairBeanUrgent == 2;

            if ((dirtyFlags & 0x3L) != 0) {
                if (statusIs2) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // Bit 0x20000, set here when status is not 1, is what lets the status-2 check below
            // run.
            if ((dirtyFlags & 0x3L) != 0) {
                if (statusNot1) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (statusIs1) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasDetention) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isUrgent) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }

            // Status 2 shows textView4, and status 1 hides statusLayout and shows textView7; for
            // example status 3 shows statusLayout and hides both textView4 and textView7.
            textView4Visibility = statusIs2 ? View.VISIBLE : View.GONE;
            statusLayoutVisibility = statusNot1 ? View.VISIBLE : View.GONE;
            textView7Visibility = statusIs1 ? View.VISIBLE : View.GONE;
            // Any nonzero detention value, negative included, shows the status image.
            statusImageVisibility = hasDetention ? View.VISIBLE : View.GONE;
            // Urgent rows get the orange fill selector on both buttons and the abnormal title
            // background; other rows get the primary fill and the blue background.
            textView4Background = AppCompatResources.getDrawable(textView4.getContext(),
                    isUrgent ? R.drawable.selector_button_fill_orange : R.drawable.selector_button_fill_primary);
            textView7Background = AppCompatResources.getDrawable(textView7.getContext(),
                    isUrgent ? R.drawable.selector_button_fill_orange : R.drawable.selector_button_fill_primary);
            layoutRootBackground = AppCompatResources.getDrawable(layoutRoot.getContext(),
                    isUrgent ? R.drawable.bg_title_state_abnormal : R.drawable.bg_title_blue);
        }

        // status is neither 1 nor 2
        boolean statusNot1Or2 = false;
        // Reached only when status is not 1, so the result is true exactly when status is neither
        // 1 nor 2.
        if ((dirtyFlags & 0x20000L) != 0) {
            statusNot1Or2 = repairBeanStatus != 2;
        }
        int textView5Visibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // Status 1 always ends with false here, so textView5 and textView7 are never shown
            // together.
            if (!statusNot1) {
                statusNot1Or2 = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (statusNot1Or2) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Status 3 or 0 shows textView5 with the status description, while status 1 or 2 hides
            // it.
            textView5Visibility = statusNot1Or2 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // View.setBackground needs API level 16, so on older platforms the three backgrounds
            // are not applied.
            if (getBuildSdkInt() >= 16) {
                this.layoutRoot.setBackground(layoutRootBackground);
                this.textView4.setBackground(textView4Background);
                this.textView7.setBackground(textView7Background);
            }

            this.statusLayout.setVisibility(statusLayoutVisibility);
            this.statusImage.setVisibility(statusImageVisibility);
            this.textView1.setText(repairBeanEquipTypeName);
            this.textView2.setText(reportTimeText);
            // Nulls from an absent bean are passed straight into setNameAndPhone for both the
            // applicant and the repairman.
            CustomBindingAdapter.setNameAndPhone(this.textView3, repairBeanApplicant, repairBeanApplicantTel);
            this.textView4.setVisibility(textView4Visibility);
            this.textView5.setVisibility(textView5Visibility);
            this.textView5.setText(repairBeanStatusDescription);
            CustomBindingAdapter.setNameAndPhone(this.textView6, repairBeanRepairmanName, repairBeanRepairmanTel);
            this.textView7.setVisibility(textView7Visibility);
            this.textView8.setText(repairBeanFaultAreaName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): repairBean
        flag 1 (0x2L): null
    flag mapping end*/
    static {
        sIncludes = null;
        // Views with these ids carry no binding expression, so mapBindings finds them by id and
        // puts them in slots 12 to 15; sIncludes is null because no included layouts are used.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_order_number_tag, 12);
        sViewsWithIds.put(R.id.text_fault_device_name_tag, 13);
        sViewsWithIds.put(R.id.text_urgency_degree_tag, 14);
        sViewsWithIds.put(R.id.text_repairman_tag, 15);
    }

}
