/*
 * Lists repair orders for assignment and sends one or many of them to RepairManSelectActivity. The
 * view model's refresh trigger drives loading: each change runs handleRefreshState, which either
 * reloads at once or asks the refresh layout to refresh, and each page result lands in
 * handleDataState to replace or extend the adapter. Batch mode adds checkboxes and select-all, and
 * turns the title into a live count that, when tapped, starts selection for every checked order.
 * When the chosen activity returns RESULT_OK, batch mode ends and the trigger fires again, so the
 * list reloads with the new dispatch state.
 */
package com.garbemex.generalpems.maintenance.repair.assigning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.AssignTaskBinding;
import com.garbemex.generalpems.maintenance.recycler.OrderStatusCodes;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.repair.assigning.detail.AssignTaskDetailActivity;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.util.ToastUtils;
import com.garbemex.protocols.bean.response.EquipRepairBean;
import com.garbemex.protocols.bean.response.PageResponse;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.Collections;

public class AssignTaskActivity extends AssignTaskActivityBase {
    private AssignTaskBinding binding;

    private AssignTaskViewModel viewModel;

    private EquipRepairAdapter adapter;

    /**
     * True while the adapter shows checkboxes; textEmpty flips it and doubles as the toggle
     * button, labelled batch_assign when off and cancel when on.
     */
    private boolean batchMode;

    private void exitBatchMode(){
        batchMode = false;
        adapter.setEditMode(false);
        binding.layoutSearch.setVisibility(View.GONE);
        binding.textEmpty.setText(R.string.batch_assign);
    }

    private void bindListeners() {
        // getRefreshTrigger starts with a value, so this observer fires as soon as the activity is
        // started and loads the first page without any user action.
        viewModel.getRefreshTrigger().observe(this, this::handleRefreshState);
        viewModel.getResult().observe(this, this::handleDataState);
        adapter.setActionListener(new EquipRepairAdapter.OnEquipActionListener() {
            @Override
            public void onAssignClick(EquipRepairBean bean) {
                // The assign button shows on orders not yet dispatched, so it dispatches (reDispatch
                // false); the other button shows on dispatched orders and redispatches, as the batch
                // path does. RepairManSelectActivity.start takes an ArrayList, so the one ID is wrapped.
                RepairManSelectActivity.start(activity, false, new ArrayList<>(Collections.singletonList(bean.getID())));
            }

            @Override
            public void onDetailClick(EquipRepairBean bean) {
                // The detail button sends the single order to be redispatched (reDispatch true).
                RepairManSelectActivity.start(activity, true, new ArrayList<>(Collections.singletonList(bean.getID())));
            }

            @Override
            public void onItemClick(View view, int position) {
                EquipRepairBean item = adapter.getItem(position);
                AssignTaskDetailActivity.start(activity, item);
            }
        });
    }

    private void enterBatchMode(){
        // Clearing the select-all box and resetting the title to a zero count keeps both in step
        // with an adapter that has no selection yet.
        batchMode = true;
        binding.checkMine.setChecked(false);
        binding.textTitle.setText(getString(R.string.format_had_choose_num, 0));
        adapter.setEditMode(true);
        binding.layoutSearch.setVisibility(View.VISIBLE);
        binding.textEmpty.setText(R.string.cancel);
    }

    /**
     * The trigger value is ignored. Only the refresh layout's state decides between reloading here
     * and calling autoRefresh() on it.
     */
    private void handleRefreshState(Boolean aBoolean){
        // A refresh already under way (for example a pull-to-refresh) only needs the data, so
        // reload runs directly; from the idle state autoRefresh makes the layout show its refresh
        // animation.
        if (binding.refreshLayout.getState() != RefreshState.None) {
            viewModel.reload();
        } else {
            binding.refreshLayout.autoRefresh();
        }
    }

