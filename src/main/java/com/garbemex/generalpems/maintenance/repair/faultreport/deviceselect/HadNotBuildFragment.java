/*
 * Tab for picking a device type that has no built equipment. Tapping the item opens
 * FaultLocationSelectActivity for a leaf node with request code 1. A returned node is stored in
 * the activity-scoped SelectedNodeViewModel, which DeviceSelectActivity reads when the user
 * confirms.
 */
package com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseSupportActivity;
import com.garbemex.generalpems.base.MobileBaseSupportFragment;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.DeviceSelectItemBinding;
import com.garbemex.generalpems.maintenance.repair.faultreport.faultlocation.FaultLocationSelectActivity;
import com.garbemex.protocols.database.bean.NodeInfo;

public class HadNotBuildFragment extends MobileBaseSupportFragment {

    private DeviceSelectItemBinding binding;
    private SelectedNodeViewModel viewModel;

    private void bindViewModel() {
        /**
         * Shared viewmodel
         */
        viewModel = new ViewModelProvider(requireActivity()).get(SelectedNodeViewModel.class);
        binding.setViewModel(viewModel);
        // Uses the view's lifecycle so bindings stop when the view is destroyed, even if the
        // fragment instance stays in the pager.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.nodeItem.setOnClickListener(this::onSelectClick);
    }

    private void onSelectClick(View view) {
        FaultLocationSelectActivity.startFromFragmentWithLeaf(HadNotBuildFragment.this, 1, true);
    }

    public static HadNotBuildFragment newInstance() {
        HadNotBuildFragment fragment = new HadNotBuildFragment();
        return fragment;
    }

    /**
     * Left empty because this tab loads nothing.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted; a cancelled pick or a missing Intent leaves the earlier
        // selection in place.
        if (resultCode == MobileBaseSupportActivity.RESULT_OK && data != null) {
            // If no NodeInfo is under "data", null is stored, and confirming then shows the
            // please-select hint.
            NodeInfo selected = data.getParcelableExtra("data");
            viewModel.getSelectedNode().setValue(selected);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_had_not_build, container, false);
        // Must follow inflation, because bindViewModel sets the view model on that binding.
        bindViewModel();
        return binding.getRoot();
    }
}
