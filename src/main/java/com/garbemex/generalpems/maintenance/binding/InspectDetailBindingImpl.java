/*
 * Keeps the inspection detail views in step with an InspectDetailViewModel and a click listener.
 * setViewModel and setClickListener store their variable and set a dirty bit. executeBindings
 * reads the view model's inspection LiveData, registers it as local field 0, and writes the plan
 * name and the visibility of the status text. While a lifecycle owner is set on the binding, each
 * new LiveData value goes through onFieldChange, sets bit 0x1 and causes a rebind, so the views
 * follow the data without another setViewModel call.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.inspect.detail.InspectDetailViewModel;
import com.garbemex.generalpems.widget.TitleBarWrap;
import com.garbemex.protocols.bean.response.InspectBean;

public class InspectDetailBindingImpl extends InspectDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_about_title_bar, 4);
        // The title bar and the list have no binding expressions, so they are found by id into
        // slots 4 and 5; slots 1 to 3 are tagged views that receive bound values.
        sViewsWithIds.put(R.id.recycler_inspect_detail, 5);
    }
    // views
    @NonNull
    private final LinearLayout layoutRoot;

    public InspectDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
    }
    private InspectDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observable slot, the one the inspection LiveData takes in
        // executeBindings.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TitleBarWrap) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.imageBack.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textStatus.setTag(null);
        this.textPlanName.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x8, which both masks in executeBindings include, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the data LiveData passed to updateLiveDataRegistration in executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.MutableLiveData<InspectBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<InspectBean> ViewModelData, int fieldId) {
        // A LiveData value change arrives as BR._all, and only that id dirties bit 0x1; returning
        // true makes the binding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for either id fails at its cast.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((InspectDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable InspectDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 lies in mask 0xd but not in 0xa, so a new view model refreshes the status
            // and plan name but does not reapply the back button's listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one synchronized block means a change that arrives during
            // this pass sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataPlanName = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.garbemex.generalpems.maintenance.inspect.detail.InspectDetailViewModel viewModel = this.viewModel;
        int viewModelDataStatus = 0;
        boolean javaLangBooleanViewModelDataStatusEquals2ViewModelDataStatus = false;
        boolean viewModelDataStatusEquals1 = false;
        com.garbemex.protocols.bean.response.InspectBean viewModelData = null;
        LiveData viewModelDataCast = null;

        // Mask 0xd joins data (0x1), viewModel (0x4) and invalidateAll (0x8); any of them rereads
        // the whole chain from viewModel to status.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.data
                    viewModelDataCast = viewModel.getInspectData();
                }
            // Registration runs even when the LiveData is null, so passing null drops the
            // registration from an earlier view model and that LiveData no longer triggers
            // rebinds.
            updateLiveDataRegistration(0, viewModelDataCast);


                if (viewModelDataCast != null) {
                    // read viewModel.data.getValue()
                    viewModelData = (InspectBean) viewModelDataCast.getValue();
                }


                // A null view model, LiveData or value leaves planName null and status 0, which
                // hides the status text.
                if (viewModelData != null) {
                    // read viewModel.data.getValue().planName
                    viewModelDataPlanName = viewModelData.getPlanName();
                    // read viewModel.data.getValue().status
                    viewModelDataStatus = viewModelData.getStatus();
                }


                // read viewModel.data.getValue().status == 1
                viewModelDataStatusEquals1 = (viewModelDataStatus) == (1);
            if((dirtyFlags & 0xdL) != 0) {
                // Bits 0x80 and 0x40 record which side of status == 1 was taken; the status == 2
                // test below runs only on the 0x40 side.
                if(viewModelDataStatusEquals1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // read viewModel.data.getValue().status == 2
            javaLangBooleanViewModelDataStatusEquals2ViewModelDataStatus = ((viewModelDataStatus) == (2));
        }
        // Example: status 1 gives true without testing 2; status 2 takes the 0x40 branch and gives
        // true; status 0 or 3 gives false. The status text is therefore shown only for 1 or 2.
        if ((dirtyFlags & 0xdL) != 0) {

            // read viewModel.data.getValue().status == 1 ? true : viewModel.data.getValue().status == 2
            javaLangBooleanViewModelDataStatusEquals2ViewModelDataStatus = ((viewModelDataStatusEquals1) ? (viewModelDataStatusEquals1) : (javaLangBooleanViewModelDataStatusEquals2ViewModelDataStatus));
        if((dirtyFlags & 0xdL) != 0) {
            if(javaLangBooleanViewModelDataStatusEquals2ViewModelDataStatus) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // GONE rather than INVISIBLE, so a hidden status text also gives up its space in the
            // layout.
            this.textStatus.setVisibility((javaLangBooleanViewModelDataStatusEquals2ViewModelDataStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlanName, viewModelDataPlanName);
        }
        // Mask 0xa is listener (0x2) plus invalidateAll (0x8); a data or view model change alone
        // leaves imageBack's listener untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            this.imageBack.setOnClickListener(clickListener);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
