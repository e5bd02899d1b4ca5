/*
 * Shows one paged, pull-to-refresh list of inspection work orders for a single status, given as 1
 * to 5 in the arguments. It reads its filter from the activity-scoped InspectListActivityViewModel
 * at index status minus one and reports its total count back into the matching statusCount field.
 * A filter change sets refreshingLive, whose observer calls autoRefresh. List results arrive
 * through resultLive and drive the status layout, the adapter and the load-more state.
 */
package com.garbemex.generalpems.maintenance.inspect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.garbemex.common.statuslayout.StatusType;
import com.garbemex.common.util.PrefsUtils;
import com.garbemex.generalpems.maintenance.binding.InspectListFragmentBinding;
import com.garbemex.generalpems.maintenance.inspect.detail.InspectDetailActivity;
import com.garbemex.generalpems.maintenance.inspect.filter.InspectFilterBean;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.protocols.bean.response.InspectBean;
import com.garbemex.protocols.bean.response.PageResponse;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.List;
import java.util.Objects;

public class InspectListFragment extends HiltInspectFragment {
    private InspectListFragmentViewModel viewModel;
    private int statusIndex;
    private InspectListAdapter adapter;
    private InspectListFragmentBinding binding;
    /**
     * Fragment arguments are restored when the fragment is recreated, so the status survives
     * recreation.
     */
    public static InspectListFragment newInstance(int statusIndex) {
        InspectListFragment inspectListFragment = new InspectListFragment();
        Bundle b = new Bundle();
        b.putInt("status", statusIndex);
        inspectListFragment.setArguments(b);
        return inspectListFragment;

    }

    /**
     * Status 1 reads index 0, and status 5 reads index 4.
     */
    private void onFilterListChanged(List<InspectFilterBean> inspectFilterBeans) {
        viewModel.getFilterLive().setValue(inspectFilterBeans.get(statusIndex - 1));
    }

    /**
     * 处理请求返回结果
     * @param resource 后端返回结果
     */
    private void handleListResult(InspectListActivityViewModel counterViewModel, Resource<PageResponse<InspectBean>> resource) {
        // While loading, a pull refresh keeps the content view, and otherwise the loading view
        // appears only for the first page.
        ResourceStatus status = resource.status;
        if (status == ResourceStatus.LOADING) {
            if (binding.refreshLayout.getState() == RefreshState.Refreshing) {// 正在刷新
                binding.statusLayout.setStatus(StatusType.CONTENT);// 切换到内容状态
            } else {
                if (viewModel.isFirstPage())// 加载第一页时展示 loading
                    binding.statusLayout.setStatus(StatusType.LOADING);
            }
        } else if (status == ResourceStatus.ERROR) {
            // 只针对第一次加载展示异常
            if (viewModel.getPageNum() == 1) {
                binding.statusLayout.setStatus(StatusType.EXCEPTION);// 加载失败显示错误类型的视图
            }
            binding.refreshLayout.finishLoadMore();// 结束加载更多
            binding.refreshLayout.finishRefresh();// 结束刷新
            // Takes back the page increment so the failed page is requested again next time; after
            // a failed first page, pageNum is 0.
            viewModel.setPageNum(viewModel.getPageNum() - 1);
            SessionHelper.showAuthFailedDialog(context, resource.message);
        } else if (status == ResourceStatus.SUCCESS) {
            dismissLoading();
            // 加载成功
            if (viewModel.isFirstPage() ) {
                if(resource.data == null || resource.data.getData() == null || resource.data.getData().isEmpty()) {
                    binding.statusLayout.setStatus(StatusType.EMPTY);
                }else{
                    binding.statusLayout.setStatus(StatusType.CONTENT);
                }

            }
            // Null data ends both refresh states and returns before the adapter or counts are
            // touched.
            if (resource.data == null) {
                binding.refreshLayout.finishRefresh();// 结束刷新
                binding.refreshLayout.finishLoadMore();// 结束加载更多
                return;
            }
            // The first page replaces the adapter data and ends the refresh, while later pages are
            // appended and end load more. Load more then stays enabled only while hasMore is
            // false. For example, with a count of 35, page 1 gives 20 >= 35, which is false, so
            // loading continues; page 2 gives 40 >= 35, so it stops.
            if (viewModel.isFirstPage()) {// 加载第一页
                adapter.setData(Objects.requireNonNull(resource.data).getData());
                binding.refreshLayout.finishRefresh();// 结束刷新
            } else {
                adapter.addData(Objects.requireNonNull(resource.data).getData());// 添加数据
                binding.refreshLayout.finishLoadMore();// 结束加载更多
            }
            // 更新加载更多状态
            binding.refreshLayout.setEnableLoadMore(!viewModel.hasMore(Objects.requireNonNull(resource.data).getCount()));
            // Statuses 1 to 5 feed statusCount0 to statusCount4, which the activity shows on tabs
            // 0 to 4.
            if(statusIndex == 1) {
                counterViewModel.getStatusCount0().setValue(resource.data.getCount());
            }else  if(statusIndex == 2) {
                counterViewModel.getStatusCount1().setValue(resource.data.getCount());
            }else  if(statusIndex == 3) {
                counterViewModel.getStatusCount2().setValue(resource.data.getCount());
            }else  if(statusIndex == 4) {
                counterViewModel.getStatusCount3().setValue(resource.data.getCount());
            }else  if(statusIndex == 5) {
                counterViewModel.getStatusCount4().setValue(resource.data.getCount());
            }
        }

    }