    private void handleDataState(Resource<PageResponse<EquipRepairBean>> resource) {
        if (resource.status == ResourceStatus.ERROR) {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            // Undoes the page advance made before the request, so the next load-more asks for the
            // same page again; after a failed first page this leaves pageNum at 0.
            viewModel.setPageNum(viewModel.getPageNum() - 1);
            SessionHelper.showAuthFailedDialog(context, resource.message);
        } else if (resource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            // Page 1 replaces the list and any other page appends, and each path closes the
            // matching indicator.
            if (viewModel.isFirstPage()) {
                adapter.setData(resource.data.getData());
                binding.refreshLayout.finishRefresh();
            } else {
                adapter.addData(resource.data.getData());
                binding.refreshLayout.finishLoadMore();
            }
            // hasMorePages is true once loaded pages cover the total, so load-more is turned off
            // then; e.g. pageNum 2 with count 35 gives 40 >= 35 and disables it, while count 45
            // keeps it on.
            binding.refreshLayout.setEnableLoadMore(!viewModel.hasMorePages(resource.data.getCount()));
        }
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assign_task);
        binding.setLifecycleOwner(this);
        binding.setClickListener(backClickListener);
        viewModel = new ViewModelProvider(this).get(AssignTaskViewModel.class);
        binding.setViewModel(viewModel);
        binding.layoutContent.getLayoutTransition().enableTransitionType(android.animation.LayoutTransition.CHANGING);

        // Posted so the filter layout has been measured; calling getHeight earlier would return 0.
        binding.layoutFilter.post(this::adjustFilterBarHeights);
        binding.textEmpty.setOnClickListener(this::onBatchToggleClick);
        binding.checkMine.setOnClickListener(this::onSelectAllClick);

        adapter = new EquipRepairAdapter();
        adapter.setSelectionListener(this::updateBatchCount);
        binding.recyclerTasks.setAdapter(adapter);

        binding.textTitle.setOnClickListener(this::onAssignClick);
    }

    private void adjustFilterBarHeights() {
        int totalHeight = binding.layoutFilter.getHeight();
        int singleHeight = (int) getResources().getDimension(R.dimen.filter_bar_height);
        int itemHeight = (int) getResources().getDimension(R.dimen.item_small);
        // The filter popup fills the space below the bar, and the time popup is a further item row
        // shorter.
        binding.filterBar.setPopupWindowHeight(totalHeight - singleHeight);
        binding.timeRangeBar.setTimePopupWindowHeight(totalHeight - singleHeight - itemHeight);
    }

    private void onBatchToggleClick(View view){
       if (batchMode) {
            exitBatchMode();
       } else {
           enterBatchMode();
       }
    }

    private void onSelectAllClick(View view){
        // The box's new state is set here first and then copied to every row, so the rows always
        // follow the box.
        binding.checkMine.setChecked(!binding.checkMine.isChecked());
        adapter.selectAll(binding.checkMine.isChecked());
    }

    private void updateBatchCount(int count){
        binding.textTitle.setText(getString(R.string.format_batch_assign, count));
    }

    private void onAssignClick(View view){
        // With no status chosen there is no way to tell dispatch from redispatch, so the click is
        // ignored.
        if (viewModel.getSelectedStatus().getValue() == null) {
            return;
        }
        if (adapter.getSelectedIds().isEmpty()) {
            ToastUtils.showLongResource(R.string.please_choose_order);
            return;
        }
        // Orders under the pending-repair status are already dispatched and are redispatched; any
        // other status (the default not-dispatched) is a first dispatch.
        RepairManSelectActivity.start(this, viewModel.getSelectedStatus().getValue().getId() == OrderStatusCodes.STATUS_PENDING_REPAIR, new ArrayList<>(adapter.getSelectedIds()));
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AssignTaskActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK comes from RepairManSelectActivity after a successful dispatch, redispatch or
        // assist; requestCode is not checked.
        if (resultCode == Activity.RESULT_OK) {
            exitBatchMode();
            viewModel.getRefreshTrigger().setValue(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, because bindListeners uses the view model and adapter created
        // there.
        initView();
        bindListeners();
    }
}
