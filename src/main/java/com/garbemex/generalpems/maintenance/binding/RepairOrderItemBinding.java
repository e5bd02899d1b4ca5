/*
 * Fills one repair order row from an EquipRepairBean: device type, report time, applicant and
 * repairman contacts, status text and fault area, plus a status block, a detention icon and a
 * background chosen from the bean's codes. setBean stores the bean, marks bit 0 dirty and asks for
 * a rebind; invalidateAll marks bit 1. executeBindings later takes and clears those bits under the
 * instance lock and, when either is set, recomputes every value and writes it to the views. The
 * bean is the only variable and nothing inside it is observed, so changes made inside a bean show
 * only after setBean or invalidateAll is called again.
 */
package com.garbemex.generalpems.maintenance.binding;

import com.garbemex.generalpems.maintenance.BR;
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

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.adapter.CustomBindingAdapter;
import com.garbemex.protocols.bean.response.EquipRepairBean;

public class RepairOrderItemBinding extends RepairOrderItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives static-label views without expressions fixed slots 10 to 13 in the binding array, so
     * mapBindings can hand them to the base class by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_order_number_tag, 10);
        sViewsWithIds.put(R.id.text_fault_device_name_tag, 11);
        sViewsWithIds.put(R.id.text_urgency_degree_tag, 12);
        sViewsWithIds.put(R.id.text_repairman_tag, 13);
    }
    // views
    @NonNull
    private final ImageView statusImage;
    @NonNull
    private final RelativeLayout statusLayout;

    // bit 0: bean, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills a 14-slot array; the private constructor then
     * casts each slot to its view type.
     */
    public RepairOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,14, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 0 because the binding observes no observable fields or LiveData.
     */
    private RepairOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            );
        // Binding tags are cleared once the views are mapped so the tree is not treated as unbound
        // later.
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.statusImage = (ImageView) bindings[3];
        this.statusImage.setTag(null);
        this.statusLayout = (RelativeLayout) bindings[8];
        this.statusLayout.setTag(null);
        this.textSecond.setTag(null);
        this.textFourth.setTag(null);
        this.textThird.setTag(null);
        this.textFifth.setTag(null);
        this.textFirst.setTag(null);
        this.textSixth.setTag(null);
        setRootTag(root);
        // Forces a full pass on the first frame, so the views get their default state even before
        // any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Replaces rather than ORs, leaving only the invalidate-all bit;
                    // executeBindings treats it the same as a bean change.
                    mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the bean id is accepted; any other id returns false so the caller knows the
        // variable belongs to another layout.
        if (BR.bean == variableId) {
            setBean((EquipRepairBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable EquipRepairBean bean) {
        this.bean = bean;
        synchronized(this) {
            // The flag is set under the lock that executeBindings uses, so a change that arrives
            // during a pass survives into the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because no observables are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags atomically lets new changes made while views are
            // updated start a fresh dirty set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EquipRepairBean bean = this.bean;
        java.lang.String faultAreaName = null;
        java.lang.String repairmanName = null;
        int status = 0;
        int detention = 0;
        java.lang.String equipTypeName = null;
        int urgent = 0;
        java.lang.String statusDescription = null;
        java.lang.String applicant = null;
        java.lang.String repairmanTel = null;
        java.lang.String applyTime = null;
        java.lang.String applicantTel = null;
        boolean notPending = false;
        boolean hasDetention = false;
        boolean isUrgent = false;
        java.lang.String applyTimeRepairtimeLabel = null;
        int statusLayoutVisibility = 0;
        int statusImageVisibility = 0;
        Drawable itemBackground = null;
        // Mask 0x3 covers bit 0 (bean) and bit 1 (invalidate all); with neither set the pass does
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean every code stays 0 and every string null; the row then shows the
            // status block, hides the detention icon and uses the blue background.
            if(bean!= null) {
                faultAreaName = bean.getFaultAreaName();
                repairmanName = bean.getRepairmanName();
                status = bean.getStatus();
                detention = bean.getDetention();
                equipTypeName = bean.getEquipTypeName();
                urgent = bean.getUrgent();
                statusDescription = bean.getStatusDescription();
                applicant = bean.getApplicant();
                repairmanTel = bean.getRepairmanTel();
                applyTime = bean.getRepairApplyTime();
                applicantTel = bean.getApplicantTel();
            }
            // Status 1 hides the status block; any other code, for example 3 or 0, shows it.
            notPending = status != 1;
            hasDetention = detention != 0;
            // Only urgency code 2 counts as urgent; 1 or 0 give the blue background.
            isUrgent = urgent == 2;
            // The label is the localized prefix plus applyTime through string concatenation, so a
            // null time is appended as the text null.
            applyTimeRepairtimeLabel = this.textSecond.getResources().getString(R.string.report_time_with_colon)+applyTime;
            if ((dirtyFlags & 0x3L) != 0) {
                    // These higher bits record which side of each condition was taken, in the
                    // local copy only, and are dropped when the method returns.
                    dirtyFlags |= notPending ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= hasDetention ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= isUrgent ? 0x20L : 0x10L;
            }
            statusLayoutVisibility = notPending ? android.view.View.VISIBLE : android.view.View.GONE;
            statusImageVisibility = hasDetention ? android.view.View.VISIBLE : android.view.View.GONE;
            // Both drawables come from layoutSecond's context, so they follow that view's theme.
            itemBackground = isUrgent ? AppCompatResources.getDrawable(this.layoutSecond.getContext(), R.drawable.bg_title_state_abnormal) : AppCompatResources.getDrawable(this.layoutSecond.getContext(), R.drawable.bg_title_blue);
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // setBackground needs API 16; on older builds the background is left as it was.
            if (getBuildSdkInt() >= 16) {
                this.layoutSecond.setBackground(itemBackground);
                }
            this.statusImage.setVisibility(statusImageVisibility);
            this.statusLayout.setVisibility(statusLayoutVisibility);
            this.textFirst.setText(equipTypeName);
            this.textSecond.setText(applyTimeRepairtimeLabel);
            // Name and phone go through setNameAndPhone as a pair rather than through setText.
            CustomBindingAdapter.setNameAndPhone(this.textThird, applicant, applicantTel);
            this.textFourth.setText(statusDescription);
            CustomBindingAdapter.setNameAndPhone(this.textFifth, repairmanName, repairmanTel);
            this.textSixth.setText(faultAreaName);
        }
    }
}
