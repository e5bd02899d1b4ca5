/*
 * Binds a RepairObjectViewModel to a device-object search screen. The search EditText is two-way
 * bound to the model's search value, the CommonItemView shows the name of the model's type node,
 * and the SmartRefreshLayout's refresh and load-more gestures call search and loadNextPage. Both
 * LiveData values are observed in local field slots 0 and 1. Their changes, like setViewModel and
 * invalidateAll, set dirty bits that executeBindings reads and clears to decide which views to
 * update.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.adapter.BindingAdapters;
import com.garbemex.generalpems.maintenance.listeners.LoadMoreListener;
import com.garbemex.generalpems.maintenance.listeners.RefreshAdapter;
import com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect.RepairObjectViewModel;
import com.garbemex.protocols.database.bean.NodeInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class RepairObjectSelectBindingImpl extends RepairObjectSelectBinding implements RefreshAdapter.RefreshCallback, LoadMoreListener.LoadMoreCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recycler_had_build, 4);
  }
  // views
  private final LinearLayout rootLayout;
  // variables
  private final OnRefreshListener refreshListener;
  private final OnLoadMoreListener loadMoreListener;
  /**
   * Runs on each text change of editSearch and copies the text into the model's search LiveData;
   * with no model or a null LiveData the edit is simply not stored. The resulting LiveData change
   * comes back through onNameChanged and rewrites editSearch. TextViewBindingAdapter.setText skips
   * that write when the text is unchanged, so the round trip stops there.
   */
  private InverseBindingListener inputCallback =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          String name = TextViewBindingAdapter.getTextString(editSearch);
          RepairObjectViewModel model = viewModel;


          if (model != null) {
            MutableLiveData<String> value = model.getSearchValue();

            if (value != null) {
              value.setValue(name);
            }
          }
        }
      };

  /**
   * All bits are set at start so hasPendingBindings is true before the first pass runs.
   */
  private long dirtyFlags = -1;
  public RepairObjectSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RepairObjectSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (EditText) bindings[1]
        , (com.garbemex.generalpems.widget.CommonItemView) bindings[2]
        , (RecyclerView) bindings[4]
        , (SmartRefreshLayout) bindings[3]
        );
    this.editSearch.setTag(null);
    this.itemObject.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // listeners
    refreshListener = new RefreshAdapter(this, 1);
    loadMoreListener = new LoadMoreListener(this, 2);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onInfoChanged((MutableLiveData<NodeInfo>) object, fieldId);
      case 1 :
        return onNameChanged((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onInfoChanged(MutableLiveData<NodeInfo> ViewModelInfo, int fieldId) {
    // LiveData observers report changes with BR._all; marking 0x1 and returning true makes the
    // base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onNameChanged(MutableLiveData<String> ViewModelName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((RepairObjectViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RepairObjectViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x4 falls in both the 0xd and 0xe masks, so a new model re-registers both LiveData slots
      // and refreshes both views.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    RepairObjectViewModel ViewModel = this.viewModel;
     String viewModelInfoString = null;
    MutableLiveData<NodeInfo> ViewModelInfo = null;
     String viewModelNameGetValue = null;
    MutableLiveData<String> ViewModelName = null;
    NodeInfo viewModelInfoGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd is 0x1|0x4|0x8, meaning the type node changed, the model changed or all was
      // invalidated; 0xe is the same with 0x2 for the search value instead of 0x1. For example,
      // typing only sets 0x2, so just the second branch runs.
      if ((dirtyFlags & 0xdL) != 0) {
        if (ViewModel != null) {
          ViewModelInfo = ViewModel.getTypeNode();
        }
        // Called even with null so the previous model's LiveData stops being observed; observation
        // needs a lifecycle owner set on the binding.
        updateLiveDataRegistration(0, ViewModelInfo);

        if (ViewModelInfo != null) {
          viewModelInfoGetValue = ViewModelInfo.getValue();
        }

        if (viewModelInfoGetValue != null) {
          viewModelInfoString = viewModelInfoGetValue.getNodeName();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        if (ViewModel != null) {
          ViewModelName = ViewModel.getSearchValue();
        }
        updateLiveDataRegistration(1, ViewModelName);

        if (ViewModelName != null) {
          viewModelNameGetValue = ViewModelName.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      TextViewBindingAdapter.setText(this.editSearch, viewModelNameGetValue);
    }
    // Only the invalidate-all pass attaches the text watcher and the refresh layout listeners, so
    // they are set once after construction.
    if ((dirtyFlags & 0x8L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.editSearch, null, null, null, inputCallback);
      BindingAdapters.bindLoadMoreListener(this.refreshLayout, refreshListener);
      BindingAdapters.bindRefreshListener(this.refreshLayout, loadMoreListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.itemObject.setValue(viewModelInfoString);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onRefresh(int sourceId, com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    // Reading the field into a local lets the gesture be ignored when no model is set.
    RepairObjectViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.search();
    }
  }
  @Override
  public final void onLoadMore(int sourceId, com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    RepairObjectViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.loadNextPage();
    }
  }
  // dirty flag

  /* flag mapping
      flag 0 (0x1L): viewModel.info
      flag 1 (0x2L): viewModel.name
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
