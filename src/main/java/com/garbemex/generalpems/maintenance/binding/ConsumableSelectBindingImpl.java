/*
 * Binds a consumable selection screen's layout to a ConsumableSelectViewModel and a click
 * listener, and tracks what needs redrawing in one bit mask. Setters and LiveData change callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears the mask,
 * reads the view model's filter list and current selection, and pushes them into the filter bar.
 * The bar's select events come back through onCommonFilter, which hands the chosen option to the
 * view model; when the selection LiveData changes, its callback marks the selection dirty and the
 * bar is redrawn.
 */
package com.garbemex.generalpems.maintenance.binding;

import com.garbemex.generalpems.maintenance.BR;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.listeners.CommonFilterAdapter;
import com.garbemex.generalpems.maintenance.repair.dispose.finish.select.ConsumableSelectViewModel;
import com.garbemex.generalpems.widget.TitleBarWrap;
import com.garbemex.generalpems.widget.bar.CommonFilterBar;

import java.util.List;

/**
 * Implements the filter callback itself, so the listener built in the constructor can route
 * selections to whatever view model is current.
 */
public class ConsumableSelectBindingImpl extends ConsumableSelectBinding implements CommonFilterAdapter.CommonFilterCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id fill slots 3 to 8 of the bindings array, and slots 0 to 2 hold the root,
     * the back button and the filter bar.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_about_title_bar, 3);
        sViewsWithIds.put(R.id.text_title_bar_title, 4);
        sViewsWithIds.put(R.id.text_confirm, 5);
        sViewsWithIds.put(R.id.layout_repair_history_content_parent, 6);
        sViewsWithIds.put(R.id.text_check_status, 7);
        sViewsWithIds.put(R.id.recycler_repair_history, 8);
    }

    private final LinearLayout mRootLayout;
    /**
     * Bits: 0x1 filter list LiveData changed, 0x2 selection LiveData changed, 0x4 click listener
     * set, 0x8 view model set, 0x10 full invalidate. Starting at -1 sets every bit, so the first
     * pass binds everything.
     */
    private long mDirtyFlags = -1;

    public ConsumableSelectBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Nine slots cover indices 0 to 8, the highest index used in the id map.
        this(bindingComponent, view, mapBindings(bindingComponent,
                view, 9, sIncludes, sViewsWithIds));
    }
    private ConsumableSelectBindingImpl(DataBindingComponent bindingComponent, View view
            , Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1 for the list and selection
        // LiveData that onFieldChange tells apart.
        super(bindingComponent, view, 2
                , (ImageView) bindings[1]
                , (TitleBarWrap) bindings[3]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (CommonFilterBar) bindings[2]);

        this.backButton.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.filterBar.setTag(null);
        setRootTag(view);
        // The field is final, so it has to be assigned here. It is built before invalidateAll so
        // the first executeBindings has a listener to hand to the filter bar.
        mOnSelectListener = new CommonFilterAdapter(this, 1);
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
            // Only the 0x10 bit is set, but every mask in executeBindings includes it, so all
            // bindings run. That includes the one-time listener hookup, which is guarded by 0x10
            // alone.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Returning true tells the data binding library to schedule a rebind. An unknown slot id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanList((LiveData<List<CommonFilterBar.FilterOption>>) observable, fieldId);
            case 1 :
                return onChangeBeanSelect((androidx.lifecycle.MutableLiveData<CommonFilterBar.FilterOption>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanList(LiveData<List<CommonFilterBar.FilterOption>> BeanList, int fieldId) {
        // Only the BR._all field id marks the list dirty. Other ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanSelect(androidx.lifecycle.MutableLiveData<CommonFilterBar.FilterOption> BeanSelect, int fieldId) {
        // Same rule as the list callback, but bit 0x2 passes only the 0x1b and 0x1a checks, so
        // only the selection is re-read and pushed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown variable id returns false, so the caller knows this layout has no such
        // variable.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ConsumableSelectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Bit 0x4 only reaches the 0x14 check, so only the back button listener is reapplied.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ConsumableSelectViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 0x8 is in both 0x19 and 0x1a, so a new view model re-reads and re-registers both
        // LiveData fields. For example, after only setViewModel the mask is 0x8, which passes
        // 0x1b, 0x19 and 0x1a but not 0x14 or 0x10.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a change made while binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        ConsumableSelectViewModel viewModel = this.viewModel;
        java.util.List<CommonFilterBar.FilterOption> beanListValue = null;
        CommonFilterBar.FilterOption beanSelectValue = null;
        LiveData<List<CommonFilterBar.FilterOption>> beanList = null;
        LiveData<CommonFilterBar.FilterOption> beanSelect = null;

        // 0x1b groups every bit that needs the view model's LiveData: list 0x1, selection 0x2,
        // view model 0x8 and invalidate 0x10.
        if ((dirtyFlags & 0x1b) != 0) {
            if ((dirtyFlags & 0x19) != 0) {
                if (viewModel != null) {
                    beanList = viewModel.getFilterItems();
                }
                    // Called even when beanList is null, so the observer in slot 0 moves off the
                    // previous view model's LiveData. Slot 0 matches case 0 in onFieldChange.
                    updateLiveDataRegistration(0, beanList);

                if (beanList != null) {
                    // A LiveData that has no value yet yields null, and that null is passed to the
                    // filter bar as is.
                    beanListValue = beanList.getValue();
                }
            }
            if ((dirtyFlags & 0x1a) != 0) {
                if (viewModel != null) {
                    beanSelect = viewModel.getFilterSelection();
                }
                    updateLiveDataRegistration(1, beanSelect);

                if (beanSelect != null) {
                    beanSelectValue = beanSelect.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x14) != 0) {
            this.backButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x19) != 0) {
            this.filterBar.setBeanList(beanListValue);
        }
        // Only a full invalidate attaches the select listener, because the listener object never
        // changes.
        if ((dirtyFlags & 0x10) != 0) {
            this.filterBar.setOnSelectListener(mOnSelectListener);
        }
        if ((dirtyFlags & 0x1a) != 0) {
            this.filterBar.setBeanSelect(beanSelectValue);
        }
    }

    // Listener Stub Implementations
    private final CommonFilterBar.OnSelectListener mOnSelectListener;
    @Override
    public final void onCommonFilter(int Position, CommonFilterBar.FilterOption Bean){
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garbemex.generalpems.maintenance.repair.dispose.finish.select.ConsumableSelectViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // With no view model set, the selection is dropped. Otherwise the chosen option goes
            // to the view model, and the selection LiveData then reaches the bar through bit 0x2.
            viewModel.setSelectedFilter(Bean);
        }
    }

}
