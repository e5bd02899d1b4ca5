/*
 * Shows one tab of the upkeep work order list, chosen by the status passed to newInstance and read
 * back in onViewCreated. A fragment-scoped view model loads pages. An activity-scoped one, shared
 * by all tabs, supplies the filter list and receives each tab's total count. When the activity's
 * filter list changes, this tab takes its own entry, which sets the loading flag and starts the
 * refresh layout's auto-refresh. Each page result goes through handleListState, which sets the
 * status layout, fills or extends the adapter and ends refresh or load-more. Tapping a row opens
 * the execute detail screen for that order.
 */
package com.garbemex.generalpems.maintenance.upkeep;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.common.statuslayout.StatusType;
import com.garbemex.generalpems.maintenance.binding.AbstractUpkeepListBinding;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.upkeep.execute.detail.UpkeepExecuteDetailActivity;
import com.garbemex.generalpems.maintenance.upkeep.filter.UpkeepFilterBean;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.protocols.bean.response.PageResponse;
import com.garbemex.protocols.bean.response.UpkeepBean;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.List;

/**
 * 维保工单列表
 */
public class UpkeepListFragment extends UpkeepBaseFragment {
    /**
     * Fragment-scoped and created in setupViews, so every method that reads it must run after
     * that.
     */
    private UpkeepListFragmentViewModel viewModel;
    private AbstractUpkeepListBinding binding;
    private UpkeepListAdapter adapter;
    /**
     * Tab key from the arguments. Values 1, 2 and 3 each select a filter entry and a count slot,
     * and it is 0 when no arguments were set.
     */
    private int status;

    /**
     * Stores status under the "status" key, the same key onViewCreated reads back.
     */
    public static UpkeepListFragment newInstance(int status) {

        UpkeepListFragment fragment = new UpkeepListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onFilterSelected(List list) {
        // Status 1 takes entry 0 of the list, status 2 takes entry 1, and so on. The list must
        // hold at least status entries, and a status of 0 would ask for index -1.
        viewModel.getFilterLiveData().setValue((UpkeepFilterBean) list.get(status - 1));
    }

    /**
     * Maps one load result to the screen. While loading, a pull-to-refresh in progress keeps the
     * content visible. Only a first-page load that is not a refresh shows the loading view, and a
     * later page shows nothing extra.
     */
    private void handleListState(UpkeepListActivityViewModel activityViewModel, Resource resource) {
        if (resource.status == ResourceStatus.LOADING) {
            if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
                binding.statusLayout.setStatus(StatusType.CONTENT);
            } else if (viewModel.isFirstPage()) {
                binding.statusLayout.setStatus(StatusType.LOADING);
            }
        } else if (resource.status == ResourceStatus.ERROR) {
            // On failure only page 1 shows the exception view. Both the refresh and load-more
            // animations are ended, since either may have started the request, and the page number
            // is lowered by one.
            if (viewModel.getPageNum() == 1) {
                binding.statusLayout.setStatus(StatusType.EXCEPTION);
            }
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            viewModel.setPageNum(viewModel.getPageNum() - 1);
            SessionHelper.showAuthFailedDialog(context, resource.message);

        } else if (resource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            // On the first page, a null response, a null item list or an empty one each show the
            // empty view.
            if (viewModel.isFirstPage()) {
                if (resource.data == null || ((PageResponse) resource.data).getData() == null || ((PageResponse) resource.data).getData().isEmpty()) {
                    binding.statusLayout.setStatus(StatusType.EMPTY);
                } else {
                    binding.statusLayout.setStatus(StatusType.CONTENT);
                }
            }
            // A null response ends both animations and stops here, before the casts below read its
            // data.
            if (resource.data == null) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                return;
            }
            if (viewModel.isFirstPage()) {
                // The first page replaces the adapter contents and later pages append. Both read
                // resource.data, which is non-null here.
                adapter.setData(((PageResponse) resource.data).getData());
                binding.refreshLayout.finishRefresh();
            } else {
                adapter.addData(((PageResponse) resource.data).getData());
                binding.refreshLayout.finishLoadMore();
            }

            binding.refreshLayout.setEnableLoadMore(!viewModel.hasMorePages(((PageResponse) resource.data).getCount()));

            // The total count goes to the activity's count of this fragment's tab: status 1 (tab 0)
            // updates the first count, 2 the second and 3 the third. Any other status updates none.
            if (status == 1) {
                activityViewModel.getFirstCountLiveData().setValue(((PageResponse) resource.data).getCount());
            } else if (status == 2) {
                activityViewModel.getSecondCountLiveData().setValue(((PageResponse) resource.data).getCount());
            } else if (status == 3) {
                activityViewModel.getThirdCountLiveData().setValue(((PageResponse) resource.data).getCount());
            }
        }
    }

    private void onUpkeepItemClicked(View view, int position) {
        UpkeepBean bean = adapter.getItem(position);
        // The row at the tapped position is passed on as the order to open.
        UpkeepExecuteDetailActivity.start(requireActivity(), bean);
    }

    private void onFilterChanged(UpkeepFilterBean upkeepFilterBean) {
        // A filter change only pushes true into the loading live data. Its observer calls
        // refreshLayout.autoRefresh(), which is where the reload starts.
        viewModel.getLoadingLiveData().setValue(true);
    }

    /**
     * The Boolean value is ignored, so any value posted to the loading live data triggers an
     * auto-refresh.
     */
    private void onRefreshRequested(Boolean aBoolean) {
        binding.refreshLayout.autoRefresh();
    }

    /**
     * A retry from the status layout reloads through the view model whatever userAction is.
     */
    private void onRefresh(boolean userAction) {
        viewModel.reload();
    }

    /**
     * No loading is tied to visibility, because the first load comes from the filter observer.
     */
    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onInvisible() {

    }

    protected void setupActivityViewModel() {

        // Scoped to the activity, so every tab gets the same instance and shares its filter list
        // and counts.
        UpkeepListActivityViewModel activityViewModel = new ViewModelProvider(requireActivity()).get(UpkeepListActivityViewModel.class);

        activityViewModel.getFilterList().observe(getViewLifecycleOwner(), list -> {
            onFilterSelected(list);
        });

        viewModel.setTeamMember(activityViewModel.getEmsId());
        viewModel.setMineOnly(activityViewModel.isExpiredOnly());
        viewModel.getTotalCountLiveData().setValue(status);

        // Each result is handled together with the shared activity view model, so the tab can
        // write its total count there.
        viewModel.getPageLiveData().observe(getViewLifecycleOwner(), resource -> {
            handleListState(activityViewModel, resource);
        });

        adapter.setItemClickListener((view, position) -> {
            onUpkeepItemClicked(view, position);
        });

        viewModel.getFilterLiveData().observe(getViewLifecycleOwner(), upkeepFilterBean -> {
            onFilterChanged(upkeepFilterBean);
        });

        viewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), aBoolean -> {

            onRefreshRequested(aBoolean);
        });
    }

    protected void setupViews() {
        // Scoped to this fragment, so each tab keeps its own page state.
        viewModel = new ViewModelProvider(this).get(UpkeepListFragmentViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        adapter = new UpkeepListAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRefreshListener(userAction -> {
            onRefresh(userAction);
        });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AbstractUpkeepListBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be read before setupActivityViewModel, whose filter and result handling use it.
        // Without arguments it is 0.
        status = getArguments() != null ? getArguments().getInt("status") : 0;
        // setupViews must run first because it creates viewModel and adapter, which
        // setupActivityViewModel uses right away.
        setupViews();
        setupActivityViewModel();
    }

}
