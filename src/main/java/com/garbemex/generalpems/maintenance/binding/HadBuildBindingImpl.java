/*
 * Two-way binds the search screen to HadBuildViewModel. Four LiveData are observed through local
 * slots 0–3: areaNode, departNode, searchValue and equipTypeNode. When one changes, onFieldChange
 * sets its dirty bit, the base class schedules executeBindings, and that pass re-reads only the
 * groups whose mask matches. It then writes node names into the three rows and the search value
 * into the EditText. Typed text goes back into searchValue through mKeywordWatcher. Refresh and
 * load-more gestures reach the view model through onRefresh (search) and onLoadMore
 * (loadNextPage). setViewModel sets 0x10, which every group mask contains, so all four LiveData
 * are re-read and re-registered.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.adapter.BindingAdapters;
import com.garbemex.generalpems.maintenance.listeners.LoadMoreListener;
import com.garbemex.generalpems.maintenance.listeners.RefreshAdapter;
import com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect.HadBuildViewModel;
import com.garbemex.generalpems.widget.CommonItemView;
import com.garbemex.protocols.database.bean.NodeInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HadBuildBindingImpl extends HadBuildBinding  implements LoadMoreListener.LoadMoreCallback, RefreshAdapter.RefreshCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler has no binding tag, so it is located by id into slot 6.
        sViewsWithIds.put(R.id.recycler_had_build, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    private final com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshCallback;
    /**
     * Created once in the constructor and attached only on a full rebind.
     */
    private final com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mLoadMoreCallback;
    // Inverse Binding Event Handlers
    // writes the text typed into the search box back to viewModel.searchValue
    private InverseBindingListener mKeywordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(HadBuildBindingImpl.this.searchInput);
            HadBuildViewModel viewModel = HadBuildBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelSearchValue = viewModel.getSearchValue();
                if (viewModelSearchValue != null) {
                    // MutableLiveData.setValue must run on the main thread. Text-change callbacks
                    // arrive there, so this is called from the right thread.
                    viewModelSearchValue.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * All bits are set until the first executeBindings, so hasPendingBindings reports true from
     * construction.
     */
    private long mDirtyFlags = -1L;

    public HadBuildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 the root, 1 the search box, 2 itemThree, 3 itemOne, 4 itemTwo,
        // 5 the refresh layout and 6 the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HadBuildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves the LiveData registration slots 0–3 used by updateLiveDataRegistration in
        // executeBindings.
        super(bindingComponent, root, 4
            , (EditText) bindings[1]
            , (CommonItemView) bindings[3]
            , (CommonItemView) bindings[4]
            , (CommonItemView) bindings[2]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[5]
            );
        this.searchInput.setTag(null);
        this.itemOne.setTag(null);
        this.itemTwo.setTag(null);
        this.itemThree.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mRefreshCallback = new RefreshAdapter(this, 1);
        mLoadMoreCallback = new LoadMoreListener(this, 2);
        // invalidateAll runs after both listeners exist, because the first pass installs them on
        // the refresh layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. It is part of every group mask, so this pass reads
                // all four LiveData. It is also the only bit that installs the text watcher and
                // gesture listeners.
                mDirtyFlags = 0x20L;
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
            setViewModel((HadBuildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HadBuildViewModel ViewModel) {
        // The field is set before bit 0x10, so the pass it triggers reads and registers the new
        // model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 areaNode, 1 departNode,
        // 2 searchValue and 3 equipTypeNode. Returning true makes the base class request a rebind.
        // An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstInfo((MutableLiveData<NodeInfo>) object, fieldId);
            case 1 :
                return onChangeSecondInfo((MutableLiveData<NodeInfo>) object, fieldId);
            case 2 :
                return onChangeKeyword((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeFourthInfo((MutableLiveData<NodeInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the areaNode group dirty through bit 0x1, so the next pass updates itemThree only.
     */
    private boolean onChangeFirstInfo(MutableLiveData<NodeInfo> firstInfo, int fieldId) {
        switch (fieldId) {
            // Only BR._all is handled, which is the field id LiveData changes arrive with. Any
            // other id is ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks the departNode group dirty through bit 0x2, which feeds itemOne.
     */
    private boolean onChangeSecondInfo(MutableLiveData<NodeInfo> secondInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks the searchValue group dirty through bit 0x4, which rewrites the search box text.
     */
    private boolean onChangeKeyword(MutableLiveData<String> keyword, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks the equipTypeNode group dirty through bit 0x8, which feeds itemTwo.
     */
    private boolean onChangeFourthInfo(MutableLiveData<NodeInfo> fourthInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step. A LiveData change arriving during
            // the pass sets its bit again and causes another rebind.
            mDirtyFlags = 0;
        }
        HadBuildViewModel viewModel = mViewModel;
        LiveData<NodeInfo> viewModelAreaNode = null;
        LiveData<NodeInfo> viewModelDepartNode = null;
        LiveData<String> viewModelSearchValue = null;
        LiveData<NodeInfo> viewModelEquipTypeNode = null;
        NodeInfo viewModelAreaNodeGetValue = null;
        NodeInfo viewModelDepartNodeGetValue = null;
        NodeInfo viewModelEquipTypeNodeGetValue = null;
        String viewModelAreaNodeGetValueNodeName = null;
        String viewModelDepartNodeGetValueNodeName = null;
        String viewModelSearchValueGetValue = null;
        String viewModelEquipTypeNodeGetValueNodeName = null;

        // 0x3f covers all six bits. Each inner mask is its own bit plus 0x10 (view model) and 0x20
        // (full).
        if ((dirtyFlags & 0x3fL) != 0) {

                // Example: areaNode posts a new NodeInfo, so dirtyFlags becomes 0x1. Only this
                // block runs, and only itemThree is written. The other groups keep null locals,
                // but their setters are guarded by the same masks and are skipped.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.areaNode
                            viewModelAreaNode = viewModel.getAreaNode();
                        }
                        // This moves observation in slot 0 from the previously registered LiveData
                        // to this one, or drops it when null, so a replaced LiveData in the view
                        // model is followed. Observation takes effect only once a lifecycle owner
                        // is set on the binding.
                        updateLiveDataRegistration(0, viewModelAreaNode);

                        if (viewModelAreaNode != null) {
                            // read viewModel.areaNode.getValue()
                            viewModelAreaNodeGetValue = viewModelAreaNode.getValue();
                        }

                        // A null LiveData, null value or null node leaves the name null, and
                        // itemThree receives null.
                        if (viewModelAreaNodeGetValue != null) {
                            // read viewModel.areaNode.getValue().nodeName
                            viewModelAreaNodeGetValueNodeName = viewModelAreaNodeGetValue.getNodeName();
                        }
                }

                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.departNode
                            viewModelDepartNode = viewModel.getDepartNode();
                        }
                        updateLiveDataRegistration(1, viewModelDepartNode);

                        if (viewModelDepartNode != null) {
                            // read viewModel.departNode.getValue()
                            viewModelDepartNodeGetValue = viewModelDepartNode.getValue();
                        }

                        if (viewModelDepartNodeGetValue != null) {
                            // read viewModel.departNode.getValue().nodeName
                            viewModelDepartNodeGetValueNodeName = viewModelDepartNodeGetValue.getNodeName();
                        }
                }

                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.searchValue
                            viewModelSearchValue = viewModel.getSearchValue();
                        }
                        // Registering searchValue makes edits from the view model side reach the
                        // EditText through bit 0x4.
                        updateLiveDataRegistration(2, viewModelSearchValue);

                        if (viewModelSearchValue != null) {
                            // read viewModel.searchValue.getValue()
                            viewModelSearchValueGetValue = viewModelSearchValue.getValue();
                        }
                }

                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.equipTypeNode
                            viewModelEquipTypeNode = viewModel.getEquipTypeNode();
                        }
                        updateLiveDataRegistration(3, viewModelEquipTypeNode);

                        if (viewModelEquipTypeNode != null) {
                            // read viewModel.equipTypeNode.getValue()
                            viewModelEquipTypeNodeGetValue = viewModelEquipTypeNode.getValue();
                        }

                        if (viewModelEquipTypeNodeGetValue != null) {
                            // read viewModel.equipTypeNode.getValue().nodeName
                            viewModelEquipTypeNodeGetValueNodeName = viewModelEquipTypeNodeGetValue.getNodeName();
                        }
                }
        }
        // The EditText is written only when the searchValue group is dirty. Changes to the other
        // rows leave typed text alone.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchValueGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher and the gesture listeners read mViewModel when they fire. That is why
            // installing them once on the full bit is enough, even after a view-model swap.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mKeywordWatcher);
            BindingAdapters.bindLoadMoreListener(this.refreshLayout, mRefreshCallback);
            BindingAdapters.bindRefreshListener(this.refreshLayout, mLoadMoreCallback);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The rows are filled crosswise: itemOne shows departNode, itemTwo equipTypeNode and
            // itemThree areaNode, each guarded by its own group mask.
            this.itemOne.setValue(viewModelDepartNodeGetValueNodeName);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.itemTwo.setValue(viewModelEquipTypeNodeGetValueNodeName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.itemThree.setValue(viewModelAreaNodeGetValueNodeName);
        }
    }
    // Listeners
    @Override
    public final void onRefresh(int sourceId , com.scwang.smartrefresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        HadBuildViewModel viewModel = mViewModel;
        // mViewModel is copied into a local so a concurrent setViewModel cannot null it mid-check.
        // A refresh gesture with no view model does nothing, otherwise it calls search.
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.search();
        }
    }
    @Override
    public final void onLoadMore(int sourceId , com.scwang.smartrefresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        HadBuildViewModel viewModel = mViewModel;
        // Same local-copy check as onRefresh. Load-more asks the view model for the next page, or
        // is ignored when none is set.
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.loadNextPage();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.areaNode
        flag 1 (0x2L): viewModel.departNode
        flag 2 (0x4L): viewModel.searchValue
        flag 3 (0x8L): viewModel.equipTypeNode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
