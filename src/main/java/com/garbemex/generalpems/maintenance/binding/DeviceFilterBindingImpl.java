/*
 * Binds a device-filter screen layout to a DeviceFilterViewModel, showing twelve LiveData values
 * from the view model in seven item views and two edit texts, and writing edits in those two edit
 * texts back to the view model. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, then updates only the
 * views whose sources changed, re-registering observers on the current LiveData instances as it
 * goes. Bits 0x1 to 0x800 follow local field ids 0 to 11, 0x1000 marks a new click listener,
 * 0x2000 a new view model and 0x4000 a full refresh. The reset button reaches onItemClick through
 * an ItemClickListener, and onItemClick calls clearFilters on the view model.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.adapter.CustomBindingAdapter;
import com.garbemex.generalpems.maintenance.listeners.ItemClickListener;
import com.garbemex.generalpems.maintenance.device.filter.DeviceFilterViewModel;
import com.garbemex.generalpems.widget.ItemSelectDialog;
import com.garbemex.protocols.database.bean.NodeInfo;

public class DeviceFilterBindingImpl extends DeviceFilterBinding implements ItemClickListener.ItemClickCallback {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots 12 to 15 in the bindings
     * array, so mapBindings can find them by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_about_title_bar, 12);
        sViewsWithIds.put(R.id.text_title_bar_title, 13);
        sViewsWithIds.put(R.id.layout_dispose_filter_content, 14);
        sViewsWithIds.put(R.id.button_search, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText firstEditText;
    @NonNull
    private final android.widget.EditText secondEditText;
    // variables
    private final View.OnClickListener clickListener2;
    /**
     * Inverse side of the two-way binding on firstEditText: after its text changes, the new text
     * is pushed into the view model's getDeviceCode LiveData, the same LiveData executeBindings
     * reads under bit 0x40 to fill this field.
     */
    private androidx.databinding.InverseBindingListener firstTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Text is read when the callback fires, and mViewModel is read into a local once so
            // both null checks and the write use the same instance.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstEditText);
            // localize variables for thread safety
            MutableLiveData<java.lang.String> liveData = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // liveData != null
            boolean liveDataJavaLangObjectNull = false;
            // data
            DeviceFilterViewModel data = mViewModel;

            // With no view model, or a null LiveData, the typed text is dropped and nothing is
            // stored.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                liveData = data.getDeviceCode();
                liveDataJavaLangObjectNull = (liveData) != (null);
                if (liveDataJavaLangObjectNull) {
                    liveData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way write-back for secondEditText, targeting getDeviceName, which executeBindings
     * reads under bit 0x10 to display in this field.
     */
    private androidx.databinding.InverseBindingListener secondTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(secondEditText);
            // localize variables for thread safety
            MutableLiveData<java.lang.String> liveData = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // liveData != null
            boolean liveDataJavaLangObjectNull = false;
            // data
            DeviceFilterViewModel data = mViewModel;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                liveData = data.getDeviceName();
                liveDataJavaLangObjectNull = (liveData) != (null);
                if (liveDataJavaLangObjectNull) {
                    liveData.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the root view and fills a 16-slot array, slots 0 to 11
     * from binding tags and 12 to 15 from sViewsWithIds.
     */
    public DeviceFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DeviceFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed to the superclass is the number of observable local fields, matching ids 0
        // to 11 handled in onFieldChange; the array slots are cast to the exact view types the
        // layout holds at each position.
        super(bindingComponent, root, 12
                , (android.widget.Button) bindings[11], (android.widget.Button) bindings[15], (android.widget.ImageView) bindings[1]
                , (com.garbemex.generalpems.widget.CommonItemView) bindings[5], (com.garbemex.generalpems.widget.CommonItemView) bindings[7], (com.garbemex.generalpems.widget.CommonItemView) bindings[4]
                , (com.garbemex.generalpems.widget.CommonItemView) bindings[8], (com.garbemex.generalpems.widget.CommonItemView) bindings[9], (com.garbemex.generalpems.widget.CommonItemView) bindings[10]
                , (com.garbemex.generalpems.widget.CommonItemView) bindings[6], (com.garbemex.generalpems.widget.TitleBarWrap) bindings[12], (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[13]);
        // Clears the binding tag each bound view carried so it is no longer mistaken for an
        // unprocessed binding tag.
        this.resetButton.setTag(null);
        this.closeIcon.setTag(null);
        this.firstItemView.setTag(null);
        this.secondItemView.setTag(null);
        this.thirdItemView.setTag(null);
        this.fourthItemView.setTag(null);
        this.fifthItemView.setTag(null);
        this.sixthItemView.setTag(null);
        this.seventhItemView.setTag(null);
        // The root layout and the two edit texts are held only in this class, since the text
        // watchers and two-way text need direct access to them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstEditText = (android.widget.EditText) bindings[2];
        this.firstEditText.setTag(null);
        this.secondEditText = (android.widget.EditText) bindings[3];
        this.secondEditText.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        clickListener2 = new ItemClickListener(this, 1);
        // Ends construction by forcing the first full pass, so every view is filled and the
        // listeners are attached before the layout is first drawn.
        invalidateAll();
    }
    /**
     * Replaces all pending bits with 0x4000 alone; every mask tested in executeBindings includes
     * 0x4000, so the next pass rebinds everything, including the one-time listener and text
     * watcher setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether field, variable or full-refresh, counts as pending work; the check
        // runs under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids; returns false for any id this layout does not declare, so
     * callers can tell the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.garbemex.generalpems.maintenance.device.filter.DeviceFilterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x1000 and schedules a rebind; in executeBindings only the
     * 0x5000 mask uses this bit, so only the close icon's listener is updated.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2000, which is part of every 0x6xxx mask, so a new view model makes the next
     * pass re-read all twelve LiveData sources and move each observer onto the new instances.
     */
    @Override
    public void setViewModel(@Nullable com.garbemex.generalpems.maintenance.device.filter.DeviceFilterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot passed to
     * updateLiveDataRegistration, so id 4, for example, is the getDeviceName source and sets bit
     * 0x10.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstItem((androidx.lifecycle.MutableLiveData<com.garbemex.generalpems.widget.ItemSelectDialog.ItemBean>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstNode((androidx.lifecycle.MutableLiveData<com.garbemex.protocols.database.bean.NodeInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelSecondCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelThirdCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSecondItem((androidx.lifecycle.MutableLiveData<com.garbemex.generalpems.widget.ItemSelectDialog.ItemBean>) object, fieldId);
            case 6 :
                return onChangeViewModelFourthCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSecondNode((androidx.lifecycle.MutableLiveData<com.garbemex.protocols.database.bean.NodeInfo>) object, fieldId);
            case 8 :
                return onChangeViewModelThirdItem((androidx.lifecycle.MutableLiveData<com.garbemex.generalpems.widget.ItemSelectDialog.ItemBean>) object, fieldId);
            case 9 :
                return onChangeViewModelFourthItem((androidx.lifecycle.MutableLiveData<com.garbemex.generalpems.widget.ItemSelectDialog.ItemBean>) object, fieldId);
            case 10 :
                return onChangeViewModelThirdNode((androidx.lifecycle.MutableLiveData<com.garbemex.protocols.database.bean.NodeInfo>) object, fieldId);
            case 11 :
                return onChangeViewModelFifthCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is requested.
        return false;
    }
    /**
     * Each of these handlers reacts only to a whole-value change reported as BR._all, sets the
     * single bit for its field (here 0x1) and returns true so a rebind is requested; any other
     * fieldId is ignored.
     */
    private boolean onChangeViewModelFirstItem(androidx.lifecycle.MutableLiveData<com.garbemex.generalpems.widget.ItemSelectDialog.ItemBean> ViewModelFirstItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNode(androidx.lifecycle.MutableLiveData<com.garbemex.protocols.database.bean.NodeInfo> ViewModelFirstNode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThirdCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondItem(androidx.lifecycle.MutableLiveData<com.garbemex.generalpems.widget.ItemSelectDialog.ItemBean> ViewModelSecondItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourthCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFourthCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondNode(androidx.lifecycle.MutableLiveData<com.garbemex.protocols.database.bean.NodeInfo> ViewModelSecondNode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdItem(androidx.lifecycle.MutableLiveData<com.garbemex.generalpems.widget.ItemSelectDialog.ItemBean> ViewModelThirdItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourthItem(androidx.lifecycle.MutableLiveData<com.garbemex.generalpems.widget.ItemSelectDialog.ItemBean> ViewModelFourthItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdNode(androidx.lifecycle.MutableLiveData<com.garbemex.protocols.database.bean.NodeInfo> ViewModelThirdNode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFifthCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFifthCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the batched update: snapshots and clears the dirty bits, recomputes only the values
     * whose masks match, then pushes them into the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and zeroed under the lock, so a change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so one pass works against a single click
        // listener and view model even if a setter runs meanwhile.
        View.OnClickListener clickListener1 = mClickListener;
        DeviceFilterViewModel viewModel1 = mViewModel;
        LiveData<ItemSelectDialog.ItemBean> viewModelFirstItem = null;
        ItemSelectDialog.ItemBean viewModelFirstItemGetValue = null;
        java.lang.String viewModelFirstItemText = null;
        LiveData<java.lang.String> viewModelFirstCode = null;
        java.lang.String viewModelFirstCodeGetValue = null;
        boolean viewModelFirstCodeNotEmpty = false;
        LiveData<NodeInfo> viewModelFirstNode = null;
        NodeInfo viewModelFirstNodeGetValue = null;
        java.lang.String viewModelFirstNodeName = null;
        LiveData<java.lang.String> viewModelSecondCode = null;
        java.lang.String viewModelSecondCodeGetValue = null;
        boolean viewModelSecondCodeNotEmpty = false;
        LiveData<java.lang.String> viewModelThirdCode = null;
        java.lang.String viewModelThirdCodeGetValue = null;
        LiveData<ItemSelectDialog.ItemBean> viewModelSecondItem = null;
        ItemSelectDialog.ItemBean viewModelSecondItemGetValue = null;
        java.lang.String viewModelSecondItemText = null;
        LiveData<java.lang.String> viewModelFourthCode = null;
        java.lang.String viewModelFourthCodeGetValue = null;
        LiveData<NodeInfo> viewModelSecondNode = null;
        NodeInfo viewModelSecondNodeGetValue = null;
        java.lang.String viewModelSecondNodeName = null;
        LiveData<ItemSelectDialog.ItemBean> viewModelThirdItem = null;
        ItemSelectDialog.ItemBean viewModelThirdItemGetValue = null;
        java.lang.String viewModelThirdItemText = null;
        LiveData<ItemSelectDialog.ItemBean> viewModelFourthItem = null;
        ItemSelectDialog.ItemBean viewModelFourthItemGetValue = null;
        java.lang.String viewModelFourthItemText = null;
        LiveData<NodeInfo> viewModelThirdNode = null;
        NodeInfo viewModelThirdNodeGetValue = null;
        java.lang.String viewModelThirdNodeName = null;
        LiveData<java.lang.String> viewModelFifthCode = null;
        java.lang.String viewModelFifthCodeGetValue = null;
        boolean viewModelFifthCodeNotEmpty = false;

        // 0x6fff covers field bits 0x1 to 0x800 plus 0x2000 and 0x4000; a change of the click
        // listener alone (0x1000) skips all view-model reads.
        if ((dirtyFlags & 0x6fffL) != 0) {

            // Each block follows the same pattern: 0x6001 means full refresh, new view model or a
            // firstItem change; the LiveData is fetched only when a view model exists, otherwise
            // it stays null.
            if ((dirtyFlags & 0x6001L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.firstItem
                    viewModelFirstItem = viewModel1.getField23Item();
                }
                // Moves the observer for slot 0 onto the current LiveData, or removes it when that
                // is null, so later changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelFirstItem);

                if (viewModelFirstItem != null) {
                    viewModelFirstItemGetValue = viewModelFirstItem.getValue();
                }
                // A null LiveData value leaves the text null, so the item view is given null
                // rather than failing.
                if (viewModelFirstItemGetValue != null) {
                    viewModelFirstItemText = viewModelFirstItemGetValue.getText();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.firstCode
                    viewModelFirstCode = viewModel1.getField23Name();
                }
                updateLiveDataRegistration(1, viewModelFirstCode);

                if (viewModelFirstCode != null) {
                    viewModelFirstCodeGetValue = viewModelFirstCode.getValue();
                }
                // TextUtils.isEmpty is true for both null and "", so a missing or empty name
                // yields false and that false is what gets passed to setVisible for fifthItemView.
                viewModelFirstCodeNotEmpty = !TextUtils.isEmpty(viewModelFirstCodeGetValue);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.firstNode
                    viewModelFirstNode = viewModel1.getFaultPosition();
                }
                updateLiveDataRegistration(2, viewModelFirstNode);

                if (viewModelFirstNode != null) {
                    viewModelFirstNodeGetValue = viewModelFirstNode.getValue();
                }
                if (viewModelFirstNodeGetValue != null) {
                    viewModelFirstNodeName = viewModelFirstNodeGetValue.getNodeName();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.secondCode
                    viewModelSecondCode = viewModel1.getField22Name();
                }
                updateLiveDataRegistration(3, viewModelSecondCode);

                if (viewModelSecondCode != null) {
                    viewModelSecondCodeGetValue = viewModelSecondCode.getValue();
                }
                viewModelSecondCodeNotEmpty = !TextUtils.isEmpty(viewModelSecondCodeGetValue);
            }
            // Note the mapping by getter, not by local name: getDeviceName feeds secondEditText
            // and getDeviceCode (bit 0x40) feeds firstEditText, matching the two text watchers.
            if ((dirtyFlags & 0x6010L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.thirdCode
                    viewModelThirdCode = viewModel1.getDeviceName();
                }
                updateLiveDataRegistration(4, viewModelThirdCode);

                if (viewModelThirdCode != null) {
                    viewModelThirdCodeGetValue = viewModelThirdCode.getValue();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.secondItem
                    viewModelSecondItem = viewModel1.getField24Item();
                }
                updateLiveDataRegistration(5, viewModelSecondItem);

                if (viewModelSecondItem != null) {
                    viewModelSecondItemGetValue = viewModelSecondItem.getValue();
                }
                if (viewModelSecondItemGetValue != null) {
                    viewModelSecondItemText = viewModelSecondItemGetValue.getText();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.fourthCode
                    viewModelFourthCode = viewModel1.getDeviceCode();
                }
                updateLiveDataRegistration(6, viewModelFourthCode);

                if (viewModelFourthCode != null) {
                    viewModelFourthCodeGetValue = viewModelFourthCode.getValue();
                }
            }
            // getDeviceType, getDeviceDepart and getFaultPosition hold NodeInfo values, and only
            // their node name is shown; a null NodeInfo gives a null name.
            if ((dirtyFlags & 0x6080L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.secondNode
                    viewModelSecondNode = viewModel1.getDeviceType();
                }
                updateLiveDataRegistration(7, viewModelSecondNode);

                if (viewModelSecondNode != null) {
                    viewModelSecondNodeGetValue = viewModelSecondNode.getValue();
                }
                if (viewModelSecondNodeGetValue != null) {
                    viewModelSecondNodeName = viewModelSecondNodeGetValue.getNodeName();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.thirdItem
                    viewModelThirdItem = viewModel1.getField22Item();
                }
                updateLiveDataRegistration(8, viewModelThirdItem);

                if (viewModelThirdItem != null) {
                    viewModelThirdItemGetValue = viewModelThirdItem.getValue();
                }
                if (viewModelThirdItemGetValue != null) {
                    viewModelThirdItemText = viewModelThirdItemGetValue.getText();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.fourthItem
                    viewModelFourthItem = viewModel1.getDeviceStatus();
                }
                updateLiveDataRegistration(9, viewModelFourthItem);

                if (viewModelFourthItem != null) {
                    viewModelFourthItemGetValue = viewModelFourthItem.getValue();
                }
                if (viewModelFourthItemGetValue != null) {
                    viewModelFourthItemText = viewModelFourthItemGetValue.getText();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.thirdNode
                    viewModelThirdNode = viewModel1.getDeviceDepart();
                }
                updateLiveDataRegistration(10, viewModelThirdNode);

                if (viewModelThirdNode != null) {
                    viewModelThirdNodeGetValue = viewModelThirdNode.getValue();
                }
                if (viewModelThirdNodeGetValue != null) {
                    viewModelThirdNodeName = viewModelThirdNodeGetValue.getNodeName();
                }
            }
            // Example: a change to getField24Name sets 0x800, so only this block runs and only
            // sixthItemView's name and visibility are updated below.
            if ((dirtyFlags & 0x6800L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.fifthCode
                    viewModelFifthCode = viewModel1.getField24Name();
                }
                updateLiveDataRegistration(11, viewModelFifthCode);

                if (viewModelFifthCode != null) {
                    viewModelFifthCodeGetValue = viewModelFifthCode.getValue();
                }
                viewModelFifthCodeNotEmpty = !TextUtils.isEmpty(viewModelFifthCodeGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {
            // Runs only on a full refresh: the reset button listener and both text watchers are
            // fixed for the life of the binding, so they are attached once rather than on every
            // pass.
            this.resetButton.setOnClickListener(clickListener2);
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, firstTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, secondTextWatcher);
        }
        // 0x5000 is full refresh or a new click listener; a null listener is passed through as is.
        if ((dirtyFlags & 0x5000L) != 0) {
            this.closeIcon.setOnClickListener(clickListener1);
        }
        // Each view update repeats the mask of the block that computed its value, so a value left
        // null because its block was skipped is never written to a view.
        if ((dirtyFlags & 0x6400L) != 0) {
            this.firstItemView.setValue(viewModelThirdNodeName);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.secondItemView.setValue(viewModelFourthItemText);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.thirdItemView.setValue(viewModelSecondNodeName);
        }
        // fourthItemView gets its name and visibility from getField22Name (0x8) and its value from
        // getField22Item (0x100) in separate steps, so either can update without the other.
        if ((dirtyFlags & 0x6008L) != 0) {
            this.fourthItemView.setNameValue(viewModelSecondCodeGetValue);
            // Visibility follows the name: a null or empty getField22Name passes false.
            CustomBindingAdapter.setVisible(this.fourthItemView, viewModelSecondCodeNotEmpty);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.fourthItemView.setValue(viewModelThirdItemText);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.fifthItemView.setNameValue(viewModelFirstCodeGetValue);
            CustomBindingAdapter.setVisible(this.fifthItemView, viewModelFirstCodeNotEmpty);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.fifthItemView.setValue(viewModelFirstItemText);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.sixthItemView.setNameValue(viewModelFifthCodeGetValue);
            CustomBindingAdapter.setVisible(this.sixthItemView, viewModelFifthCodeNotEmpty);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.sixthItemView.setValue(viewModelSecondItemText);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            this.seventhItemView.setValue(viewModelFirstNodeName);
        }
        // The edit texts show getDeviceCode and getDeviceName; TextViewBindingAdapter.setText
        // skips the update when the text is unchanged, so the write-back from the text watcher
        // does not loop back into a redundant set.
        if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindingAdapter.setText(this.firstEditText, viewModelFourthCodeGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.secondEditText, viewModelThirdCodeGetValue);
        }
    }

    /**
     * Callback for the reset button's ItemClickListener, created with flag 1; the flag and clicked
     * view are not used here.
     */
    @Override
    public final void onItemClick(int flag, View viewClickedOn) {
        // The view model is read once at click time; with no view model the click does nothing.
        com.garbemex.generalpems.maintenance.device.filter.DeviceFilterViewModel callbackArg_0 = mViewModel;
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        dataJavaLangObjectNull = (callbackArg_0) != (null);
        if (dataJavaLangObjectNull) {
            callbackArg_0.clearFilters();
        }
    }
}
