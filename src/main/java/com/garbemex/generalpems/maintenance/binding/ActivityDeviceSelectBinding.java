/*
 * Binds a DeviceSelectViewModel and a click listener to the device-selection screen. Each setter
 * sets a dirty bit and requests a rebind. The framework later calls executeBindings, which reads
 * and clears the bits under the lock and updates only the views whose inputs changed. The view
 * model's buttonLabel LiveData is observed as local field 0, so each posted value comes back
 * through onFieldChange and triggers another pass.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect.DeviceSelectViewModel;
import com.garbemex.generalpems.widget.NoScrollerViewPager;
import com.garbemex.generalpems.widget.TitleBarWrap;

/**
 * Binding of activity_device_select: the back image gets the click listener and the action text
 * at the right of the title bar shows viewModel.buttonLabel (the layout's own text until a label is
 * posted). Slot 0 is the root, 1 the back image and 2 the action text; 3 to 6 are found by id.
 */
public class ActivityDeviceSelectBinding extends DeviceSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings puts each of these views in the bindings array at the slot given here.
        sViewsWithIds.put(R.id.layout_about_title_bar, 3);
        sViewsWithIds.put(R.id.text_title_bar_title, 4);
        sViewsWithIds.put(R.id.tab_layout_device_select, 5);
        sViewsWithIds.put(R.id.pager_device_select_table, 6);
    }

    @NonNull
    private final LinearLayout mRootLayout;

    /**
     * 0x1 buttonLabel changed, 0x2 view model set, 0x4 click listener set, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityDeviceSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold indexes 0 to 6: the root, two tagged views, and the four views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityDeviceSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the buttonLabel LiveData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TitleBarWrap) bindings[3]
            , (LinearLayout) bindings[0]
            , (NoScrollerViewPager) bindings[6]
            , (TabLayout) bindings[5]
            , (TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to locate these views leaves them free for other
        // uses.
        this.backImage.setTag(null);
        this.titleText.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // This marks everything dirty, so the first pass binds both the label and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than viewModel or clickListener, which lets the caller
        // know the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DeviceSelectViewModel) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceSelectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only the dirty bit changes right away; views are updated later, when executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the buttonLabel LiveData, and BR._all stands for a whole-value change.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a copy and clearing it under the lock means a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceSelectViewModel viewModel = this.viewModel;
        View.OnClickListener clickListener = this.clickListener;
        String buttonLabel = null;

        // 0xb covers a label change, a new view model and a full rebind; a change to the listener
        // alone skips this block.
        if ((dirtyFlags & 0xbL) != 0) {
            MutableLiveData<String> buttonLabelLive = viewModel != null ? viewModel.getButtonLabel() : null;
            // This call moves the observer to the current LiveData, or drops it when the view
            // model is null.
            updateLiveDataRegistration(0, buttonLabelLive);
            if (buttonLabelLive != null) {
                buttonLabel = buttonLabelLive.getValue();
            }
            // Until a label is posted the text given in the layout stays.
            if (buttonLabel != null) {
                this.titleText.setText(buttonLabel);
            }
        }
        // 0xc covers a new listener or a full rebind, so a label update alone never touches the
        // back image.
        if ((dirtyFlags & 0xcL) != 0) {
            this.backImage.setOnClickListener(clickListener);
        }
    }
}
