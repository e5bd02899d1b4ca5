/*
 * Shows one inspection work order. The id from the launching intent is pushed into the ViewModel's
 * load request and the repository result is observed; on success the order becomes inspectData,
 * which rebuilds the recycler adapter with an order group, a summary row and one row per device.
 * Tapping the status text opens a confirm dialog whose input cancels the order. A successful
 * cancel, or RESULT_OK from a child screen, reloads the order and returns RESULT_OK to the caller,
 * while device rows open the device screen or the fault report screen.
 */
package com.garbemex.generalpems.maintenance.inspect.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.common.util.PrefsUtils;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.InspectDetailBinding;
import com.garbemex.generalpems.maintenance.recycler.OrderStatusCodes;
import com.garbemex.generalpems.maintenance.recycler.group.DetailedGroup;
import com.garbemex.generalpems.maintenance.recycler.group.GroupItem;
import com.garbemex.generalpems.maintenance.inspect.detail.adapter.InspectDeviceAdapter;
import com.garbemex.generalpems.maintenance.inspect.detail.item.DeviceItem;
import com.garbemex.generalpems.maintenance.inspect.detail.item.InspectItem;
import com.garbemex.generalpems.maintenance.inspect.device.InspectDeviceActivity;
import com.garbemex.generalpems.maintenance.inspect.model.InspectSummaryItem;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.repair.faultreport.FaultReportActivity;
import com.garbemex.generalpems.maintenance.util.CommonUtils;
import com.garbemex.generalpems.maintenance.widget.ConfirmInputDialog;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.util.ToastUtils;
import com.garbemex.protocols.bean.response.EquipBean;
import com.garbemex.protocols.bean.response.InspectBean;
import com.garbemex.protocols.bean.response.InspectWorkOrderDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InspectDetailActivity extends InspectDetailBaseActivity {

    private InspectDeviceAdapter adapter;
    private InspectDetailBinding binding;
    private InspectDetailViewModel viewModel;
    private String emsId;

    private void observeViewModel() {

        // The canceler id is read from the "ems_id" preference and must be set before any cancel
        // request is built.
        String userId = PrefsUtils.getString(InspectDetailActivity.this, "ems_id");
        viewModel.setCanceler(userId);
        // Observers are registered before loadOrder so the switchMap-backed results are active
        // when the first request value arrives.
        viewModel.getInspectData().observe(this, this::bindAdapter);
        viewModel.getInspectResult().observe(this, this::handleOrderStatus);
        viewModel.getCancelResult().observe(this, this::handleCancelResult);

        loadOrder();

    }

    private void bindAdapter(InspectBean bean) {
        // A new adapter is built for every loaded bean, so each reload replaces the list instead
        // of merging into it.
        adapter = new InspectDeviceAdapter(context, buildItems(bean));
        adapter.setDeviceActionListener(new InspectDeviceAdapter.DeviceActionListener() {
            @Override
            public void onDeviceClick(InspectWorkOrderDevice device) {
                InspectDeviceActivity.start(activity, device);
            }

            @Override
            public void onFaultReportClick(InspectWorkOrderDevice device) {

                // Copies the device's identity and area into an EquipBean, passing numeric ids
                // through CommonUtils.unboxOrZero, so the fault report opens preset for this
                // device with the inspection order type and its work order number.
                EquipBean equip = new EquipBean();
                equip.setEquipID(CommonUtils.unboxOrZero(device.getEquipID()));
                equip.setEquipTypeId(CommonUtils.unboxOrZero(device.getEquipTypeId()));
                equip.setEquipTypeName(device.getEquipTypeName());
                equip.setEquipName(device.getEquipName());
                equip.setAreaId(CommonUtils.unboxOrZero(device.getAreaId()));
                equip.setAreaName(device.getAreaName());
                FaultReportActivity.launch(activity, equip, OrderStatusCodes.INSPECT, device.getWorkOrderNo());

            }
        });
        binding.recyclerDetail.setAdapter(adapter);

    }

    private void handleOrderStatus(Resource result) {
        ResourceStatus status = result.status;
        if (status == ResourceStatus.LOADING) {
            showLoading();
        } else if (status == ResourceStatus.SUCCESS) {
            dismissLoading();
            // Pushing the loaded bean into inspectData is what triggers bindAdapter; an error only
            // hides the loading indicator.
            viewModel.getInspectData().setValue((InspectBean) result.data);
        } else if (status == ResourceStatus.ERROR) {
            dismissLoading();
        }
    }

    private void handleCancelResult(Resource result) {
        ResourceStatus status = result.status;
        if (status == ResourceStatus.LOADING) {
            showLoading();
        } else if (status == ResourceStatus.ERROR) {
            dismissLoading();
            ToastUtils.showLongResource(R.string.cancel_fail);
            SessionHelper.showAuthFailedDialog(context, result.message);
        } else if (status == ResourceStatus.SUCCESS) {
            dismissLoading();
            // A null or false payload counts as a failed cancel even though the request itself
            // completed.
            if (result.data != null && (boolean) result.data) {
                // After a confirmed cancel the order is reloaded to show its new status, and
                // RESULT_OK tells the launching screen to refresh.
                loadOrder();
                setResult(RESULT_OK);

            } else {
                ToastUtils.showLongResource(R.string.cancel_fail);
            }
        }
    }

    private void showCancelDialog(View v) {


        ConfirmInputDialog.Builder builder = new ConfirmInputDialog.Builder(this);

        builder.setCallback(new ConfirmInputDialog.Callback() {
            @Override
            public void onConfirm(String content) {
                // cancelOrder builds the request from the currently loaded order and the stored
                // canceler; if no order has loaded yet it does nothing.
                viewModel.cancelOrder(content);
            }

            @Override
            public void onDismiss() {

            }
        });

        ConfirmInputDialog dialog = builder.create();

        dialog.show();

    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inspect_detail);
        binding.setLifecycleOwner(this);
        binding.setClickListener(backClickListener);
        // ViewModelProvider uses the base activity's Hilt default factory, which is how the
        // repositories reach the ViewModel's constructor.
        viewModel = new ViewModelProvider(this).get(InspectDetailViewModel.class);
        binding.setViewModel(viewModel);
        binding.recyclerDetail.setAdapter(adapter);


        binding.textStatus.setOnClickListener(v->showCancelDialog(v));

    }

    private List<GroupItem> buildItems(InspectBean bean) {

        List<GroupItem> items;

        // A missing bean yields an empty list and therefore an empty adapter.
        if (bean == null) {
            items = new ArrayList<>();
            return items;
        }

        items = new ArrayList<>();


        InspectItem orderItem = new InspectItem(bean);

        DetailedGroup orderGroup = new DetailedGroup(getString(R.string.order_info), Collections.singletonList(orderItem));

        items.add(orderGroup);
        items.add(new InspectSummaryItem(bean));


        // Each device takes the order's status before wrapping, so device rows reflect the order
        // state; an order with three devices gives five items: the order group, the summary and
        // three device rows.
        if (bean.getInspectWorkOrderDevices() != null) {
            for (InspectWorkOrderDevice device : bean.getInspectWorkOrderDevices()) {
                device.setStatus(bean.getStatus());
                items.add(new DeviceItem(device));
            }
        }

        return items;
    }


    private void loadOrder() {

        // Setting the same id again still emits, so switchMap queries the repository afresh on
        // every reload.
        viewModel.getLoadRequest().setValue(emsId);

    }

    public static void start(Activity activity,
                             String emsId) {
        Intent intent = new Intent(activity, InspectDetailActivity.class);
        intent.putExtra("data", emsId);
        // Request code 1 is fixed, and onActivityResult ignores the code, reacting to any
        // RESULT_OK.
        activity.startActivityForResult(intent, 1);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen reporting RESULT_OK means the order may have changed, so it is reloaded
        // and the result is passed back up.
        if (resultCode == RESULT_OK) {
            loadOrder();

            setResult(RESULT_OK);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id must be read before observeViewModel, whose loadOrder sends it, and initView must
        // run first so the ViewModel exists.
        emsId = getIntent().getStringExtra("data");
        initView();
        observeViewModel();


    }
}
