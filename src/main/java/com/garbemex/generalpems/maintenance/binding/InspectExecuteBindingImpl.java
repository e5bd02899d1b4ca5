/*
 * Binds an inspection execution layout: the back button gets the click listener, and the plan name
 * text shows planName from the view model's inspectBean LiveData. Setters and LiveData changes set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings takes and clears those
 * bits and updates only what changed. Bit 0x1 is the LiveData value, 0x2 the listener, 0x4 the
 * view model, and 0x8 a full invalidation that every mask includes.
 */
package com.garbemex.generalpems.maintenance.binding;

import com.garbemex.generalpems.maintenance.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.maintenance.R;

public class InspectExecuteBindingImpl extends InspectExecuteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 3 to 5, while slots 0 to 2 hold the root, the back button and
        // the plan name text.
        sViewsWithIds.put(R.id.layout_about_title_bar, 3);
        sViewsWithIds.put(R.id.recycler_inspect_detail, 4);
        sViewsWithIds.put(R.id.button_submit, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings fills six slots from the inflated root.
     */
    public InspectExecuteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InspectExecuteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the inspectBean LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.garbemex.generalpems.widget.TitleBarWrap) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.planNameText.setTag(null);
        setRootTag(root);
        // Forces a full first bind before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone matches both masks in executeBindings, so the next pass redoes
                // everything.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.garbemex.generalpems.maintenance.inspect.execute.InspectExecuteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x2 falls only under mask 0xa, so only the back button's listener is reapplied.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garbemex.generalpems.maintenance.inspect.execute.InspectExecuteViewModel ViewModel) {
        // Bit 0x4 falls under mask 0xd, so the next pass re-reads inspectBean and moves the
        // observation to the new LiveData.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the inspectBean LiveData. Only field id BR._all counts as a change
                // and schedules a rebind.
                return onChangeData((androidx.lifecycle.MutableLiveData<com.garbemex.protocols.bean.response.InspectBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<com.garbemex.protocols.bean.response.InspectBean> Data, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.garbemex.generalpems.maintenance.inspect.execute.InspectExecuteViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<com.garbemex.protocols.bean.response.InspectBean> data = null;
        com.garbemex.protocols.bean.response.InspectBean dataValue = null;
        java.lang.String dataValuePlanName = null;

        // Runs on a LiveData change, a new view model or a full invalidation, and re-registers
        // slot 0 on whatever LiveData the view model now returns.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.inspectBean
                    data = viewModel.getInspectBean();
                }
                updateLiveDataRegistration(0, data);


                if (data != null) {
                    // read viewModel.inspectBean.getValue()
                    dataValue = data.getValue();
                }


                // With no view model, LiveData or value, planName stays null and the text view
                // receives null.
                if (dataValue != null) {
                    // read viewModel.inspectBean.getValue().planName
                    dataValuePlanName = dataValue.getPlanName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.backButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text adapter skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planNameText, dataValuePlanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inspectBean
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
