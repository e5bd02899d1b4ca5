/*
 * Shows a filterable, paged list of repair orders. onCreate reads the initial status code,
 * initView wires up the binding, view model and adapter, and observeViewModel connects them. Each
 * refreshTrigger value restarts loading from page 1 through RepairHistoryViewModel, whose result
 * stream either fills or extends the adapter and then closes the refresh or load-more spinner. The
 * view model's pageNum is shared state: the view model advances it and handleResult rolls it back
 * on error. Tapping a row opens the detail screen, and an OK result from another screen triggers a
 * reload.
 */
package com.garbemex.generalpems.maintenance.repair.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.common.util.PrefsUtils;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.RepairHistoryBinding;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.repair.history.detail.RepairHistoryDetailActivity;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.protocols.bean.response.EquipRepairBean;
import com.garbemex.protocols.bean.response.PageResponse;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.Objects;

/**
 * 维修工单历史
 */
public class RepairHistoryActivity extends RepairHistoryBaseActivity {
    private RepairHistoryBinding binding;
    private RepairHistoryViewModel viewModel;
    private RepairHistoryAdapter adapter;
    private int orderStatus;

    /**
     * Builds extras whose "orderStatus" key matches the one onCreate reads, so the list opens
     * preselected to that status code.
     */
    public static Bundle createArguments(int orderStatus) {
        Bundle bundle=new Bundle();
        bundle.putInt("orderStatus",orderStatus);
        return bundle;
    }


    /**
     * Must run after initView, since it uses viewModel and adapter. LiveData delivers to these
     * observers only once the activity is started, so selectStatusByCode has set the status filter
     * before the initial refreshTrigger value of true starts the first load.
     */
    private void observeViewModel() {
        viewModel.getRefreshTrigger().observe( this, this::onRefreshStateChanged);
        viewModel.getResult().observe( this, this::handleResult);
        adapter.setItemClickListener( this::onItemClick);
        viewModel.selectStatusByCode(orderStatus);
    }


    /**
     * The Boolean value is ignored, so any emission reloads. When the refresh layout is already
     * busy, page 1 is requested directly; when it is idle, the layout is told to start a refresh
     * of its own.
     */
    private void onRefreshStateChanged(Boolean shouldRefresh){
        if (binding.refreshLayout.getState() != RefreshState.None) {
            viewModel.loadFirstPage();
        }else {
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * On error, pageNum is stepped back so the failed page is asked for again: if loadNextPage
     * moved it from 2 to 3 and that load failed, it returns to 2. Statuses other than ERROR and
     * SUCCESS are ignored.
     */
    private void handleResult(Resource<PageResponse<EquipRepairBean>> resource) {
        if (resource.status == ResourceStatus.ERROR) {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            viewModel.setPageNum(viewModel.getPageNum() -1);
            SessionHelper.showAuthFailedDialog(context, resource.message);
        } else if (resource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            if (viewModel.isFirstPage()) {
                adapter.setData(Objects.requireNonNull(resource.data).getData());
                binding.refreshLayout.finishRefresh();
            } else {
                adapter.addData(Objects.requireNonNull(resource.data).getData());
                binding.refreshLayout.finishLoadMore();
            }
            // hasMore returns true once all rows are loaded, and load-more is then disabled. For
            // example, pageNum 2 with count 35 gives 40 >= 35.
            binding.refreshLayout.setEnableLoadMore(!viewModel.hasMore(Objects.requireNonNull(resource.data).getCount()));
        }
    }

    private void onItemClick(View view, int position) {
        RepairHistoryDetailActivity.start(RepairHistoryActivity.this, adapter.getItem(position));
    }


    /**
     * Runs via post so contentLayout has been measured, since its height is 0 before layout. With
     * a 1000 px content area, a 48 px bar and a 40 px item, the filter popup gets 952 px and the
     * time popup 912 px.
     */
    private void adjustPopupHeights() {
        int totalHeight = binding.contentLayout.getHeight();
        int barHeight = (int) getResources().getDimension(R.dimen.filter_bar_height);
        int itemSmall = (int) getResources().getDimension(R.dimen.item_small);
        binding.filterBar.setPopupWindowHeight(totalHeight - barHeight);
        binding.timeRangeBar.setTimePopupWindowHeight(totalHeight - barHeight - itemSmall);
    }
    /**
     * 提供跳转到本页面的入口
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RepairHistoryActivity.class);
        context.startActivity(intent);
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repair_hisotry);
        binding.setLifecycleOwner(this);
        binding.setClickListener(backClickListener);
        viewModel = new ViewModelProvider(this).get(RepairHistoryViewModel.class);
        binding.setViewModel(viewModel);
        // The stored account values go into the view model before any load, because loadFirstPage
        // uses them to fill the creator field.
        String emsId = PrefsUtils.getString(this, "ems_id");
        viewModel.setEmsId(emsId);
        boolean isAdmin = PrefsUtils.getBoolean(this, "is_admin");
        viewModel.setAdmin(isAdmin);
        binding.contentLayout.post(this::adjustPopupHeights);
        adapter = new RepairHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload, through the same refreshTrigger observer that filter
        // changes use.
        if (resultCode == RESULT_OK) {
            viewModel.getRefreshTrigger().setValue(true);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra, orderStatus stays 0, which selectStatusByCode resolves like any other
        // code.
        if (getIntent()!=null){
            orderStatus=getIntent().getIntExtra("orderStatus",0);
        }
        initView();
        observeViewModel();
    }
}
