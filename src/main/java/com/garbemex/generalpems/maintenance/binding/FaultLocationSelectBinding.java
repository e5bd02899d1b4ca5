/*
 * Binds a fault-location picker screen to its view model and a click listener. setClickListener
 * and setViewModel store their values and set dirty bits 2 and 4, and invalidateAll sets bit 8. A
 * new value in the view model's title LiveData sets bit 1 through onFieldChange. executeBindings
 * then updates only the views whose inputs changed: the filter image's click listener, the
 * location title text and the node picker's action listener.
 */
package com.garbemex.generalpems.maintenance.binding;

import com.garbemex.generalpems.maintenance.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.repair.faultreport.faultlocation.FaultLocationSelectViewModel;
import com.garbemex.generalpems.widget.TitleBarWrap;
import com.garbemex.generalpems.widget.picker.PickerNodeView;

public class FaultLocationSelectBinding extends FaultLocationBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 of the 7-slot binding array are located by view id; mapBindings finds the
        // lower slots from the layout itself.
        sViewsWithIds.put(com.garbemex.generalpems.maintenance.R.id.layout_about_title_bar, 4);
        sViewsWithIds.put(com.garbemex.generalpems.maintenance.R.id.text_submit, 5);
        sViewsWithIds.put(com.garbemex.generalpems.maintenance.R.id.layout_fault_location_content, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView locationText;
    /**
     * Bit 1 means the title LiveData value changed, bit 2 the click listener was set, bit 4 the
     * view model was set, and bit 8 a full rebind.
     */
    private long dirtyFlags;

    public FaultLocationSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FaultLocationSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the title LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TitleBarWrap) bindings[4], (LinearLayout) bindings[6], (PickerNodeView) bindings[3], (TextView) bindings[5]);
        this.dirtyFlags = -1;
        this.filterImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.locationText = (TextView) bindings[2];
        this.locationText.setTag(null);
        this.nodePicker.setTag(null);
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
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field, so any other id returns false.
                return onViewModelValueChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelValueChanged(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Returning true makes the library schedule
        // a rebind, and that pass recomputes the title under mask 13.
        if (fieldId == BR._all) {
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
            setViewModel((FaultLocationSelectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FaultLocationSelectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        FaultLocationSelectViewModel viewModel = this.viewModel;
        String locationTitle = null;
        PickerNodeView.NodePickerListener pickerListener = null;
        // Mask 13 covers bits 1, 4 and 8: a new LiveData value, a new view model or a full rebind,
        // each of which can change the title.
        if ((dirtyFlags & 13) != 0) {
            // The picker listener is read only under mask 12. When just the LiveData changed it
            // stays null here, but it is also not applied below.
            if ((dirtyFlags & 12) != 0 && viewModel != null) {
                pickerListener = viewModel.getPickerListener();
            }
            LiveData<String> titleLive = null;
            if (viewModel != null) {
                titleLive = viewModel.getTitleLive();
            }
            // Moves the slot 0 observer to the current view model's LiveData and drops any earlier
            // one; null only unregisters. The library observes LiveData only after a lifecycle
            // owner has been set on the binding.
            updateLiveDataRegistration(0, titleLive);
            String title = null;
            if (titleLive != null) {
                title = titleLive.getValue();
            }
            // The please_choose string comes first, followed by the current title value joined by
            // string concatenation.
            locationTitle = this.locationText.getResources().getString(com.garbemex.generalpems.maintenance.R.string.please_choose) + title;
        }
        // Mask 10 covers bits 2 and 8, so the click listener is reapplied only when it was set or
        // on a full rebind. A null listener removes the image's listener.
        if ((dirtyFlags & 10) != 0) {
            this.filterImage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.locationText, locationTitle);
        }
        // Mask 12 covers bits 4 and 8. A null view model passes a null listener to the picker.
        if ((dirtyFlags & 12) != 0) {
            this.nodePicker.setOnNodeActionListener(pickerListener);
        }
    }
}
