/*
 * Shows one tab of equipment repair orders, picked by a status argument, with pull-to-refresh,
 * load-more, item detail, repairman assignment and order snatching. The activity-scoped
 * DisposeViewModel is read once for team members, team id, my-order flag and admin mode, and these
 * are copied into this fragment's own DisposeListViewModel, which loads the pages. Filter changes
 * flow from the activity model into the list model, then to its refresh event, then to autoRefresh
 * on the refresh layout. initViews must run before initViewModelObservers, because it creates
 * viewModel and binds it.
 */
package com.garbemex.generalpems.maintenance.repair.dispose;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.common.statuslayout.StatusType;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.DisposeListBinding;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.repair.assigning.RepairManSelectActivity;
import com.garbemex.generalpems.maintenance.repair.dispose.detail.DisposeDetailActivity;
import com.garbemex.generalpems.maintenance.repair.dispose.filter.DisposeFilterBean;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.util.ToastUtils;
import com.garbemex.protocols.bean.response.EquipRepairBean;
import com.garbemex.protocols.bean.response.PageResponse;
import com.garbemex.protocols.bean.response.TeamMemberBean;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

public class DisposeListFragment extends HiltDisposeFragment {
    private DisposeListBinding binding;
    private DisposeListViewModel viewModel;

    private EquipRepairAdapter adapter;
    /**
     * Copied from the activity model in initViewModelObservers; isTeamLeader reads it on item
     * click and accepts null.
     */
    private List<TeamMemberBean> teamMembers;
    /**
     * Taken from the arguments, or 0 when there are none; the status-1 tab also publishes its
     * total count and observes refresh events a second time.
     */
    private int status;

    // In admin mode every order counts as the user's own team's order.
    private boolean isTeamLeader(int teamId, List<TeamMemberBean> teamMemberBeans) {
        if (viewModel.isAdminMode()) {
            return true;
        }
        if (teamMemberBeans != null) {
            for (TeamMemberBean each : teamMemberBeans) {
                // getTeamID can be null, so it is checked before it is unboxed for the int
                // comparison, which would otherwise throw.
                if (each.getTeamID() != null && each.getTeamID() == teamId) {
                    return each.getLeader();
                }
            }
        }
        return false;
    }

    public static DisposeListFragment newInstance(int status) {
        DisposeListFragment fragment = new DisposeListFragment();
        Bundle args = new Bundle();
        // Putting status in the arguments bundle lets it come back when the system recreates the
        // fragment; onCreateView reads it under the same key.
        args.putInt("status", status);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dispose_list, container, false);

        if (getArguments() != null) {
            status = getArguments().getInt("status");
        } else {
            status = 0;
        }

        // binding has to exist before initViews, and initViews has to create viewModel before the
        // observers below use it.
        initViews();
        initViewModelObservers();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    protected void initViewModelObservers() {
        // Scoped to the activity, so every tab and the host share this instance and its filter.
        DisposeViewModel disposeViewModel = new ViewModelProvider(requireActivity()).get(DisposeViewModel.class);
        disposeViewModel.getFilterLiveData().observe(getViewLifecycleOwner(), this::applyFilter);

        // These values are copied once here; a later change in the activity model does not reach
        // this tab's list model.
        teamMembers = disposeViewModel.getTeamMembers();
        viewModel.setTeamMembers(teamMembers);
        viewModel.setTeamId(disposeViewModel.getTeamId());
        viewModel.setMyOrder(Boolean.TRUE.equals(disposeViewModel.getMyOrderLiveData().getValue()));
        // The value is read once here, and later changes are not followed.
        viewModel.setAdminMode(disposeViewModel.isAdminMode());
        viewModel.getStatusLiveData().setValue(status);
        viewModel.getListResult().observe(getViewLifecycleOwner(),
                listResource -> handleListState(disposeViewModel, listResource));
        viewModel.getSnatchResult().observe(getViewLifecycleOwner(),
                booleanResource -> handleSnatchState(disposeViewModel, booleanResource));
        // A new filter sets the refresh event to TRUE in resetFilterState, and an observer of that
        // event starts autoRefresh.
        viewModel.getFilterLiveData().observe(getViewLifecycleOwner(), this::resetFilterState);
        // Any item change asks the activity model to recount the orders in each status.
        viewModel.getItemChanged().observe(getViewLifecycleOwner(), input -> disposeViewModel.getStatusCountTrigger().setValue(Boolean.TRUE));

        if (status == 1) {
            // Both this observer and the one in initObserver call autoRefresh on the same event.
            viewModel.getRefreshEvent().observe(getViewLifecycleOwner(), this::onRefreshFinished);
        }
    }

    @Override
    protected void initObserver() {
        viewModel.getRefreshEvent().observe(getViewLifecycleOwner(), this::onRefreshChanged);
    }

