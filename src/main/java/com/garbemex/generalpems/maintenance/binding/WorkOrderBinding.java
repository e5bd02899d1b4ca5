/*
 * Binds an InspectBean to an inspection work-order layout. It locates the views and passes most of
 * them to InspectBaseBinding; on each binding pass it turns the bean's date, name, number, counts,
 * status and isNormal flag into text, visibility and a text colour. setBean sets bit 1 and
 * invalidateAll sets bit 2 in a dirty mask, each under the object's lock, then requests a rebind.
 * executeBindings copies and clears that mask, derives every value, then writes them to the views.
 */
package com.garbemex.generalpems.maintenance.binding;

import com.garbemex.generalpems.maintenance.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.protocols.bean.response.InspectBean;

public class WorkOrderBinding extends InspectBaseBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 11 to 15 of the bindings array. Slots 0 to 10 are found by binding
     * tag, which is why the constructor clears those tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_repair_history_title, 11);
        sViewsWithIds.put(R.id.text_order_number_tag, 12);
        sViewsWithIds.put(R.id.text_expect_time_tag, 13);
        sViewsWithIds.put(R.id.layout_had_upkeep, 14);
        sViewsWithIds.put(R.id.text_upkeep_number_tag, 15);
    }
    /**
     * Views driven only by this class; the base class holds the rest, including the four text
     * fields bound below.
     */
    private final TextView unusualCountView;
    private final TextView unusualHintView;
    private final TextView validPeriodView;
    private final LinearLayout validPeriodLayout;
    private final TextView finishedCountView;
    private final LinearLayout finishedCountLayout;
    /**
     * All bits set at start, so the binding reports pending work until the constructor's
     * invalidateAll sets the mask to 2.
     */
    private long mDirtyFlags = -1L;

    public WorkOrderBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indices 0 to 15, where 15 is the highest id-mapped slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private WorkOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout. The casts must follow the base constructor's parameter order,
        // because a wrong type fails only at run time with a ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            );
        this.rootLayout.setTag(null);
        this.unusualCountView = (TextView) bindings[10];
        this.unusualCountView.setTag(null);
        this.unusualHintView = (TextView) bindings[2];
        this.unusualHintView.setTag(null);
        this.validPeriodView = (TextView) bindings[5];
        this.validPeriodView.setTag(null);
        this.validPeriodLayout = (LinearLayout) bindings[7];
        this.validPeriodLayout.setTag(null);
        this.finishedCountView = (TextView) bindings[8];
        this.finishedCountView.setTag(null);
        this.finishedCountLayout = (LinearLayout) bindings[9];
        this.finishedCountLayout.setTag(null);
        this.textCode.setTag(null);
        this.textType.setTag(null);
        this.textDepartment.setTag(null);
        this.textPosition.setTag(null);
        // setRootTag ties the root view to this binding so it can be found from the view;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full refresh. executeBindings tests 0x3, so this bit or the bean
                // bit 1 triggers a complete recomputation.
                mDirtyFlags = 2L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((InspectBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable InspectBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Sets bit 1 under the lock executeBindings uses, so a bean set during a pass keeps
            // its bit for the next pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps later setter calls from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get for a null bean: null strings, counts of 0, status
        // 0 and a null isNormal.
        String beanPlanBeginDate = null;
        String beanPlanName = null;
        String beanValidPeriod = null;
        String beanWorkOrderNo = null;
        InspectBean Bean = mBean;
        boolean beanStatusDoing = false;
        int beanFinishedUnusualCount = 0;
        int beanStatus = 0;
        int beanDeviceCount = 0;
        java.lang.Boolean beanIsNormal = null;
        int beanFinishedCount = 0;
        boolean beanIsNormalNotNull = false;
        String valueOfBeanDeviceCount = null;
        String formatUtilsOrDashBeanValidPeriod = null;
        String valueOfBeanFinishedUnusualCount = null;
        String valueOfBeanFinishedCount = null;
        int beanStatusDoingViewVISIBLEViewGONE = 0;
        int beanStatusDoingColorPrimaryText_gray1 = 0;
        String androidStringValid_time_with_colon = null;
        String androidStringValid_time_with_colonFormatUtilsOrDashBeanValidPeriod = null;
        boolean notBeanIsNormal = false;
        boolean beanIsNormalNotNullNotBeanIsNormal = false;
        boolean beanStatusInt2 = false;
        boolean showUnusualHint = false;
        int unusualHintVisibility = 0;

        // Every derived value is computed only when the bean changed or a full refresh was
        // requested; on any other pass nothing below writes to a view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the getters are skipped and status stays 0. Since 0 != 1,
                // beanStatusDoing becomes true, and the valid-period and finished-count rows end
                // up visible with a count of "0".
                if (Bean != null) {
                    // read bean.planBeginDate
                    beanPlanBeginDate = Bean.getPlanBeginDate();
                    // read bean.planName
                    beanPlanName = Bean.getPlanName();
                    // read bean.validPeriod
                    beanValidPeriod = Bean.getValidPeriod();
                    // read bean.workOrderNo
                    beanWorkOrderNo = Bean.getWorkOrderNo();
                    // read bean.finishedUnusualCount
                    beanFinishedUnusualCount = Bean.getFinishedUnusualCount();
                    // read bean.status
                    beanStatus = Bean.getStatus();
                    // read bean.deviceCount
                    beanDeviceCount = Bean.getDeviceCount();
                    // read bean.isNormal
                    beanIsNormal = Bean.getIsNormal();
                    // read bean.finishedCount
                    beanFinishedCount = Bean.getFinishedCount();
                }


                // read (bean.status) != (1)
                beanStatusDoing = (beanStatus) != (1);
                // read (bean.isNormal) != (null)
                beanIsNormalNotNull = (beanIsNormal) != (null);
                // read String.valueOf(bean.deviceCount)
                valueOfBeanDeviceCount = String.valueOf(beanDeviceCount);
                // read FormatUtils.orDash(bean.validPeriod)
                formatUtilsOrDashBeanValidPeriod = com.garbemex.generalpems.util.FormatUtils.orDash(beanValidPeriod);
                // read String.valueOf(bean.finishedUnusualCount)
                valueOfBeanFinishedUnusualCount = String.valueOf(beanFinishedUnusualCount);
                // read String.valueOf(bean.finishedCount)
                valueOfBeanFinishedCount = String.valueOf(beanFinishedCount);
            // These bits record, in the local copy of the mask, which side of each condition was
            // taken. Later blocks test 0x20 and 0x200 to decide whether to evaluate the dependent
            // expressions.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanStatusDoing) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsNormalNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (bean.status) != (1) ? View.VISIBLE : View.GONE
                beanStatusDoingViewVISIBLEViewGONE = ((beanStatusDoing) ? (View.VISIBLE) : (View.GONE));
                // read (bean.status) != (1) ? @color/colorPrimary : @color/text_gray1
                beanStatusDoingColorPrimaryText_gray1 = ((beanStatusDoing) ? (getColorFromResource(textPosition, R.color.colorPrimary)) : (getColorFromResource(textPosition, R.color.text_gray1)));
                // read @string/valid_time_with_colon
                androidStringValid_time_with_colon = validPeriodView.getResources().getString(R.string.valid_time_with_colon);
                // The period text is the valid_time_with_colon resource string followed by
                // FormatUtils.orDash of validPeriod. The string is read through validPeriodView's
                // resources and the colour through textPosition, since both lookups need a
                // context.
                androidStringValid_time_with_colonFormatUtilsOrDashBeanValidPeriod = androidStringValid_time_with_colon + formatUtilsOrDashBeanValidPeriod;
        }

        // Bit 0x20 is set only when isNormal is non-null, so this unboxes a real value. For
        // isNormal false, notBeanIsNormal becomes true.
        if ((dirtyFlags & 0x20L) != 0) {
                // read !(bean.isNormal)
                notBeanIsNormal = !ViewDataBinding.safeUnbox(beanIsNormal);
        }

        // Combines the null check and the negation: a null isNormal gives false, Boolean.FALSE
        // gives true, and Boolean.TRUE gives false.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (bean.isNormal) != (null) ? !(bean.isNormal) : false
                beanIsNormalNotNullNotBeanIsNormal = ((beanIsNormalNotNull) ? (notBeanIsNormal) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsNormalNotNullNotBeanIsNormal) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // Status is compared only when the result is known to be abnormal (bit 0x200). Otherwise
        // beanStatusInt2 stays false, and the next block does not use it in that case.
        if ((dirtyFlags & 0x200L) != 0) {
                // read (bean.status) > (2)
                beanStatusInt2 = (beanStatus) > (2);
        }

        // Worked cases: isNormal false with status 3 shows the hint. Status 2, isNormal true, or a
        // null isNormal each hide it with View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // the unusual hint shows only for a known, abnormal result with a status above 2
                showUnusualHint = ((beanIsNormalNotNullNotBeanIsNormal) ? (beanStatusInt2) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(showUnusualHint) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read showUnusualHint ? View.VISIBLE : View.GONE
                unusualHintVisibility = ((showUnusualHint) ? (View.VISIBLE) : (View.GONE));
        }

        // All view writes share the 0x3 guard, so on a pass without a bean change or invalidate
        // the views keep their last values.
        if ((dirtyFlags & 0x3L) != 0) {

            // The unusual count is shown as plain digits, for example "0" when the bean is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unusualCountView, valueOfBeanFinishedUnusualCount);
            this.unusualHintView.setVisibility(unusualHintVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validPeriodView, androidStringValid_time_with_colonFormatUtilsOrDashBeanValidPeriod);
            // Both rows share one visibility: GONE for status 1, and VISIBLE for any other status,
            // including 0 from a null bean.
            this.validPeriodLayout.setVisibility(beanStatusDoingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finishedCountView, valueOfBeanFinishedCount);
            this.finishedCountLayout.setVisibility(beanStatusDoingViewVISIBLEViewGONE);
            // By the code, textCode shows the plan begin date, textType the plan name,
            // textDepartment the work order number, and textPosition the device count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCode, beanPlanBeginDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textType, beanPlanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDepartment, beanWorkOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPosition, valueOfBeanDeviceCount);
            // The colour follows status the same way as the rows: colorPrimary unless status is 1,
            // in which case text_gray1.
            this.textPosition.setTextColor(beanStatusDoingColorPrimaryText_gray1);
        }
    }

}
