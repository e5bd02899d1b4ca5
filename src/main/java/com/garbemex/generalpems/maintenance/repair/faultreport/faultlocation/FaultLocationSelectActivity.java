/*
 * Shows a tree of location nodes in nodePicker and returns the user's choice to the caller. The
 * static starters put the type, which also serves as the request code, and optionally onlyLeaf
 * into the intent. onCreate reads both, builds the layout, and then wires the ViewModel, whose
 * node-list and search LiveData feed the picker. Setting areaState to null starts the root load,
 * and the first loaded node becomes the default selection. Tapping the title returns the selected
 * NodeInfo under "data" and its path string under "path", with RESULT_OK.
 */
package com.garbemex.generalpems.maintenance.repair.faultreport.faultlocation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.common.util.KeyboardUtils;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.FaultLocationBinding;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.protocols.database.bean.NodeInfo;

import java.util.List;

/**
 * 故障位置选择页：使用 NodeInfo 结构展示和搜索节点。
 */
public class FaultLocationSelectActivity extends HiltInjectableActivity {

    private FaultLocationBinding binding;
    private FaultLocationSelectViewModel viewModel;
    private int locationType;

    /**
     * The initial true is overwritten in onCreate, where a missing extra yields false.
     */
    private boolean onlyLeaf = true;

    public static void start(Activity activity, int type) {
        startWithLeaf(activity, type, false);
    }

    public static void startWithLeaf(Activity activity, int type,boolean onlyLeaf) {
        Intent intent = new Intent(activity, FaultLocationSelectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("onlyLeaf", onlyLeaf);
        // The type doubles as the request code, so the caller can tell results apart by it.
        activity.startActivityForResult(intent, type);
    }

    public static void startFromFragment(Fragment fragment, int type) {
        Intent intent = new Intent(fragment.getActivity(), FaultLocationSelectActivity.class);
        intent.putExtra("type", type);
        fragment.startActivityForResult(intent, type);
    }
    public static void startFromFragmentWithLeaf(Fragment fragment, int type,boolean onlyLeaf) {
        Intent intent = new Intent(fragment.getActivity(), FaultLocationSelectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("onlyLeaf", onlyLeaf);
        fragment.startActivityForResult(intent, type);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing type falls back to 0, which getTitleForType treats like any value other than 1
        // or 2.
        locationType = getIntent().getIntExtra("type", 0);
        onlyLeaf = getIntent().getBooleanExtra("onlyLeaf", false);
        // initView must run first, because initViewModel writes into the binding that initView
        // creates.
        initView();
        initViewModel();
    }

    @Override
    protected void onDestroy() {
        binding.nodePicker.dismissPopup();
        super.onDestroy();
    }

    private void initView() {
        FaultLocationBinding b = DataBindingUtil.setContentView(this, R.layout.activity_fault_location);
        binding = b;
        binding.setLifecycleOwner(this);
        binding.setClickListener(backClickListener);
        // Popup sizing waits for a layout pass, when contentLayout has a real height. The listener
        // removes itself, so later layouts do not reopen the popup.
        binding.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 弹窗高度与内容区域保持一致
                b.nodePicker.setPopupWindowHeight(binding.contentLayout.getHeight());
                // Posting delays the popup until after the current layout pass has finished.
                b.nodePicker.post(binding.nodePicker::showPopup);
                binding.contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // This relies on onlyLeaf having been read from the intent before initView runs.
        b.nodePicker.setupPicker(binding.filterImage, false, true, onlyLeaf);

        // The title text serves as the confirm button.
        binding.titleText.setOnClickListener(this::onConfirm);
    }

    private void initViewModel() {

        viewModel = new ViewModelProvider(this).get(FaultLocationSelectViewModel.class);
        binding.setViewModel(viewModel);
        String title = getTitleForType();
        viewModel.getTitleLive().setValue(title);
        // The type is set before areaState receives a value below, so the repository already has
        // it when loadAreas asks it for the root tree.
        viewModel.setFaultType(locationType);
        viewModel.getNodeState().observe(this, this::onNodeListState);

        viewModel.getSearchNodes().observe(this, this::onSearchResult);

        // 传入 null 以加载根数据
        viewModel.getAreaState().setValue(null);
    }

    private void onNodeListState(Resource<List<NodeInfo>> treeNodeState) {

        if (treeNodeState.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (treeNodeState.status == ResourceStatus.ERROR) {
            dismissLoading();
            SessionHelper.showAuthFailedDialog(context, treeNodeState.message);
            Log.i("FaultLocationSelect", "error msg:" + treeNodeState.message);
        } else {
            dismissLoading();
            binding.nodePicker.setNodeList(treeNodeState.data);
            // Only the first non-empty list that arrives while nothing is selected sets the
            // default; later lists keep the current selection.
            if (viewModel.getSelectedNode() == null && treeNodeState.data != null && !treeNodeState.data.isEmpty()) {
                viewModel.setSelectedNode(treeNodeState.data.get(0));
                binding.nodePicker.setDefaultNode(treeNodeState.data.get(0));
            }
        }
    }

    private void onSearchResult(List<NodeInfo> searchResult) {
        binding.nodePicker.setSearchNodeList(searchResult);
    }

    private void onConfirm(View v) {
        KeyboardUtils.hideKeyboardInActivity(this);
        Intent intent = new Intent();
        intent.putExtra("data", viewModel.getSelectedNode());
        // The default first node never sets a path, so "path" stays "" until the user clicks a
        // node in the picker.
        intent.putExtra("path", viewModel.getSelectedPath());
        setResult(RESULT_OK, intent);
        finish();
    }

    private String getTitleForType() {
        // Types 1 and 2 get their own titles; 3, 0 or any other value shows the department title.
        if (locationType == 1) {
            return getString(R.string.device_type);
        } else if (locationType == 2) {
            return getString(R.string.device_position);
        }
        return getString(R.string.use_department);
    }


}