    /**
     * Opens the detail screen with the work order number of the clicked row.
     */
    private void onItemClicked(View itemView, int position) {
        InspectBean auditListBean = adapter.getItem(position);
        InspectDetailActivity.start(requireActivity(), auditListBean.getWorkOrderNo());
    }

    /**
     * Any filter value, including the first one delivered from the filter list, sets
     * refreshingLive to true, and that triggers autoRefresh.
     */
    private void onFilterApplied(InspectFilterBean inspectFilterBean) {
        viewModel.getRefreshingLive().setValue(true);
    }

    private void onRefreshingChanged(Boolean refreshing) {
        binding.refreshLayout.autoRefresh();// 触发自动刷新
    }
    /**
     * Must run after setupViews, which creates viewModel and adapter. The admin flag and user id
     * are set, and the status is stored, before any request is built. refreshingLive starts as
     * true, so observing it calls autoRefresh once right away.
     */
    protected void bindObservers() {
        // UI事件、ViewModel数据回调
        InspectListActivityViewModel counterViewModel = new ViewModelProvider(requireActivity()).get(InspectListActivityViewModel.class);
        counterViewModel.getFilterList().observe(getViewLifecycleOwner(), this::onFilterListChanged);
        viewModel.setAdmin(PrefsUtils.getBoolean(requireActivity(), "is_admin"));
        viewModel.setUserId(counterViewModel.getEmsId());
        viewModel.getStatusLive().setValue(statusIndex);
        // 网络请求返回结果
        viewModel.getResultLive().observe(getViewLifecycleOwner(), result->handleListResult(counterViewModel, result));
        //recyclerView的点击
        adapter.setItemClickListener((this::onItemClicked));
        //筛选条件改变
        viewModel.getFilterLive().observe(getViewLifecycleOwner(), this::onFilterApplied);
        // 刷新事件
        viewModel.getRefreshingLive().observe(getViewLifecycleOwner(), this::onRefreshingChanged);

    }


    /**
     * 初始化View
     */
    protected void setupViews() {
        viewModel = new ViewModelProvider(this).get(InspectListFragmentViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        adapter = new InspectListAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    protected void initView() {
        
    }

    /**
     * 状态布局触发刷新时重新加载第一页
     */
    private void onRefresh(boolean firstPage) {
        // Ignores the flag and always rebuilds the page 1 request from the current filter.
        viewModel.loadFirstPage();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = InspectListFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to 0 when there are no arguments; newInstance always sets a value from 1 to
        // 5.
        statusIndex = getArguments() != null ? getArguments().getInt("status") : 0;
        setupViews();
        bindObservers();
    }
}
