/*
 * Binds an UpkeepBean to an upkeep item layout. setUpkeep stores the bean, sets a dirty bit and
 * requests a rebind. executeBindings later reads the bean, derives texts, visibilities, a progress
 * value and a colour from it, and writes them into the views. The constructor maps the inflated
 * root into a 33-slot array, passes most slots to AbstractUpkeepItemBinding and keeps the rest in
 * private fields. Dirty state is a long bit mask guarded by synchronized(this): bit 0x1 marks a
 * new upkeep value, bit 0x2 marks a full rebind, and executeBindings takes and clears the mask in
 * one step.
 */
package com.garbemex.generalpems.maintenance.binding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.util.DateUtils;
import com.garbemex.generalpems.maintenance.util.PercentUtils;

public class UpkeepDetailBindingImpl extends AbstractUpkeepItemBinding  {

    /**
     * Null because the layout includes no other bound layouts; mapBindings receives it as is.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id is placed at a fixed index in the bindings array, 22 to 32; the lower indices 0
        // to 21 are filled by mapBindings from the layout's own binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_repair_history_title, 22);
        sViewsWithIds.put(R.id.text_order_number_tag, 23);
        sViewsWithIds.put(R.id.text_expect_time_tag, 24);
        sViewsWithIds.put(R.id.text_complete_time_tag, 25);
        sViewsWithIds.put(R.id.text_upkeep_use_time_tag, 26);
        sViewsWithIds.put(R.id.layout_wait_upkeep, 27);
        sViewsWithIds.put(R.id.text_wait_upkeep_number_tag, 28);
        sViewsWithIds.put(R.id.layout_being_upkeep, 29);
        sViewsWithIds.put(R.id.text_had_upkeep_number_tag, 30);
        sViewsWithIds.put(R.id.text_had_not_upkeep_number_tag, 31);
        sViewsWithIds.put(R.id.text_upkeep_number_tag, 32);
    }
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout frameBeingUpkeep;
    @androidx.annotation.NonNull
    private final android.widget.ImageView imageEndFlag;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout frameFinished;
    @androidx.annotation.NonNull
    private final android.widget.TextView textDeviceCount;
    @androidx.annotation.NonNull
    private final android.widget.ImageView imageExpired;
    @androidx.annotation.NonNull
    private final android.widget.TextView textFinishedNormal;
    @androidx.annotation.NonNull
    private final android.widget.TextView textFinishedUnusual;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout layoutWaitUpkeep;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout layoutHadUpkeep;
    @androidx.annotation.NonNull
    private final android.widget.TextView textFinishTime;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout layoutHadNotUpkeep;
    @androidx.annotation.NonNull
    private final android.widget.TextView textUseTime;

    public UpkeepDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 33 is the size of the bindings array and must exceed the highest index used, 32, or
        // mapBindings has no slot for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private UpkeepDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.garbemex.generalpems.widget.CircularProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            );
        // Each bound view's tag is reset to null once its reference is stored, leaving the tag
        // free for other use.
        this.progressBar.setTag(null);
        this.summaryLayout.setTag(null);
        this.detailLayout.setTag(null);
        this.frameBeingUpkeep = (android.widget.FrameLayout) bindings[10];
        this.frameBeingUpkeep.setTag(null);
        this.imageEndFlag = (android.widget.ImageView) bindings[12];
        this.imageEndFlag.setTag(null);
        this.frameFinished = (android.widget.FrameLayout) bindings[13];
        this.frameFinished.setTag(null);
        this.textDeviceCount = (android.widget.TextView) bindings[14];
        this.textDeviceCount.setTag(null);
        this.imageExpired = (android.widget.ImageView) bindings[17];
        this.imageExpired.setTag(null);
        this.textFinishedNormal = (android.widget.TextView) bindings[20];
        this.textFinishedNormal.setTag(null);
        this.textFinishedUnusual = (android.widget.TextView) bindings[21];
        this.textFinishedUnusual.setTag(null);
        this.layoutWaitUpkeep = (android.widget.RelativeLayout) bindings[3];
        this.layoutWaitUpkeep.setTag(null);
        this.layoutHadUpkeep = (android.widget.RelativeLayout) bindings[5];
        this.layoutHadUpkeep.setTag(null);
        this.textFinishTime = (android.widget.TextView) bindings[6];
        this.textFinishTime.setTag(null);
        this.layoutHadNotUpkeep = (android.widget.RelativeLayout) bindings[7];
        this.layoutHadNotUpkeep.setTag(null);
        this.textUseTime = (android.widget.TextView) bindings[8];
        this.textUseTime.setTag(null);
        this.planTimeText.setTag(null);
        this.actualTimeText.setTag(null);
        this.cycleText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.remarkText.setTag(null);
        this.countText.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view even before
        // setUpkeep is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but the 0x3 test in executeBindings covers both 0x1 and
                // 0x2, so a pending upkeep change is still rebound.
                dirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations can
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares one variable, upkeep.
        if (BR.upkeep == variableId) {
            // Any value that is not an UpkeepBean or null makes this cast throw
            // ClassCastException.
            setUpkeep((com.garbemex.protocols.bean.response.UpkeepBean) variable);
            return true;
        }
        // False tells the caller this layout does not declare that variable, so it is ignored
        // here.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUpkeep(@androidx.annotation.Nullable com.garbemex.protocols.bean.response.UpkeepBean Upkeep) {
        // The bean is stored before the dirty bit is set so the rebind it triggers reads the new
        // value.
        this.upkeep = Upkeep;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Lets listeners on BR.upkeep learn of the change; the rebind request follows separately.
        notifyPropertyChanged(BR.upkeep);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setUpkeep during binding sets fresh
        // bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float progress = 0.0F;
        com.garbemex.protocols.bean.response.UpkeepBean upkeep = this.upkeep;
        java.lang.String deviceCountText = null;
        java.lang.String finishedNormalText;
        java.lang.String finishedUnusualText;
        int finishedUnusualColor;
        java.lang.String remainingCountText;
        int statusTwoVisibility;
        java.lang.String finishedTimeText;
        java.lang.String planTimeRangeText;
        int statusThreeVisibility;
        java.lang.String useTimeText;
        java.lang.String finishedCountText;
        int expiredVisibility;
        java.lang.String workOrderNo;
        int statusOneVisibility;
        java.lang.String planName;
        int statusNotThreeVisibility;

        // Values are derived only when the bean changed (0x1) or a full rebind is due (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            int status;
            java.lang.String finishedTime = null;
            int finishedCount;
            int finishedNormalCount;
            boolean expired;
            java.lang.String planEndDate;
            int minutes;
            java.lang.String planBeginDate;
            int finishedUnusualCount;
            int deviceCount;

            // With a null bean the fallbacks are null strings, zero counts, status 0 and not
            // expired. Counts then read "0", and only layoutWaitUpkeep stays visible among the
            // status-driven views, since 0 != 3.
            if (upkeep != null) {
                status = upkeep.getStatus();
                workOrderNo = upkeep.getWorkOrderNo();
                planName = upkeep.getPlanName();
                finishedTime = upkeep.getFinishedTime();
                finishedCount = upkeep.getFinishedCount();
                finishedNormalCount = upkeep.getFinishedNormalCount();
                expired = upkeep.getExpired();
                planEndDate = upkeep.getPlanEndDate();
                minutes = upkeep.getMinutes();
                planBeginDate = upkeep.getPlanBeginDate();
                finishedUnusualCount = upkeep.getFinishedUnusualCount();
                deviceCount = upkeep.getDeviceCount();
            } else {
                workOrderNo = null;
                planName = null;
                planEndDate = null;
                planBeginDate = null;
                status = 0;
                deviceCount = 0;
                finishedCount = 0;
                finishedNormalCount = 0;
                expired = false;
                minutes = 0;
                finishedUnusualCount = 0;
            }
            // branch flags are recorded in the local copy only
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= expired ? 0x20L : 0x10L;
            }
            // The status is split into four flags. For status 3, detailLayout, layoutHadUpkeep and
            // layoutHadNotUpkeep show and layoutWaitUpkeep hides. For status 2, progressBar and
            // frameFinished show.
            boolean statusNotThree = status != 3;
            boolean statusIsTwo = status == 2;
            boolean statusIsThree = status == 3;
            boolean statusIsOne = status == 1;

            finishedTimeText = DateUtils.trimToDate(finishedTime);
            finishedCountText = String.valueOf(finishedCount);
            finishedNormalText = String.valueOf(finishedNormalCount);
            expiredVisibility = expired ? View.VISIBLE : View.GONE;
            java.lang.String planEndText = DateUtils.trimToDate(planEndDate);
            useTimeText = DateUtils.formatMinutes(minutes);
            java.lang.String planBeginText = DateUtils.trimToDate(planBeginDate);
            finishedUnusualText = String.valueOf(finishedUnusualCount);
            // Drives the colour at 421: any unusual count above zero selects the red colour
            // resource, otherwise the gray one.
            boolean hasUnusual = finishedUnusualCount > 0;
            // Example: 10 devices with 4 finished gives 6; the result goes negative if the
            // finished count exceeds the device count.
            int remainingCount = deviceCount - finishedCount;
            // The device count is passed first and the finished count second; swapping them would
            // change the computed progress.
            progress = PercentUtils.calcPercent(deviceCount, finishedCount);
            deviceCountText = String.valueOf(deviceCount);

            // These extra bits only record which branch each condition took in the local copy;
            // they do not affect the 0x3 checks.
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= statusNotThree ? 0x8L : 0x4L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= statusIsTwo ? 0x200L : 0x100L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= statusIsThree ? 0x80L : 0x40L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= statusIsOne ? 0x2000L : 0x1000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasUnusual ? 0x800L : 0x400L;
            }
            statusNotThreeVisibility = statusNotThree ? View.VISIBLE : View.GONE;
            statusTwoVisibility = statusIsTwo ? View.VISIBLE : View.GONE;
            statusThreeVisibility = statusIsThree ? View.VISIBLE : View.GONE;
            statusOneVisibility = statusIsOne ? View.VISIBLE : View.GONE;
            // The range text is the begin date, then the until string resource, then the end date
            // appended at 423; the resource is looked up through planTimeText's resources.
            java.lang.String planRange = planBeginText + this.planTimeText.getResources().getString(R.string.until);
            // The colour is resolved through textFinishedUnusual so it uses that view's resources.
            finishedUnusualColor = getColorFromResource(this.textFinishedUnusual, hasUnusual ? R.color.curve_line_color_red : R.color.text_gray1);
            remainingCountText = String.valueOf(remainingCount);
            planTimeRangeText = planRange + planEndText;
        } else {
            finishedTimeText = null;
            useTimeText = null;
            planTimeRangeText = null;
            finishedUnusualText = null;
            finishedNormalText = null;
            workOrderNo = null;
            finishedCountText = null;
            remainingCountText = null;
            planName = null;
            finishedUnusualColor = 0;
            statusOneVisibility = 0;
            statusNotThreeVisibility = 0;
            statusTwoVisibility = 0;
            expiredVisibility = 0;
            statusThreeVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(statusTwoVisibility);
            // The progress animation is started even when status is not 2 and the bar is hidden.
            this.progressBar.setProgressByAnim(progress);
            this.detailLayout.setVisibility(statusThreeVisibility);
            this.frameBeingUpkeep.setVisibility(statusOneVisibility);
            // imageEndFlag and imageExpired share one visibility, so both appear only for an
            // expired upkeep.
            this.imageEndFlag.setVisibility(expiredVisibility);
            this.frameFinished.setVisibility(statusTwoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDeviceCount, deviceCountText);
            this.imageExpired.setVisibility(expiredVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFinishedNormal, finishedNormalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFinishedUnusual, finishedUnusualText);
            this.textFinishedUnusual.setTextColor(finishedUnusualColor);
            this.layoutWaitUpkeep.setVisibility(statusNotThreeVisibility);
            this.layoutHadUpkeep.setVisibility(statusThreeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFinishTime, finishedTimeText);
            this.layoutHadNotUpkeep.setVisibility(statusThreeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUseTime, useTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planTimeText, planTimeRangeText);
            // The superclass fields receive values by position. actualTimeText shows the plan
            // name, cycleText the remaining count, nameText the finished count and statusText the
            // work order number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actualTimeText, planName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cycleText, remainingCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, finishedCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, workOrderNo);
            // remarkText and countText both show the device count, the same text as
            // textDeviceCount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, deviceCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, deviceCountText);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
