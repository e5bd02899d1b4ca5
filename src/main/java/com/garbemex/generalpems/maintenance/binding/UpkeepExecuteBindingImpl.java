/*
 * Shows the equipment name of a maintenance work order and hides its status area when the order's
 * status is 3. It observes the view model's devices LiveData as field 0. A change there sets bit
 * 1, setViewModel sets bit 4 and invalidateAll sets bit 8, and executeBindings acts when any of
 * these is pending (mask 13 = 1|4|8). Each pass registers the LiveData from the current view model
 * before reading its value, so replacing the view model moves the observation to the new one.
 */
package com.garbemex.generalpems.maintenance.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.upkeep.execute.UpkeepExecuteViewModel;
import com.garbemex.generalpems.widget.TitleBarWrap;
import com.garbemex.protocols.bean.response.MaintWorkOrderDevices;

public class UpkeepExecuteBindingImpl extends UpkeepExecuteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root and status layouts held only in this class; the status layout's visibility is the only
     * bound value besides the title text.
     */
    private final LinearLayout layoutRoot;
    private final LinearLayout layoutStatus;
    /**
     * The constructor's invalidateAll replaces this with 8; it is read and written only under
     * synchronized(this).
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views fill slots 3 to 8, after the tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.layout_about_title_bar, 3);
        sViewsWithIds.put(R.id.image_view_back, 4);
        sViewsWithIds.put(R.id.text_title_bar_title, 5);
        sViewsWithIds.put(R.id.recycler_upkeep_execute, 6);
        sViewsWithIds.put(R.id.button_save, 7);
        sViewsWithIds.put(R.id.button_complete, 8);
    }

    public UpkeepExecuteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private UpkeepExecuteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        // The 1 is the number of observable fields. Slot 1 is the tagged text view that receives
        // the equipment name.
        super(bindingComponent, root, 1, (Button) bindingComponents[8], (Button) bindingComponents[7], (ImageView) bindingComponents[4], (TitleBarWrap) bindingComponents[3], (RecyclerView) bindingComponents[6], (TextView) bindingComponents[1], (TextView) bindingComponents[5]);
        this.layoutRoot = (LinearLayout) bindingComponents[0];
        this.layoutRoot.setTag(null);
        this.layoutStatus = (LinearLayout) bindingComponents[2];
        this.layoutStatus.setTag(null);
        this.textTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial 8, means a pass is due.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 lies in mask 13, so the first pass registers the LiveData and sets the title and
            // the status visibility.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeModelWorkOrder((MutableLiveData<MaintWorkOrderDevices>) object, fieldId);
            }
        }

        return false;
    }

    private boolean onChangeModelWorkOrder(MutableLiveData<MaintWorkOrderDevices> state, int x) {
        // Only a whole-value change (BR._all) marks bit 1 and reports that a rebind is needed.
        if (x == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((UpkeepExecuteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
    }

    @Override
    public void setViewModel(UpkeepExecuteViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in mask 13, so the next pass observes the new view model's LiveData.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String name = null;
        int status = 0;
        int completedVisible = 0;
        if ((dirtyFlags & 13L) != 0L) {
            // With no view model the LiveData is null, and registering null drops any earlier
            // observation.
            LiveData<MaintWorkOrderDevices> workOrderDevices = viewModel != null ? viewModel.getDevicesResult() : null;
            this.updateLiveDataRegistration(0, workOrderDevices);

            MaintWorkOrderDevices devices = null;
            if (workOrderDevices != null) {
                devices = workOrderDevices.getValue();
            }

            // Without a value the name stays null and the status stays 0, so the title is cleared
            // and the status layout is shown.
            if (devices != null) {
                name = devices.getEquipName();
                status = devices.getStatus();
            }

            // Status 3 hides the status layout
            boolean completed = status == 3;
            // Marks the chosen branch only in the local copy, because the field was cleared above.
            if ((dirtyFlags & 13L) != 0L) {
                if (completed) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // Example: status 3 gives View.GONE, and status 2 gives View.VISIBLE.
            completedVisible = completed ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 13L) != 0L) {
            this.layoutStatus.setVisibility(completedVisible);

            TextViewBindingAdapter.setText(this.textTitle, name);
        }

    }

}
