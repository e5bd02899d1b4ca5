/*
 * Wires a pull-to-refresh list screen to an UpkeepListFragmentViewModel. Two listener objects are
 * created in the constructor and handed to the SmartRefreshLayout through BindingAdapters on a
 * full pass. When the layout reports an event, onRefresh and onLoadMore call reload and
 * loadNextPage on whatever view model is set at that moment. No LiveData is observed, so the bound
 * views are touched only on a full pass.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.adapter.BindingAdapters;
import com.garbemex.generalpems.maintenance.listeners.LoadMoreListener;
import com.garbemex.generalpems.maintenance.listeners.RefreshAdapter;
import com.garbemex.generalpems.maintenance.upkeep.UpkeepListFragmentViewModel;

public class UpkeepListFragmentBindingImpl extends AbstractUpkeepListBinding implements RefreshAdapter.RefreshCallback, LoadMoreListener.LoadMoreCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 and 3 are found by id; 0 and 1 are tagged, so 4 slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_status_upkeep_list, 2);
        sViewsWithIds.put(R.id.recycler_upkeep, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // refresh listeners
    @NonNull
    private final com.scwang.smartrefresh.layout.listener.OnRefreshListener loadMoreListener;
    /**
     * Both listeners are built once in the constructor and kept for the binding's lifetime, so
     * attaching them once is enough.
     */
    private final com.scwang.smartrefresh.layout.listener.OnLoadMoreListener refreshListener;

    public UpkeepListFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UpkeepListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots: onFieldChange always returns false, and only setters or invalidateAll
        // cause a pass.
        super(bindingComponent, root, 0
                , (com.garbemex.common.statuslayout.StatusLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the layout tag by which mapBindings found the refresh layout.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        loadMoreListener = new com.garbemex.generalpems.maintenance.listeners.RefreshAdapter(this, 2);
        refreshListener = new com.garbemex.generalpems.maintenance.listeners.LoadMoreListener(this, 1);
        // Leaves bit 1 set so the first pass attaches both listeners.
        invalidateAll();
    }
    /**
     * 0x2 is the only bit executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only the viewModel variable is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UpkeepListFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpkeepListFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0 changes no view because executeBindings tests only 0x2. The callbacks read
            // this.viewModel when they fire, so a later view model still takes effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under the lock so a change marked during the update is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Runs only when bit 1 is set, that is on the first pass or after invalidateAll, and
        // attaches both listeners to refreshLayout.
        if ((dirtyFlags & 0x2L) != 0L) {

            BindingAdapters.bindRefreshListener(this.refreshLayout, this.refreshListener);
            BindingAdapters.bindLoadMoreListener(this.refreshLayout, this.loadMoreListener);
        }
    }
    // callback impls
    @Override
    public final void onLoadMore(int index, com.scwang.smartrefresh.layout.api.RefreshLayout callbackArg_1) {
            // localize variables for thread safety
            // viewModel
            com.garbemex.generalpems.maintenance.upkeep.UpkeepListFragmentViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // loadNextPage is asked of the view model set when the event fires; with none the
            // event is ignored, and neither parameter is used.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.loadNextPage();
            }
    }
    @Override
    public final void onRefresh(int index, com.scwang.smartrefresh.layout.api.RefreshLayout callbackArg_1) {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garbemex.generalpems.maintenance.upkeep.UpkeepListFragmentViewModel viewModel = this.viewModel;



            // Same pattern for a refresh, which calls reload on the current view model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.reload();
            }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
