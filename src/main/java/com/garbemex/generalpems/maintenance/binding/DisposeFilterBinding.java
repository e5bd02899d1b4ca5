/*
 * Keeps a filter form in step with a DisposeFilterViewModel through the data binding library. Nine
 * LiveData values of the view model are observed in slots 0 to 8. A change in any of them, like a
 * call to setFilter or setClickListener, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock, reads only the values whose bits
 * are set, and writes names into the CommonItemView rows, a formatted date range into the sixth
 * row, and the keyword into keywordEdit. Keyword edits flow back through searchTextListener, and
 * the cancel button clears the view model through onItemClick.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.listeners.ItemClickListener;
import com.garbemex.generalpems.maintenance.repair.dispose.filter.DisposeFilterViewModel;
import com.garbemex.generalpems.maintenance.util.DateUtils;
import com.garbemex.generalpems.widget.ItemSelectDialog;
import com.garbemex.protocols.database.bean.NodeInfo;

import java.util.Calendar;

/**
 * Implements ItemClickCallback so that the click listener built in the constructor for the cancel
 * button can call back into this object; the views it binds are passed up to AbstractFilterBinding
 * and used here through its fields.
 */
public class DisposeFilterBinding extends AbstractFilterBinding implements ItemClickListener.ItemClickCallback {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array;
     * slots 0 to 10 belong to the tagged views, so these take 11 to 15, and 16 is the array size
     * handed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_about_title_bar, 11);
        sViewsWithIds.put(R.id.text_title_bar_title, 12);
        sViewsWithIds.put(R.id.layout_dispose_filter_content, 13);
        sViewsWithIds.put(R.id.button_search, 14);
        sViewsWithIds.put(R.id.picker_normal_time_range_select, 15);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Two-way bound: executeBindings writes viewModel.keyword into it, and searchTextListener
     * writes its text back into the view model.
     */
    @NonNull
    private final EditText keywordEdit;
    // click listener
    @NonNull
    private final android.view.View.OnClickListener clickCallback;

    /**
     * mapBindings walks the root view and fills a 16-slot array of views, which the private
     * constructor then hands out by index.
     */
    public DisposeFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DisposeFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed LiveData slots and matches the nine cases of
        // onFieldChange; each cast must agree with the view type the layout has at that index.
        super(bindingComponent, root, 9
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[14]
                , (android.widget.ImageView) bindings[1]
                , (com.garbemex.generalpems.widget.CommonItemView) bindings[8]
                , (com.garbemex.generalpems.widget.CommonItemView) bindings[2]
                , (com.garbemex.generalpems.widget.CommonItemView) bindings[3]
                , (com.garbemex.generalpems.widget.CommonItemView) bindings[4]
                , (com.garbemex.generalpems.widget.CommonItemView) bindings[7]
                , (com.garbemex.generalpems.widget.CommonItemView) bindings[5]
                , (com.garbemex.generalpems.widget.CommonItemView) bindings[6]
                , (com.garbemex.generalpems.widget.TitleBarWrap) bindings[11]
                , (android.widget.LinearLayout) bindings[13]
                , (com.garbemex.generalpems.widget.picker.PickerTimeRangeView) bindings[15]
                , (android.widget.TextView) bindings[12]
                );
        // Clears the layout tags by which mapBindings found these views.
        this.cancelButton.setTag(null);
        this.iconView.setTag(null);
        this.firstFilterItem.setTag(null);
        this.secondFilterItem.setTag(null);
        this.thirdFilterItem.setTag(null);
        this.fourthFilterItem.setTag(null);
        this.fifthFilterItem.setTag(null);
        this.sixthFilterItem.setTag(null);
        this.seventhFilterItem.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.keywordEdit = (android.widget.EditText) bindings[9];
        this.keywordEdit.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        clickCallback = new com.garbemex.generalpems.maintenance.listeners.ItemClickListener(this, 1);
        // Leaves only bit 11 set, so the first executeBindings attaches the listeners and computes
        // every value.
        invalidateAll();
    }
    /**
     * Replaces the flags with bit 11 alone rather than ORing it in; every mask in executeBindings
     * contains 0x800, so the next pass rebinds every view and re-registers every observer.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or an observer marks a change until executeBindings clears the
     * flags.
     */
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
     * Called by the library when an observed LiveData emits; localFieldId is the slot given to
     * updateLiveDataRegistration in executeBindings, so slot numbers here and there must agree. A
     * true result makes the library schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((androidx.lifecycle.MutableLiveData<java.util.Calendar>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceNode((androidx.lifecycle.MutableLiveData<com.garbemex.protocols.database.bean.NodeInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelCategory((androidx.lifecycle.MutableLiveData<com.garbemex.generalpems.widget.ItemSelectDialog.ItemBean>) object, fieldId);
            case 3 :
                return onChangeViewModelLocationNode((androidx.lifecycle.MutableLiveData<com.garbemex.protocols.database.bean.NodeInfo>) object, fieldId);
            case 4 :
                return onChangeViewModelEndTime((androidx.lifecycle.MutableLiveData<java.util.Calendar>) object, fieldId);
            case 5 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<com.garbemex.generalpems.widget.ItemSelectDialog.ItemBean>) object, fieldId);
            case 6 :
                return onChangeViewModelType((androidx.lifecycle.MutableLiveData<com.garbemex.generalpems.widget.ItemSelectDialog.ItemBean>) object, fieldId);
            case 7 :
                return onChangeViewModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFaultNode((androidx.lifecycle.MutableLiveData<com.garbemex.protocols.database.bean.NodeInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks only its own bit and only for BR._all, the id that LiveData
     * changes are reported with; for example a new start time sets 0x1, which passes the 0xc11
     * test and refreshes just the date row.
     */
    private boolean onChangeViewModelStartTime(MutableLiveData<Calendar> ViewModelStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory(MutableLiveData<com.garbemex.generalpems.widget.ItemSelectDialog.ItemBean> ViewModelCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceNode(MutableLiveData<com.garbemex.protocols.database.bean.NodeInfo> ViewModelDeviceNode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationNode(MutableLiveData<com.garbemex.protocols.database.bean.NodeInfo> ViewModelLocationNode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(MutableLiveData<Calendar> ViewModelEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(MutableLiveData<com.garbemex.generalpems.widget.ItemSelectDialog.ItemBean> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(MutableLiveData<com.garbemex.generalpems.widget.ItemSelectDialog.ItemBean> ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(MutableLiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaultNode(MutableLiveData<com.garbemex.protocols.database.bean.NodeInfo> ViewModelFaultNode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter and returns false for ids this layout
     * does not declare, leaving the value unset.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.filter == variableId) {
            setFilter((DisposeFilterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x200 is tested only by the 0xa00 mask, so a new listener reaches iconView and nothing
     * else is recomputed.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is part of every view-model mask, so a new view model, or null, re-reads all nine
     * LiveData values and moves each observer slot onto the new object's LiveData; with null the
     * name rows and the keyword receive null.
     */
    @Override
    public void setFilter(@Nullable DisposeFilterViewModel Filter) {
        this.filter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and resetting the flags inside the lock means a change marked while
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener ClickListener = this.clickListener;
        // viewModel
        DisposeFilterViewModel viewModel = this.filter;
        // formatted range of viewModel.startTime and viewModel.endTime
        java.lang.String viewModelDateRange = null;
        // viewModel.deviceNode.getValue().getNodeName()
        java.lang.String viewModelDeviceNodeName = null;
        // viewModel.category.getValue().getName()
        java.lang.String viewModelCategoryName = null;
        // viewModel.locationNode.getValue().getNodeName()
        java.lang.String viewModelLocationNodeName = null;
        // viewModel.status.getValue().getName()
        java.lang.String viewModelStatusName = null;
        // viewModel.type.getValue().getName()
        java.lang.String viewModelTypeName = null;
        // viewModel.keyword.getValue()
        java.lang.String viewModelKeywordValue = null;
        // viewModel.faultNode.getValue().getNodeName()
        java.lang.String viewModelFaultNodeName = null;

        // 0xdff is every bit except 0x200, so a pass caused only by a new click listener skips all
        // LiveData reads.
        if ((dirtyFlags & 0xdffL) != 0L) {

            // Start and end share one row, so a change to either (0x1 or 0x10) recomputes the
            // range from both current values, and both slots are re-registered together.
            if ((dirtyFlags & 0xc11L) != 0L) {
                // viewModel.startTime
                LiveData<Calendar> viewModelStartTime = null;
                // viewModel.endTime
                LiveData<Calendar> viewModelEndTime = null;
                // With no view model both LiveData stay null and formatDateRange receives two
                // nulls.
                if (viewModel != null) {
                    viewModelStartTime = viewModel.getStartCalendar();
                    viewModelEndTime = viewModel.getEndCalendar();
                }
                // Registering in slots 0 and 4 is what routes later emissions to onFieldChange
                // cases 0 and 4.
                updateLiveDataRegistration(0, viewModelStartTime);
                updateLiveDataRegistration(4, viewModelEndTime);

                viewModelDateRange = DateUtils.formatDateRange(
                        viewModelStartTime != null ? viewModelStartTime.getValue() : null,
                        viewModelEndTime != null ? viewModelEndTime.getValue() : null);
            }
            // The node and item blocks below follow one pattern: fetch the LiveData, register it
            // in its slot, and take the name only when a value is present, so an empty LiveData
            // leaves the name null.
            if ((dirtyFlags & 0xc02L) != 0L) {
                // viewModel.deviceNode
                LiveData<NodeInfo> viewModelDeviceNode = viewModel != null ? viewModel.getDeviceType() : null;
                updateLiveDataRegistration(1, viewModelDeviceNode);

                NodeInfo viewModelDeviceNodeValue = viewModelDeviceNode != null ? viewModelDeviceNode.getValue() : null;
                if (viewModelDeviceNodeValue != null) {
                    viewModelDeviceNodeName = viewModelDeviceNodeValue.getNodeName();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                // viewModel.category
                LiveData<ItemSelectDialog.ItemBean> viewModelCategory = viewModel != null ? viewModel.getIsDetention() : null;
                updateLiveDataRegistration(2, viewModelCategory);

                ItemSelectDialog.ItemBean viewModelCategoryValue = viewModelCategory != null ? viewModelCategory.getValue() : null;
                if (viewModelCategoryValue != null) {
                    viewModelCategoryName = viewModelCategoryValue.getName();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                // viewModel.locationNode
                LiveData<NodeInfo> viewModelLocationNode = viewModel != null ? viewModel.getDeviceDepart() : null;
                updateLiveDataRegistration(3, viewModelLocationNode);

                NodeInfo viewModelLocationNodeValue = viewModelLocationNode != null ? viewModelLocationNode.getValue() : null;
                if (viewModelLocationNodeValue != null) {
                    viewModelLocationNodeName = viewModelLocationNodeValue.getNodeName();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                // viewModel.status
                LiveData<ItemSelectDialog.ItemBean> viewModelStatus = viewModel != null ? viewModel.getRepairStatus() : null;
                updateLiveDataRegistration(5, viewModelStatus);

                ItemSelectDialog.ItemBean viewModelStatusValue = viewModelStatus != null ? viewModelStatus.getValue() : null;
                if (viewModelStatusValue != null) {
                    viewModelStatusName = viewModelStatusValue.getName();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                // viewModel.type
                LiveData<ItemSelectDialog.ItemBean> viewModelType = viewModel != null ? viewModel.getUrgencyLevel() : null;
                updateLiveDataRegistration(6, viewModelType);

                ItemSelectDialog.ItemBean viewModelTypeValue = viewModelType != null ? viewModelType.getValue() : null;
                if (viewModelTypeValue != null) {
                    viewModelTypeName = viewModelTypeValue.getName();
                }
            }
            // Unlike the other rows, the keyword is used as it is, including null.
            if ((dirtyFlags & 0xc80L) != 0L) {
                // viewModel.keyword
                LiveData<java.lang.String> viewModelKeyword = viewModel != null ? viewModel.getSearchKey() : null;
                updateLiveDataRegistration(7, viewModelKeyword);

                if (viewModelKeyword != null) {
                    viewModelKeywordValue = viewModelKeyword.getValue();
                }
            }
            // 0xd00 combines the faultNode bit 0x100 with the view-model and full-rebind bits.
            if ((dirtyFlags & 0xd00L) != 0L) {
                // viewModel.faultNode
                LiveData<NodeInfo> viewModelFaultNode = viewModel != null ? viewModel.getFaultPosition() : null;
                updateLiveDataRegistration(8, viewModelFaultNode);

                NodeInfo viewModelFaultNodeValue = viewModelFaultNode != null ? viewModelFaultNode.getValue() : null;
                if (viewModelFaultNodeValue != null) {
                    viewModelFaultNodeName = viewModelFaultNodeValue.getNodeName();
                }
            }
        }

        // Only a full rebind attaches these, because clickCallback and searchTextListener live as
        // long as the binding and read this.filter when they fire.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.cancelButton.setOnClickListener(clickCallback);
            // The inverse listener runs after each text change and copies the text into
            // viewModel.getSearchKey().
            TextViewBindingAdapter.setTextWatcher(this.keywordEdit, null, null, null, searchTextListener);
        }
        // 0xa00 means a new click listener or a full rebind; a null listener removes any earlier
        // one from iconView.
        if ((dirtyFlags & 0xa00L) != 0L) {
            this.iconView.setOnClickListener(ClickListener);
        }
        // Each row is written under the same mask that computed its value, so a row never receives
        // a string that is null only because its block was skipped.
        if ((dirtyFlags & 0xc40L) != 0L) {
            this.firstFilterItem.setValue(viewModelTypeName);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            this.secondFilterItem.setValue(viewModelFaultNodeName);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            this.thirdFilterItem.setValue(viewModelDeviceNodeName);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            this.fourthFilterItem.setValue(viewModelLocationNodeName);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            this.fifthFilterItem.setValue(viewModelCategoryName);
        }
        // Example: after endTime emits, dirtyFlags is 0x10; 0x10 & 0xc11 is non-zero, so only the
        // date block and this row run.
        if ((dirtyFlags & 0xc11L) != 0L) {
            this.sixthFilterItem.setValue(viewModelDateRange);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            this.seventhFilterItem.setValue(viewModelStatusName);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
        // ends the round trip that starts when searchTextListener writes a typed keyword back.
        if ((dirtyFlags & 0xc80L) != 0L) {
            TextViewBindingAdapter.setText(this.keywordEdit, viewModelKeywordValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int index, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garbemex.generalpems.maintenance.repair.dispose.filter.DisposeFilterViewModel viewModel = this.filter;



        // Reads this.filter at click time, so the view model that is current when the cancel
        // button is pressed gets cleared; without one the click does nothing, and neither index
        // nor the view is used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.clear();
        }
    }
    // writes the edited keyword back into viewModel.keyword
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        // Runs for each text change of keywordEdit; it reads the text first and writes it only
        // when both the view model and its keyword LiveData exist, otherwise the edit is dropped.
        @Override
        public void onChange() {
            // localize variables for thread safety
            // viewModel
            com.garbemex.generalpems.maintenance.repair.dispose.filter.DisposeFilterViewModel viewModel = filter;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSearchKey()
            MutableLiveData<java.lang.String> viewModelGetKeywordLiveData = null;
            // text of keywordEdit
            java.lang.String keywordEditAndroidTextAttrChanged = TextViewBindingAdapter.getTextString(keywordEdit);
            // viewModel.getSearchKey() != null
            boolean viewModelGetKeywordLiveDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetKeywordLiveData = viewModel.getSearchKey();

                viewModelGetKeywordLiveDataJavaLangObjectNull = (viewModelGetKeywordLiveData) != (null);
                if (viewModelGetKeywordLiveDataJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, where text watchers are
                    // called; the new value then returns through flag 0x80.
                    viewModelGetKeywordLiveData.setValue(keywordEditAndroidTextAttrChanged);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startTime
        flag 1 (0x2L): viewModel.deviceNode
        flag 2 (0x4L): viewModel.category
        flag 3 (0x8L): viewModel.locationNode
        flag 4 (0x10L): viewModel.endTime
        flag 5 (0x20L): viewModel.status
        flag 6 (0x40L): viewModel.type
        flag 7 (0x80L): viewModel.keyword
        flag 8 (0x100L): viewModel.faultNode
        flag 9 (0x200L): clickListener
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
