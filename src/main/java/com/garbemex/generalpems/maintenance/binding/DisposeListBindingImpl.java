/*
 * Binds the dispose-list screen, a StatusLayout root that wraps a SmartRefreshLayout and a
 * RecyclerView. Pull-to-refresh and load-more gestures are routed to DisposeListViewModel. The
 * class implements both callback interfaces itself. The RefreshAdapter and LoadMoreListener built
 * in the constructor call back into onRefresh or onLoadMore, and those read mViewModel at the
 * moment of the gesture. Listeners are attached only on the full-rebind bit 0x2. setViewModel sets
 * bit 0x1, which writes no view, because the callbacks already look the model up when they fire.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.common.statuslayout.StatusLayout;
import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.adapter.BindingAdapters;
import com.garbemex.generalpems.maintenance.listeners.LoadMoreListener;
import com.garbemex.generalpems.maintenance.listeners.RefreshAdapter;
import com.garbemex.generalpems.maintenance.repair.dispose.DisposeListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DisposeListBindingImpl extends DisposeListBinding implements RefreshAdapter.RefreshCallback, LoadMoreListener.LoadMoreCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler has no binding tag, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.recycler_dispose, 2);
    }
    // listeners
    private final com.scwang.smartrefresh.layout.listener.OnRefreshListener mCallback2;
    /**
     * Both listener objects are created once in the constructor and reused on every rebind. The
     * second constructor argument is the sourceId passed back to the callback.
     */
    private final com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mCallback3;

    private long mDirtyFlags = -1L;

    public DisposeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the StatusLayout root, 1 the refresh layout and 2 the
        // recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DisposeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StatusLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.statusLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new RefreshAdapter(this, 2);
        mCallback3 = new LoadMoreListener(this, 1);
        // invalidateAll comes after the listeners are created, because the first executeBindings
        // hands them to the refresh layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 attaches listeners, and this assignment sets it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DisposeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DisposeListViewModel ViewModel) {
        // Only the field and bit 0x1 change. The listeners already installed see the new model the
        // next time a gesture fires.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A view-model change alone (0x1) skips this block. Listeners are attached once, on the
        // first full pass or after a later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
                BindingAdapters.bindRefreshListener(this.refreshLayout, mCallback3);
                BindingAdapters.bindLoadMoreListener(this.refreshLayout, mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onLoadMore(int sourceId , com.scwang.smartrefresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        DisposeListViewModel viewModel = mViewModel;
        // mViewModel is copied into a local first, so a concurrent setViewModel cannot turn it
        // null between the check and the call. With no view model, the gesture does nothing.
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.loadNextPage();
        }
    }
    @Override
    public final void onRefresh(int sourceId , com.scwang.smartrefresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        DisposeListViewModel viewModel = mViewModel;
        // Same pattern as onLoadMore: the local copy is checked, and refresh is skipped when no
        // view model is set.
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refresh();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
