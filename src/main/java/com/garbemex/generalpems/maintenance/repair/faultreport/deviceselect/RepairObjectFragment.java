/*
 * Lists repair objects page by page and returns the tapped one to the caller. Any set of showReset
 * in RepairObjectViewModel makes this fragment auto-refresh the list: the start value,
 * clearFilters, a type pick or the Enter key. Results arrive through getObjects and either replace
 * or extend the adapter's data, depending on the page number. A tap wraps the item in an EquipBean
 * flagged as a repair object and finishes the activity with it.
 */
package com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect;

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
import com.garbemex.generalpems.base.MobileBaseSupportActivity;
import com.garbemex.generalpems.base.MobileBaseSupportFragment;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.RepairObjectSelectBinding;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.maintenance.repair.faultreport.faultlocation.FaultLocationSelectActivity;
import com.garbemex.protocols.bean.response.EquipBean;
import com.garbemex.protocols.bean.response.PageResponse;
import com.garbemex.protocols.bean.response.RepairObjectBean;
import com.garbemex.protocols.database.bean.NodeInfo;

import java.util.Objects;

public class RepairObjectFragment extends MobileBaseSupportFragment {

    private RepairObjectSelectBinding binding;
    private RepairObjectViewModel viewModel;
    private RepairObjectAdapter adapter;

    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onInvisible() {

    }

    /**
     * The value is ignored; any set, true or not, starts a refresh.
     */
    private void onRefreshRequest(Boolean reset) {
        binding.refreshLayout.autoRefresh();
    }

    protected void observeViewModel() {
        // showReset starts as true, so observing it triggers a first refresh as soon as the view
        // is created.
        viewModel.getShowReset().observe(getViewLifecycleOwner(), this::onRefreshRequest);
        viewModel.getObjects().observe(getViewLifecycleOwner(), this::onPageResult);
        adapter.setItemClickListener(this::onItemClick);
    }

    private void onPageResult(Resource resource) {
        if (resource.status == ResourceStatus.LOADING) {
        } else if (resource.status == ResourceStatus.ERROR) {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            // On error the page counter steps back so the next load-more asks for the same page
            // again; for example, a failure on page 3 leaves the counter at 2.
            viewModel.setPageNumber(viewModel.getPageNumber() - 1);
            SessionHelper.showAuthFailedDialog(context, resource.message);
        } else if (resource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            // Page 1 replaces the list and later pages are appended; each case calls its matching
            // finishRefresh or finishLoadMore to stop the right indicator.
            if (viewModel.isFirstPage()) {
                adapter.setData(Objects.requireNonNull((PageResponse) resource.data).getData());
                binding.refreshLayout.finishRefresh();
            } else {
                adapter.addData(Objects.requireNonNull((PageResponse) resource.data).getData());
                binding.refreshLayout.finishLoadMore();
            }
            // Load-more stays on while the loaded pages don't cover count. With count 45, page 1
            // gives 20 >= 45, false, so it stays enabled; page 3 gives 60 >= 45, true, so it is
            // disabled.
            binding.refreshLayout.setEnableLoadMore(!viewModel.hasMore(Objects.requireNonNull((PageResponse) resource.data).getCount()));
        }
    }

    private void onItemClick(View view, int position) {
        RepairObjectBean item = adapter.getItem(position);
        Intent data = new Intent();
        // Uses the same "data" key as DeviceSelectActivity's confirm path, so the caller reads
        // both results the same way and can tell them apart by the repair-object flag.
        EquipBean equipBean = new EquipBean(item);
        equipBean.setRepairObject(true);
        data.putExtra("data", equipBean);
        // Finishing the activity from the fragment ends the whole device-select screen.
        requireActivity().setResult(MobileBaseSupportActivity.RESULT_OK, data);
        requireActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == MobileBaseSupportActivity.RESULT_OK && data != null) {
            NodeInfo selected = data.getParcelableExtra("data");
            // Only request code 1, this fragment's type picker, sets the type node, but any OK
            // result with data refreshes the list.
            if (requestCode == 1) {
                viewModel.getTypeNode().setValue(selected);
            }
            viewModel.getShowReset().setValue(true);
        }
    }

    private void onSelectClick(View view) {
        FaultLocationSelectActivity.startFromFragmentWithLeaf(RepairObjectFragment.this, 1, true);
    }

    protected void setupViews() {
        /**
         * Shared viewmodel
         */
        viewModel = new ViewModelProvider(requireActivity()).get(RepairObjectViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.itemObject.setOnClickListener(this::onSelectClick);
        adapter = new RepairObjectAdapter();
        binding.recyclerObjects.setAdapter(adapter);
        binding.editSearch.setOnEditorActionListener(this::onSearchAction);
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the Enter key's down event is consumed; the up event and IME actions without a key
        // event return false and are left for default handling.
        if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                KeyboardUtils.hideKeyboardInActivity(requireActivity());
                // Sets showReset instead of searching directly, so the search runs through the
                // same refresh path as other filter changes.
                viewModel.getShowReset().setValue(true);
                return true;
            }
        }
        return false;
    }

    public static RepairObjectFragment newInstance() {
        RepairObjectFragment fragment = new RepairObjectFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_repair_object, container, false);
        // setupViews must run before observeViewModel, which uses the viewModel and adapter it
        // creates.
        setupViews();
        observeViewModel();
        return binding.getRoot();
    }
}
