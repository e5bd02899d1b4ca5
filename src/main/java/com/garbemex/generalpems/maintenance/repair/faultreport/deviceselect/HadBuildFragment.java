/*
 * Lets the user pick an existing piece of equipment from a paged list and returns it to the host
 * activity as that activity's result. Three filter items open FaultLocationSelectActivity with
 * request codes 1, 2 and 3. The NodeInfo chosen there comes back in onActivityResult, is stored in
 * the activity-scoped HadBuildViewModel, and showReset is set. Pressing Enter in the search box
 * sets the same flag. Each showReset change starts autoRefresh on refreshLayout, and each equips
 * result fills or extends the adapter. Tapping a row finishes the activity with that EquipBean
 * under the "data" extra.
 */
package com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.common.util.KeyboardUtils;
import com.garbemex.generalpems.base.MobileBaseSupportFragment;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.HadBuildBinding;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.repair.faultreport.faultlocation.FaultLocationSelectActivity;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.protocols.bean.response.EquipBean;
import com.garbemex.protocols.bean.response.PageResponse;
import com.garbemex.protocols.database.bean.NodeInfo;

import java.util.List;

/**
 * 录入已建档设备
 */
public class HadBuildFragment extends MobileBaseSupportFragment {

    private HadBuildBinding binding;
    private HadBuildViewModel viewModel;
    private EquipBeanAdapter adapter;

    public static HadBuildFragment newInstance() {
        return new HadBuildFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_had_build, container, false);
        initViews();
        // bindLiveData uses the viewModel and adapter that initViews creates, so it must run after
        // initViews.
        bindLiveData();
        return binding.getRoot();
    }

    @Override
    protected void retryLoad() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void loadData() {

    }

    protected void initViews() {
        // The ViewModel is scoped to the host activity, so filter nodes and paging state outlive
        // this fragment's view and are shared with anything else in that activity that asks for
        // HadBuildViewModel.
        viewModel = new ViewModelProvider(requireActivity()).get(HadBuildViewModel.class);
        binding.setViewModel(viewModel);
        // With the view lifecycle owner, bound LiveData stops updating the layout once this view
        // is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The request code sent here decides where onActivityResult stores the returned node: code
        // 1 goes to areaNode, code 2 to equipTypeNode, and any other code to departNode.
        binding.itemThree.setOnClickListener(this::onDeviceTypeClick);
        binding.itemOne.setOnClickListener(this::onDepartmentClick);
        binding.itemTwo.setOnClickListener(this::onPositionClick);

        adapter = new EquipBeanAdapter();
        binding.recyclerView.setAdapter(adapter);

        binding.searchInput.setOnEditorActionListener(this::onSearchAction);

    }

    protected void bindLiveData() {
        // showReset works as a refresh trigger: its value is ignored, and every emission starts a
        // pull-to-refresh.
        viewModel.getShowReset().observe(getViewLifecycleOwner(), this::onLoadingChanged);
        viewModel.getEquips().observe(getViewLifecycleOwner(), this::onPageStateChanged);
        adapter.setItemClickListener(this::onItemClick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or an empty result leaves all filters unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {

            // FaultLocationSelectActivity puts the selected node under the "data" key.
            NodeInfo node = data.getParcelableExtra("data");

            if (requestCode == 1) {
                viewModel.getAreaNode().setValue(node);
            } else if (requestCode == 2) {
                viewModel.getEquipTypeNode().setValue(node);
            } else {
                viewModel.getDepartNode().setValue(node);
            }

            // MutableLiveData notifies observers even when the value is already true, so every
            // accepted pick reloads the list.
            viewModel.getShowReset().setValue(Boolean.TRUE);
        }
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Editor actions that arrive without a KeyEvent return false and keep their default
        // handling; only an Enter key-down refreshes the list.
        if (event != null) {
            if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                KeyboardUtils.hideKeyboardInActivity(requireActivity());
                viewModel.getShowReset().setValue(Boolean.TRUE);
                // Returning true consumes the Enter press, so the editor does not handle it a
                // second time.
                return true;
            }
        }

        return false;
    }

    private void onItemClick(View v, int position) {
        // The tapped item goes back to whoever started this activity, under "data", and the
        // activity then closes.
        EquipBean eq = adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("data", eq);
        requireActivity().setResult(Activity.RESULT_OK, intent);
        requireActivity().finish();
    }

    private void onDeviceTypeClick(View v) {
        FaultLocationSelectActivity.startFromFragmentWithLeaf(this, 1, true);
    }

    private void onDepartmentClick(View v) {
        // No onlyLeaf extra is sent, so the picker activity reads onlyLeaf as false for
        // departments, unlike codes 1 and 2.
        FaultLocationSelectActivity.startFromFragment(this, 3);
    }

    private void onPositionClick(View v) {
        FaultLocationSelectActivity.startFromFragmentWithLeaf(this, 2, true);
    }

    private void onLoadingChanged(Boolean b) {
        binding.refreshLayout.autoRefresh();
    }

    private void onPageStateChanged(Resource<PageResponse<EquipBean>> resource) {
        ResourceStatus status = resource.status;
        if (status == ResourceStatus.LOADING) {
            // 加载中无需处理
        } else if (status == ResourceStatus.ERROR) {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            // On a failed load, the page number steps back by one; for example, 3 becomes 2.
            viewModel.setPageNumber(viewModel.getPageNumber() - 1);
            SessionHelper.showAuthFailedDialog(context, resource.message);
        } else if (status == ResourceStatus.SUCCESS) {
            dismissLoading();
            // The first page replaces the adapter contents and ends the refresh animation; any
            // later page is appended and ends the load-more animation.
            if (viewModel.isFirstPage()) {
                //noinspection DataFlowIssue
                adapter.setData(resource.data.getData());
                binding.refreshLayout.finishRefresh();
            } else {
                //noinspection DataFlowIssue
                adapter.addData(resource.data.getData());
                binding.refreshLayout.finishLoadMore();
            }
            // Load-more enabling is recomputed after every successful page from the response's
            // count through viewModel.hasMore.
            binding.refreshLayout.setEnableLoadMore(!viewModel.hasMore(resource.data.getCount()));
        }
    }
}
