/*
 * Binding for one repair-action row that fills four texts from a RepairActionBean.
 * CustomBindingAdapter sets the action and phone texts, the operator name follows a localized
 * prefix, and the operate time shows as is. No LiveData is observed, so the only triggers are
 * setRepairAction and invalidateAll, and either one rebinds all four texts. Null strings in the
 * bean become empty strings before display.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.adapter.CustomBindingAdapter;
import com.garbemex.protocols.bean.response.RepairActionBean;

public class RepairOperatorBinding extends RepairActionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with no bindings are found by id at indexes 5 to 7 and handed to the base class as
        // plain Views.
        sViewsWithIds.put(R.id.view_circle, 5);
        sViewsWithIds.put(R.id.view_line1, 6);
        sViewsWithIds.put(R.id.view_line2, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RepairOperatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views: the root at 0, the four texts at 1 to 4 and the three plain views at 5 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RepairOperatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing in this layout is observable.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass fill every text even before a bean is set. With no bean the
        // second text shows only the prefix and the third is empty.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Always false, since no observable is registered. Edits inside an already-set bean do not
     * show until setRepairAction is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.repairAction == variableId) {
            setRepairAction((RepairActionBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRepairAction(@Nullable RepairActionBean RepairAction) {
        this.mRepairAction = RepairAction;
        synchronized (this) {
            // 0x1 is the only data bit. executeBindings tests 0x3, so a new bean and a full rebind
            // do the same work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.repairAction);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        java.lang.String operatorText = null;
        boolean repairActionOperateTimeNull = false;
        boolean repairActionOperatorNameNull = false;
        java.lang.String repairActionOperateTime = null;
        com.garbemex.protocols.bean.response.RepairActionBean repairAction = mRepairAction;
        java.lang.String repairActionOperatorName = null;
        java.lang.String operateTimeText = null;

        // Both strings are read once. A null bean leaves them null, and they are then treated like
        // null fields.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (repairAction != null) {
                        // read repairAction.operateTime
                        repairActionOperateTime = repairAction.getOperateTime();
                        // read repairAction.operatorName
                        repairActionOperatorName = repairAction.getOperatorName();
                    }


                        // read repairAction.operateTime == null
                        repairActionOperateTimeNull = (repairActionOperateTime) == (null);
                        // read repairAction.operatorName == null
                        repairActionOperatorNameNull = (repairActionOperatorName) == (null);
                // Bits 0x8/0x4 and 0x20/0x10 record, in the local copy only, which side of each
                // null test was taken. The texts below use the boolean results directly.
                if((dirtyFlags & 0x3L) != 0) {
                    if(repairActionOperateTimeNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(repairActionOperatorNameNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // read repairAction.operateTime == null ? "" : repairAction.operateTime
            operateTimeText = (repairActionOperateTimeNull) ? ("") : (repairActionOperateTime);
            // read repairAction.operatorName == null ? "" : repairAction.operatorName
            java.lang.String operatorName = (repairActionOperatorNameNull) ? ("") : (repairActionOperatorName);
            // Example: operatorName "A" gives the operator_with_colon string followed by "A", and
            // a null name gives the prefix alone. The prefix is fetched from textSecond's
            // resources on every pass.
            operatorText = (this.textSecond.getResources().getString(R.string.operator_with_colon)) + (operatorName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The bean itself, possibly null, goes to the custom adapters, which decide the first
            // and fourth texts.
            CustomBindingAdapter.setActionText(this.textFirst, repairAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond, operatorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThird, operateTimeText);
            CustomBindingAdapter.setPhoneText(this.textFourth, repairAction);
        }

    }
    // dirty flag fields
    private long mDirtyFlags = -1L;
}
