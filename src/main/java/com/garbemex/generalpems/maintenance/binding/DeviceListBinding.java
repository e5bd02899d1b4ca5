/*
 * Binds the device list layout to a DeviceListViewModel by wiring the refresh layout's
 * pull-to-refresh and load-more gestures to the view model. The binding implements both callback
 * interfaces itself. The two listener objects built in the constructor call back into onRefresh
 * and onLoadMore, which look up the current view model when each event arrives. Listeners are
 * attached only on a full invalidate, so a later setViewModel takes effect without attaching them
 * again.
 */
package com.garbemex.generalpems.maintenance.binding;

import com.garbemex.generalpems.maintenance.BR;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.common.statuslayout.StatusLayout;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.adapter.BindingAdapters;
import com.garbemex.generalpems.maintenance.device.DeviceListViewModel;
import com.garbemex.generalpems.maintenance.listeners.LoadMoreListener;
import com.garbemex.generalpems.maintenance.listeners.RefreshAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceListBinding extends DeviceListBaseBinding implements LoadMoreListener.LoadMoreCallback, RefreshAdapter.RefreshCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the status layout and the list are found by id, in slots 2 and 3. Slot 0 is the root
     * and slot 1 is the refresh layout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_status_device_list, 2);
        sViewsWithIds.put(R.id.recycler_had_build, 3);
    }

    private final LinearLayout mRootLayout;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidate. Starting at -1 sets all bits.
     */
    private long mDirtyFlags = -1;

    public DeviceListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent,
                view, 4, sIncludes, sViewsWithIds));
    }
    private DeviceListBinding(DataBindingComponent bindingComponent, View view
            , Object[] bindings) {
        // Zero local fields: this binding observes no LiveData or observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, view, 0
                , (StatusLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[1]);

        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(view);
        // Both listeners wrap this binding as their callback. They must be assigned before
        // invalidateAll so the first binding pass has them to attach.
        mRefreshListener = new LoadMoreListener(this, 1);
        mLoadMoreListener = new RefreshAdapter(this, 2);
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown variable id returns false, so the caller knows this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((DeviceListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DeviceListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // executeBindings never tests bit 0x1, so this only notifies and schedules a pass. The
            // callbacks already read mViewModel on each event.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so an invalidate that arrives during
            // binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate bit attaches the listeners, so they are set on the first pass and
        // again after each invalidateAll.
        if ((dirtyFlags & 0x2) != 0) {
            BindingAdapters.bindRefreshListener(this.refreshLayout, mRefreshListener);
            BindingAdapters.bindLoadMoreListener(this.refreshLayout, mLoadMoreListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    private final com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mRefreshListener;
    @Override
    public final void onLoadMore(int Position, com.scwang.smartrefresh.layout.api.RefreshLayout RefreshLayout){
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garbemex.generalpems.maintenance.device.DeviceListViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Events that arrive before a view model is set are ignored.
        if (viewModelJavaLangObjectNull) {
            viewModel.loadNextPage();
        }
    }
    // callback impls
    private final com.scwang.smartrefresh.layout.listener.OnRefreshListener mLoadMoreListener;
    @Override
    public final void onRefresh(int Position, com.scwang.smartrefresh.layout.api.RefreshLayout RefreshLayout){
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garbemex.generalpems.maintenance.device.DeviceListViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // A refresh calls search, while a load-more event calls loadNextPage.
            viewModel.search();
        }
    }

}
