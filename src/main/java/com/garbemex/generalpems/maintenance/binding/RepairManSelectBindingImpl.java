/*
 * Binds a team selection screen to a RepairManSelectViewModel. The view model's team options and
 * its selected option, both LiveData, are observed in slots 0 and 1 and pushed into a
 * CommonFilterBar. Setters and observer changes set bits in mDirtyFlags; executeBindings takes and
 * clears them, then updates only the parts whose bits are set. A pick made in the filter bar comes
 * back through onCommonFilter and is passed to selectTeam, and the back button uses whatever click
 * listener the host supplies.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.listeners.CommonFilterAdapter;
import com.garbemex.generalpems.maintenance.repair.assigning.RepairManSelectViewModel;
import com.garbemex.generalpems.widget.bar.CommonFilterBar;

import java.util.List;

public class RepairManSelectBindingImpl extends AbstractRepairManSelectBinding implements CommonFilterAdapter.CommonFilterCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 11 hold views found by id alone; 0 to 2 are the tagged ones, which gives an array
     * of 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_about_title_bar, 3);
        sViewsWithIds.put(R.id.text_title_bar_title, 4);
        sViewsWithIds.put(R.id.text_confirm, 5);
        sViewsWithIds.put(R.id.layout_repair_history_content_parent, 6);
        sViewsWithIds.put(R.id.text_check_status, 7);
        sViewsWithIds.put(R.id.text_repair_man_name, 8);
        sViewsWithIds.put(R.id.text_phone_number, 9);
        sViewsWithIds.put(R.id.text_is_class_group, 10);
        sViewsWithIds.put(R.id.recycler_repair_history, 11);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // select listener
    @NonNull
    private final CommonFilterBar.OnSelectListener filterSelectListener;

    /**
     * mapBindings fills the 12-slot array that the private constructor distributes by index.
     */
    public RepairManSelectBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RepairManSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots, one for each case in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (com.garbemex.generalpems.widget.TitleBarWrap) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (com.garbemex.generalpems.widget.bar.CommonFilterBar) bindings[2]
                );
        // Clears the layout tags by which mapBindings found these views.
        this.backButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filterBar.setTag(null);
        setRootTag(root);
        // listeners
        filterSelectListener = new com.garbemex.generalpems.maintenance.listeners.CommonFilterAdapter(this, 1);
        // Leaves only bit 4 set, so the first pass installs the select listener and reads both
        // LiveData values.
        invalidateAll();
    }
    /**
     * Overwrites the flags with 0x10, which every mask in executeBindings contains, forcing a full
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId matches the slot passed to updateLiveDataRegistration: 0 for the option list
     * and 1 for the selection. A true result makes the library schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelRepairManList((androidx.lifecycle.LiveData<java.util.List<com.garbemex.generalpems.widget.bar.CommonFilterBar.FilterOption>>) object, fieldId);
            case 1 :
                return onChangeModelSelected((androidx.lifecycle.MutableLiveData<com.garbemex.generalpems.widget.bar.CommonFilterBar.FilterOption>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 only for BR._all, the id that LiveData changes arrive with; for example a new list
     * sets 0x1, which passes 0x19, so only setBeanList runs.
     */
    private boolean onChangeModelRepairManList(androidx.lifecycle.LiveData<java.util.List<CommonFilterBar.FilterOption>> ModelRepairManList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelected(MutableLiveData<com.garbemex.generalpems.widget.bar.CommonFilterBar.FilterOption> ModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((RepairManSelectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x4 is tested only by the 0x14 mask, so a new listener is applied to backButton alone.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * 0x8 is in both the list mask and the selection mask, so a new view model re-reads and
     * re-registers both LiveData.
     */
    @Override
    public void setViewModel(@Nullable RepairManSelectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under the lock, so changes marked during the update set new
        // bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener ClickListener = this.clickListener;
        // viewModel.getTeamFilterItems()
        LiveData<List<CommonFilterBar.FilterOption>> ModelRepairManList = null;
        // viewModel.getTeamFilterItems().getValue()
        List<CommonFilterBar.FilterOption> modelRepairManListE = null;
        // viewModel.getSelectedTeam()
        LiveData<CommonFilterBar.FilterOption> ModelSelected = null;
        // viewModel.getSelectedTeam().getValue()
        CommonFilterBar.FilterOption modelSelectedE = null;
        // viewModel
        com.garbemex.generalpems.maintenance.repair.assigning.RepairManSelectViewModel viewModel = this.viewModel;



        if ((dirtyFlags & 0x1bL) != 0L) {


            // 0x19 means the list changed, the view model was replaced, or a full rebind; without
            // a view model the slot is registered with null and the bar receives a null list.
            if ((dirtyFlags & 0x19L) != 0L) {

                    // read viewModel.getTeamFilterItems()
                    ModelRepairManList = viewModel != null ? viewModel.getTeamFilterItems() : ModelRepairManList;


                    updateLiveDataRegistration(0, ModelRepairManList);


                if (ModelRepairManList != null) {
                    // read viewModel.getTeamFilterItems().getValue()
                    modelRepairManListE = ModelRepairManList.getValue();
                }
            }
            // 0x1a applies the same test to the selection in slot 1.
            if ((dirtyFlags & 0x1aL) != 0L) {

                    // read viewModel.getSelectedTeam()
                    ModelSelected = viewModel != null ? viewModel.getSelectedTeam() : ModelSelected;


                    updateLiveDataRegistration(1, ModelSelected);


                if (ModelSelected != null) {
                    // read viewModel.getSelectedTeam().getValue()
                    modelSelectedE = ModelSelected.getValue();
                }
            }
        }

        // 0x14 means a new click listener or a full rebind; a null listener removes any earlier
        // one from backButton.
        if ((dirtyFlags & 0x14L) != 0L) {

            this.backButton.setOnClickListener(ClickListener);
        }
        // When both changed in one pass, the bar gets the list before the selection.
        if ((dirtyFlags & 0x19L) != 0L) {

            this.filterBar.setBeanList(modelRepairManListE);
        }
        // Only a full rebind attaches the select listener; it reads this.viewModel when fired, so
        // a later view model needs no re-attachment.
        if ((dirtyFlags & 0x10L) != 0L) {

            this.filterBar.setOnSelectListener(this.filterSelectListener);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {

            this.filterBar.setBeanSelect(modelSelectedE);
        }
    }
    // callback impls
    @Override
    public final void onCommonFilter(int index, CommonFilterBar.FilterOption callbackArg_1) {
            // localize variables for thread safety
            // viewModel
            com.garbemex.generalpems.maintenance.repair.assigning.RepairManSelectViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The index is not used; the chosen option goes to the view model that is current at
            // selection time and is dropped when none is set.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.selectTeam(callbackArg_1);
            }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getTeamFilterItems()
        flag 1 (0x2L): viewModel.getSelectedTeam()
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
