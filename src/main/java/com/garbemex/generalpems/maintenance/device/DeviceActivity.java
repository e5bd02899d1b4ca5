/*
 * Hosts the device screen: a single-tab pager holding DeviceListFragment, with two ways to narrow
 * the list. Tapping the title asks for camera permission and opens a QR scanner. If the scanned
 * code names a device (type 0), it becomes the keyword of the shared DeviceViewModel, and the
 * lookup result opens DeviceDetailActivity for the first match. Tapping the filter icon opens
 * DeviceFilterActivity with the current filter, and a returned filter is written back into the
 * same view model, which the fragment observes. initView must run before setupTabs, because
 * setupTabs uses the binding and view model that initView creates.
 */
package com.garbemex.generalpems.maintenance.device;

import app.permission.PermissionCallback;
import app.runtime.permission.PermissionRequest;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileFragmentStatePagerAdapter;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.DeviceBinding;
import com.garbemex.generalpems.maintenance.device.detail.DeviceDetailActivity;
import com.garbemex.generalpems.maintenance.device.filter.DeviceFilterActivity;
import com.garbemex.generalpems.maintenance.device.filter.DeviceFilterBean;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.util.CommonUtils;
import com.garbemex.generalpems.scan.CaptureActivity;
import com.garbemex.generalpems.util.CollectionUtils;
import com.garbemex.generalpems.util.PermissionDeniedHandler;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.util.ToastUtils;
import com.garbemex.protocols.bean.response.EquipBean;
import com.garbemex.protocols.bean.response.ScanOriginBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeviceActivity extends HiltDeviceActivityBase {
    private DeviceBinding binding;
    private DeviceViewModel viewModel;
    private MobileFragmentStatePagerAdapter pagerAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DeviceActivity.class));
    }

    private void initView() {
        // The returned binding is the only handle to the pager, the filter icon and the title used
        // later, so it must be set before anything touches those views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_list);
        binding.setClickListener(backClickListener);
        binding.setLifecycleOwner(this);
        // Scoped to this activity, so DeviceListFragment gets the same instance through
        // requireActivity() and sees filter changes made here.
        viewModel = new ViewModelProvider(this).get(DeviceViewModel.class);
        binding.setViewModel(viewModel);
        binding.imageFilter.setOnClickListener(this::onFilterClick);
        binding.titleText.setOnClickListener(this::onScanClick);
    }

    private void setupTabs() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> tabs = new ArrayList<>();
        fragments.add(DeviceListFragment.newInstance());
        tabs.add(getString(R.string.had_not_build_standing_book));
        // One fragment and one title, so the pager shows a single tab.
        pagerAdapter = new MobileFragmentStatePagerAdapter(getSupportFragmentManager(), fragments, tabs) {
            @Override
            public View createTabView(Context context, int position) {
                return null;
            }
        };
        binding.pager.setAdapter(pagerAdapter);

        // Observed with the activity as owner, so scan lookup results are delivered only while the
        // activity is at least started.
        viewModel.getResult().observe(this, this::onDeviceQueried);
    }


    private void onScanClick(View view) {
        PermissionRequest request = PermissionRequest.with(activity);
        request.permission(Manifest.permission.CAMERA);
        request.request(new PermissionCallback() {
            @Override
            public void onDenied(List<String> list, boolean flag) {
                PermissionDeniedHandler.handle(DeviceActivity.this.context);
            }

            @Override
            public void onGranted(List<String> list, boolean flag) {
                // Request code 272 is matched again in onActivityResult, so changing one without
                // the other drops scan results.
                CaptureActivity.launch(DeviceActivity.this.activity, 272, false);
            }
        });
    }

    private void onFilterClick(View view) {
        // getFilter seeds an empty DeviceFilterBean on first access, so this value is not null
        // unless a null was written back from an activity result.
        DeviceFilterBean filterBean = viewModel.getFilter().getValue();
        DeviceFilterActivity.start(context, filterBean);
    }

    private void onDeviceQueried(Resource<List<Map<String, Object>>> resource) {
        // LOADING is ignored here, and the loading indicator is dismissed only on SUCCESS.
        if (resource.status == ResourceStatus.LOADING) {
            return;
        }

        if (resource.status == ResourceStatus.ERROR) {
            // Errors go to SessionHelper's dialog with the server message, and dismissLoading is
            // not called on this path.
            SessionHelper.showAuthFailedDialog(context, resource.message);
            return;
        }

        if (resource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            if (!CollectionUtils.isEmpty(resource.data)) {
                // Only the first record is used: with three matches, data.get(0) becomes the
                // EquipBean that is shown, and the other two are ignored.
                EquipBean equipBean = new EquipBean(resource.data.get(0));
                DeviceDetailActivity.start(context, equipBean);
            } else {
                com.garbemex.generalpems.util.ToastUtils.showLongResource(R.string.tip_no_query_device);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scan results need both request code 272 and CaptureActivity.RESULT_SCAN; any other pair
        // falls through to the filter check below.
        if (requestCode == 272 && resultCode == CaptureActivity.RESULT_SCAN) {
            if (data == null) {
                return;
            }
            String result = data.getStringExtra(CaptureActivity.EXTRA_SCAN_RESULT);
            ScanOriginBean scanOriginBean = CommonUtils.parseScanResult(result);
            // A null parse result ends handling without any message to the user.
            if (scanOriginBean == null) {
                return;
            }
            // Type 0 is the only accepted code type; any other type shows the not-a-device toast,
            // and no lookup runs.
            if (scanOriginBean.getT() != 0) {
                ToastUtils.showLongResource(R.string.tip_qrcode_not_device_type);
                return;
            }

            // Setting the keyword fires the switchMap in DeviceViewModel, whose result reaches
            // onDeviceQueried.
            viewModel.setKeyword(scanOriginBean.getId());
        }

        // This check is not tied to a request code: any RESULT_OK with non-null data replaces the
        // shared filter with its "filterData" extra. That value is null if the extra is absent,
        // and DeviceListFragment reacts to the change.
        if (resultCode == Activity.RESULT_OK && data != null) {
            DeviceFilterBean filterBean = data.getParcelableExtra("filterData");
            viewModel.getFilter().setValue(filterBean);
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setupTabs();
    }
}
