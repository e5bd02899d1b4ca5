/*
 * Binds an inspection list fragment layout whose SmartRefreshLayout drives paging through an
 * InspectListFragmentViewModel. The constructor maps the four-view layout, builds a refresh
 * adapter and a load-more listener that both take this object as their callback, and invalidates
 * so that the first executeBindings attaches them to the refresh layout. A refresh reaching
 * onRefresh asks the view model for its first page, and a load-more reaching onLoadMore asks for
 * the next page. Both read the view model when they fire, so it can be set or replaced later
 * without rebinding. Dirty bits: 0x1 means the view model was set, 0x2 means full invalidation.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.common.statuslayout.StatusLayout;
import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.adapter.BindingAdapters;
import com.garbemex.generalpems.maintenance.inspect.InspectListFragmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InspectListFragmentBindingImpl extends InspectListFragmentBinding implements com.garbemex.generalpems.maintenance.listeners.RefreshAdapter.RefreshCallback, com.garbemex.generalpems.maintenance.listeners.LoadMoreListener.LoadMoreCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their array slots; slot 0 (root) and
     * slot 1 (refresh layout) are found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_status_upkeep_list, 2);
        sViewsWithIds.put(R.id.recycler_upkeep, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    private final com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private final com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener;
    /**
     * Starts with every bit set and is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public InspectListFragmentBindingImpl(@NonNull DataBindingComponent dataBinding, @NonNull View view) {
        // Four slots: root, refresh layout, status layout and recycler.
        this(dataBinding, view, mapBindings(dataBinding, view, 4, sIncludes, sViewsWithIds));
    }

    private InspectListFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(dataBindingComponent, view, 0
                , (StatusLayout) objects[2]
                , (RecyclerView) objects[3]
                , (SmartRefreshLayout) objects[1]
        );
        this.rootLayout = (LinearLayout) objects[0];
        // Clearing the tags removes the binding markers from the captured views.
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        // Links the root view to this binding so that the binding can later be looked up from the
        // view.
        setRootTag(view);
        // listeners
        refreshListener = new com.garbemex.generalpems.maintenance.listeners.RefreshAdapter(this, 2);
        loadMoreListener = new com.garbemex.generalpems.maintenance.listeners.LoadMoreListener(this, 1);
        // Sets bit 0x2 and requests a rebind, so the listeners are attached on the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll, setViewModel and executeBindings use when
        // writing the flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced; executeBindings acts only on
            // 0x2 in either case.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so that the caller
        // knows it was not set.
        if (BR.viewModel == variableId) {
            setViewModel((InspectListFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InspectListFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 makes hasPendingBindings report true and schedules a pass, but that pass
            // only clears the flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listeners are attached only on full invalidation. Setting a view model (0x1) needs
        // no rebind here, because the callbacks read this.viewModel when they fire.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindRefreshListener(this.refreshLayout, this.loadMoreListener);
            BindingAdapters.bindLoadMoreListener(this.refreshLayout, this.refreshListener);
        }
    }

    @Override
    public final void onRefresh(int sourceId, com.scwang.smartrefresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        InspectListFragmentViewModel viewModel = this.viewModel;
        // With no view model yet, a refresh gesture does nothing.
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {


            viewModel.loadFirstPage();
        }
    }

    @Override
    public final void onLoadMore(int sourceId, com.scwang.smartrefresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        InspectListFragmentViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {


            // Like onRefresh, this does nothing while the view model is null.
            viewModel.loadNextPage();
        }
    }

}