    protected void initViews() {
        // Scoped to this fragment, so each tab keeps its own list, paging and filter state.
        viewModel = new ViewModelProvider(this).get(DisposeListViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        adapter = new EquipRepairAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(new EquipRepairAdapter.EquipRepairListener() {

            @Override
            public void onPrimaryAction(final EquipRepairBean input) {
                // The selection screen takes a list of order ids, so the single order is wrapped
                // in one.
                final ArrayList<Integer> list = new ArrayList<>();
                list.add(input.getID());
                RepairManSelectActivity.start(getActivity(), true, list);
            }

            @Override
            public void onSecondaryAction(final EquipRepairBean input) {
                // The snatch only runs when OK is pressed; the dialog has no negative button.
                final AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.DialogCompat);
                builder.setMessage(R.string.config_snatch_order);
                builder.setPositiveButton(android.R.string.ok, (dialog, which) -> confirmSnatch(input, dialog, which));
                builder.create().show();
            }

            private void confirmSnatch(final EquipRepairBean input, final DialogInterface dialog, final int which) {
                // A user without a team cannot snatch, so a toast is shown and no request is sent;
                // the result of a sent request arrives through handleSnatchState.
                if (viewModel.findTeamId() == null) {
                    ToastUtils.showLongResource(R.string.msg_error_user_not_group);
                    return;
                }
                viewModel.snatchOrder(input);
            }

            @Override
            public void onItemClick(final View view, final int position) {
                final EquipRepairBean item = adapter.getItem(position);
                // Leadership is checked against the order's repair team, not the user's own team,
                // and in admin mode it is always true.
                final boolean teamLeader = isTeamLeader(item.getRepairTeam(), teamMembers);
                DisposeDetailActivity.start(requireActivity(), item, teamLeader, viewModel.findTeamId());
            }
        });

        // A refresh asked for from the status layout reloads through the view model; the boolean
        // passed in is ignored.
        binding.statusLayout.setOnRefreshListener(this::onRefreshRequested);

        binding.recyclerView.setTag(status);
    }

    private void applyFilter(final DisposeFilterBean filterBean) {
        viewModel.getFilterLiveData().setValue(filterBean);
    }

    private void onRefreshChanged(final Boolean aBoolean) {
        binding.refreshLayout.autoRefresh();
    }

    private void onRefreshRequested(final boolean input) {
        viewModel.refresh();
    }

    private void onRefreshFinished(final Boolean changed) {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {

    }

    private void resetFilterState(final DisposeFilterBean filterBean) {
        viewModel.getRefreshEvent().setValue(Boolean.TRUE);
    }


    /**
     * Maps each list load state to the status layout and the refresh indicators, and fills the
     * adapter from the first page or appends later pages.
     */
    private void handleListState(DisposeViewModel disposeViewModel, final Resource listResource) {

        if (listResource.status == ResourceStatus.LOADING) {
            // While a pull-to-refresh runs, the current content stays visible; otherwise only a
            // first-page load shows the full-screen loading state, so load-more keeps the list on
            // screen.
            if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
                binding.statusLayout.setStatus(StatusType.CONTENT);
            } else {
                if (viewModel.isFirstPage()) {
                    binding.statusLayout.setStatus(StatusType.LOADING);
                }
            }
        } else if (listResource.status == ResourceStatus.ERROR) {
            // Only a failed first page swaps to the exception screen; if page 3 fails, the rows
            // stay and the page number drops back to 2.
            if (viewModel.getPageNum() == 1) {
                binding.statusLayout.setStatus(StatusType.EXCEPTION);
            }
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            // The failed page was not loaded, so step the page index back.
            viewModel.setPageNum(viewModel.getPageNum() - 1);
            SessionHelper.showAuthFailedDialog(context, listResource.message);
        } else if (listResource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            if (viewModel.isFirstPage()) {
                if (status == 1 && listResource.data != null) {
                    // Only the status-1 tab reports its total count, and only on the first page,
                    // so the count matches the latest query.
                    disposeViewModel.getFirstTabCountLiveData().setValue(((PageResponse<EquipRepairBean>) listResource.data).getCount());
                }
                // Null data, a null list and an empty list all show the empty state.
                if (listResource.data == null ||
                        ((PageResponse<EquipRepairBean>) listResource.data).getData() == null ||
                        ((PageResponse<EquipRepairBean>) listResource.data).getData().isEmpty()) {
                    binding.statusLayout.setStatus(StatusType.EMPTY);
                } else {
                    binding.statusLayout.setStatus(StatusType.CONTENT);
                }
            }
            // This guard runs before the casts below, and it still closes both indicators so no
            // spinner is left running.
            if (listResource.data == null) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                return;
            }
            if (viewModel.isFirstPage()) {
                // The first page replaces the adapter's rows and later pages append to them, so
                // each one closes the matching indicator.
                adapter.setData(((PageResponse<EquipRepairBean>) listResource.data).getData());
                binding.refreshLayout.finishRefresh();
            } else {
                adapter.addData(((PageResponse<EquipRepairBean>) listResource.data).getData());
                binding.refreshLayout.finishLoadMore();
            }
            // hasMore is given the server's total count, and its negated result sets whether
            // load-more is enabled.
            binding.refreshLayout.setEnableLoadMore(!viewModel.hasMore(((PageResponse<EquipRepairBean>) listResource.data).getCount()));
        }
    }

    /**
     * A snatch with TRUE data refreshes every tab through the activity model; an error, FALSE or
     * null data shows the failure toast.
     */
    private void handleSnatchState(DisposeViewModel disposeViewModel, final Resource booleanResource) {

        if (booleanResource.status == ResourceStatus.LOADING) {
            // Loading shows a blocking progress dialog, and each final state dismisses it before
            // acting.
            showLoading();
        } else if (booleanResource.status == ResourceStatus.ERROR) {
            dismissLoading();
            ToastUtils.showLongResource(R.string.snatch_fail);
            SessionHelper.showAuthFailedDialog(context, booleanResource.message);
        } else if (booleanResource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            if (booleanResource.data != null && (Boolean) booleanResource.data) {
                disposeViewModel.refreshAll(null);
            } else {
                ToastUtils.showLongResource(R.string.snatch_fail);
            }
        }
    }
}
