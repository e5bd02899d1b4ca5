/*
 * Shows the paged device list, driven by two activity-scoped view models. The activity's
 * DeviceViewModel filter is copied into DeviceListViewModel. That filter change sets loading to
 * true, which starts an auto refresh of the refresh layout. The status layout's refresh listener
 * calls search, and each result page comes back through onListResult, which updates the status
 * layout, the adapter and the load-more switch. onCreateView must call initViews before
 * bindViewModels, because the observers use listViewModel and adapter.
 */
package com.garbemex.generalpems.maintenance.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.common.statuslayout.StatusType;
import com.garbemex.generalpems.base.BaseFragment;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.DeviceListBaseBinding;
import com.garbemex.generalpems.maintenance.device.detail.DeviceDetailActivity;
import com.garbemex.generalpems.maintenance.device.filter.DeviceFilterBean;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.util.CollectionUtils;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.protocols.bean.response.EquipBean;
import com.garbemex.protocols.bean.response.PageResponse;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 设备台账 - 列表 Fragment
 */
public class DeviceListFragment extends BaseFragment {
  private DeviceListBaseBinding binding;
  private DeviceListViewModel listViewModel;
  private DeviceListAdapter adapter;

  public static DeviceListFragment newInstance() {
    return new DeviceListFragment();
  }

  protected void bindViewModels() {
    // activity's view model
    DeviceViewModel appViewModel = new ViewModelProvider(requireActivity()).get(DeviceViewModel.class);
    // DeviceViewModel seeds an empty filter, so this observer fires once the view is started, and
    // that first emission starts the initial load.
    appViewModel.getFilter().observe(getViewLifecycleOwner(), this::onFilterChanged);

    // list view model
    listViewModel.getLoading().observe(getViewLifecycleOwner(), this::onLoadingChanged);
    listViewModel.getResult().observe(getViewLifecycleOwner(), this::onListResult);


    // view interactions
    adapter.setItemClickListener(this::onItemClick);

    // Every filter value, even one equal to the last, sets loading to true and so refreshes the
    // list.
    listViewModel.getFilter().observe(getViewLifecycleOwner(), this::onFilterApplied);
  }

  private void onFilterChanged(DeviceFilterBean bean) {
    listViewModel.getFilter().setValue(bean);
  }

  private void onLoadingChanged(Boolean refreshing) {
    // The Boolean is not read: any emission, true or false, starts an auto refresh.
    binding.refreshLayout.autoRefresh();
  }

  private void onListResult(Resource<PageResponse<Map<String, Object>>> resource) {
    if (resource.status == ResourceStatus.LOADING) {
      // A pull-to-refresh keeps the current rows visible; only a non-refresh load of page 1 swaps
      // in the loading layout, and later pages change nothing here.
      if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
        // keep the content layout while refreshing
        binding.statusLayout.setStatus(StatusType.CONTENT);
      } else if (listViewModel.isFirstPage()) {
        // show loading layout when first load data
        binding.statusLayout.setStatus(StatusType.LOADING);
      }
      return;
    }

    // Both spinners are stopped because the failed request could have been a refresh or a
    // load-more.
    if (resource.status == ResourceStatus.ERROR) {
      binding.refreshLayout.finishLoadMore();
      binding.refreshLayout.finishRefresh();
      // Only a failed first page replaces the content. The decrement below makes the next load
      // retry the same number: a failure on page 3 leaves page at 2, so the next loadNextPage asks
      // for page 3 again.
      if (listViewModel.getPage() == 1) {
        // show error layout
        binding.statusLayout.setStatus(StatusType.EXCEPTION);
      }
      // minus page count when loading fail
      listViewModel.setPage(listViewModel.getPage() - 1);
      // Shown for every error, including failures on later pages.
      SessionHelper.showAuthFailedDialog(activity, resource.message);
      return;
    }

    // Worked load-more example with 20 rows a page and 45 devices: page 2 gives 40 >= 45, false,
    // so load more stays on; page 3 gives 60 >= 45, so it turns off.
    if (resource.status == ResourceStatus.SUCCESS) {
      dismissLoading();
      // The status layout is only switched on page 1; later pages leave it as it is.
      if (listViewModel.isFirstPage()) {
        if (resource.data == null || resource.data.getData() == null ||
            resource.data.getData().isEmpty()) {
          // data empty, show empty layout
          binding.statusLayout.setStatus(StatusType.EMPTY);
        } else {
          // data exists, show content layout
          binding.statusLayout.setStatus(StatusType.CONTENT);
        }
      }

      // Each raw map becomes an EquipBean, and a missing response body passes null here; addData
      // below substitutes an empty list for a null result.
      List<EquipBean> list = CollectionUtils.map(
          resource.data != null ? resource.data.getData() : null, EquipBean::new);
      if (listViewModel.isFirstPage()) {
        // Page 1 replaces all rows, which is how a new search clears the previous filter's
        // results.
        adapter.setData(list);
        binding.refreshLayout.finishRefresh();
      } else {
        adapter.addData(list == null ? new ArrayList<>() : list);
        binding.refreshLayout.finishLoadMore();
      }
      // Load more is disabled when resource.data is null. Otherwise whether more pages
      // remain is decided from the total count.
      binding.refreshLayout.setEnableLoadMore(resource.data != null && !listViewModel.isLastPage(resource.data.getCount()));
    }
  }

  private void onItemClick(View view, int position) {
    // position indexes the adapter's current rows, so the tap opens the EquipBean shown in that
    // row.
    DeviceDetailActivity.start(activity, adapter.getItem(position));
  }

  private void onFilterApplied(DeviceFilterBean bean) {
    listViewModel.getLoading().setValue(true);
  }

  private void onRefresh(boolean firstPage) {
    // firstPage is not read; every status-layout refresh starts a new search from page 1.
    listViewModel.search();
  }

  @Override protected void onSetup() {

  }

  @Override protected void onPrepare() {

  }

  @Override protected void onTeardown() {

  }

  protected void initViews() {
    // Scoped to the activity, not the fragment, so the page counter and the last request survive
    // the fragment's view being recreated.
    listViewModel = new ViewModelProvider(requireActivity()).get(DeviceListViewModel.class);
    binding.setViewModel(listViewModel);
    // Using the view lifecycle owner keeps data-binding updates from reaching a destroyed view.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    adapter = new DeviceListAdapter();
    binding.recyclerView.setAdapter(adapter);

    binding.statusLayout.setOnRefreshListener(this::onRefresh);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Not attached here, because the fragment manager attaches the root that onCreateView returns.
    binding = (DeviceListBaseBinding) DataBindingUtil.inflate(inflater,
        R.layout.fragment_device_list, container, false);
    initViews();
    bindViewModels();
    return binding.getRoot();
  }

}
