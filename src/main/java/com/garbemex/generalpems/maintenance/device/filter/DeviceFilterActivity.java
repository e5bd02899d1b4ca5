/*
 * Lets the user pick equipment filter criteria and hands them back to the screen that launched it.
 * The incoming DeviceFilterBean is read from the intent and restored into DeviceFilterViewModel,
 * whose LiveData the layout binds to. Device type, fault position and department go to
 * FaultLocationSelectActivity and come back through onActivityResult, keyed by request code.
 * Status and fields 22–24 use ItemSelectDialog: their options are fetched through the view model
 * when none are held yet, and the dialog opens when the fetch succeeds. Confirm returns
 * buildFilter() under the same extra key that was used for input.
 */
package com.garbemex.generalpems.maintenance.device.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.DeviceFilterBinding;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.repair.faultreport.faultlocation.FaultLocationSelectActivity;
import com.garbemex.generalpems.util.CollectionUtils;
import com.garbemex.generalpems.widget.ItemSelectDialog;
import com.garbemex.protocols.bean.response.EquipAccountColumnBean;
import com.garbemex.protocols.bean.response.EquipAccountColumnEnumBean;
import com.garbemex.protocols.bean.response.StatusConfigBean;
import com.garbemex.protocols.database.bean.NodeInfo;

import java.util.List;

public class DeviceFilterActivity extends DeviceFilterBaseActivity {

    /**
     * Each of the three selector launches uses its own request code, so onActivityResult can tell
     * which NodeInfo field the returned pick fills; the same selector activity serves all three.
     */
    private static final int REQUEST_TYPE = 1;
    private static final int REQUEST_POSITION = 2;
    private static final int REQUEST_DEPART = 3;
    /**
     * Key used both for the filter passed in by start() and for the result set in onConfirmClick,
     * so the caller reads its answer back with the same key it sent.
     */
    private static final String EXTRA_FILTER_DATA = "filterData";

    private DeviceFilterViewModel viewModel;
    private DeviceFilterBinding binding;
    private DeviceFilterBean filterBean;

    /**
     * When no extra is present, filterBean stays null and restoreFilter then leaves every
     * selection empty.
     */
    private void readIntentData() {
        if (getIntent() != null) {
            filterBean = getIntent().getParcelableExtra(EXTRA_FILTER_DATA);
        }
    }

    /**
     * 监听viewModel数据变化
     */
    private void observeViewModel() {
        // Observers are bound to this activity's lifecycle; the three switchMap results only fetch
        // while observed, and each handler shows a spinner on LOADING and hides it on ERROR or
        // SUCCESS.
        viewModel.getStatusResults().observe(this, this::handleStatusResult);
        viewModel.getColumnResults().observe(this, this::handleColumnsResult);
        viewModel.getEnumResults().observe(this, this::handleEnumColumnsResult);
        // Fetches the column definitions once per screen so the labels of fields 22–24 can be
        // filled before any of those rows is tapped.
        viewModel.loadColumns();
    }

    /**
     * One enum response carries options for all of fields 22–24; after they are split up, the
     * dialog opens for currentColumnId, which loadColumnEnums set before firing the request. So a
     * first tap on field 23 fetches and then shows field 23's options directly.
     */
    private void handleEnumColumnsResult(Resource<List<EquipAccountColumnEnumBean>> resource) {
        if (resource.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (resource.status == ResourceStatus.ERROR) {
            // On error no list is stored, so the next tap on the row sends the request again.
            dismissLoading();
        } else if (resource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            viewModel.setEnumItems(resource.data);
            showFilterItemDialog();
        }
    }

    /**
     * Same pattern as the enum handler: after SUCCESS the status list is held in the view model,
     * so later taps skip the request and open the dialog at once.
     */
    private void handleStatusResult(Resource<List<StatusConfigBean>> listResource) {
        if (listResource.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (listResource.status == ResourceStatus.ERROR) {
            dismissLoading();
        } else if (listResource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            viewModel.setStatusItems(listResource.data);
            showStatusDialog();
        }
    }

    /**
     * Only updates the field 22–24 labels; no dialog is shown for this result.
     */
    private void handleColumnsResult(Resource<List<EquipAccountColumnBean>> listResource) {
        if (listResource.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (listResource.status == ResourceStatus.ERROR) {
            dismissLoading();
        } else if (listResource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            viewModel.setColumnNames(listResource.data);
        }
    }

    /**
     * 设备类型
     */
    private void onDeviceTypeClick(View v) {
        //设备类型
        FaultLocationSelectActivity.start(this, REQUEST_TYPE);
    }

    /**
     * 故障位置
     */
    private void onFaultPositionClick(View v) {
        //故障位置
        FaultLocationSelectActivity.start(this, REQUEST_POSITION);
    }

    /**
     * 设备部门
     */
    private void onDepartClick(View v) {
        //设备部门
        FaultLocationSelectActivity.start(this, REQUEST_DEPART);
    }

    /**
     * 运行状态
     */
    private void onStatusClick(View v) {
        //运行状态
        if (CollectionUtils.isEmpty(viewModel.getStatusItems())) {
            // No status options held yet, so fetch them; handleStatusResult opens the dialog on
            // success.
            viewModel.loadStatusConfigs();
        } else {
            showStatusDialog();
        }
    }

    /**
     * Must run after readIntentData, because restoreFilter needs filterBean, and before
     * observeViewModel, which needs viewModel.
     */
    private void initView() {
        binding = (DeviceFilterBinding) DataBindingUtil.setContentView(this, R.layout.activity_device_filter);
        // Needed so LiveData bound in the layout updates the views as selections change.
        binding.setLifecycleOwner(this);
        binding.setClickListener(backClickListener);
        // Survives configuration changes, so selections made so far are kept on rotation; the
        // factory comes from DeviceFilterBaseActivity.
        viewModel = new ViewModelProvider(this).get(DeviceFilterViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.restoreFilter(filterBean);

        // Row views are named by position: third is device type, seventh fault position, first
        // department, second status, fourth to sixth fields 22–24.
        binding.thirdItemView.setOnClickListener(v -> onDeviceTypeClick(v));
        binding.seventhItemView.setOnClickListener(v -> onFaultPositionClick(v));
        binding.firstItemView.setOnClickListener(v -> onDepartClick(v));
        binding.secondItemView.setOnClickListener(v -> onStatusClick(v));
        binding.fourthItemView.setOnClickListener(v -> onField22Click(v));
        binding.fifthItemView.setOnClickListener(v -> onField23Click(v));
        binding.sixthItemView.setOnClickListener(v -> onField24Click(v));
        binding.confirmButton.setOnClickListener(v -> onConfirmClick(v));
    }

    /**
     * A single request loads the options for all three fields, so the first tap on any of fields
     * 22–24 fills every list. Since setEnumItems always adds the 全部 entry, a list is never empty
     * after one successful load, even when a column has no options.
     */
    private void onField22Click(View v) {
        if (CollectionUtils.isEmpty(viewModel.getField22Items())) {
            viewModel.loadColumnEnums(22);
        } else {
            // Must precede showFilterItemDialog, because getCurrentItems, getCurrentItem and the
            // later selectFilterItem all route by currentColumnId.
            viewModel.setCurrentColumnId(22);
            showFilterItemDialog();
        }
    }

    private void onField23Click(View v) {
        if (CollectionUtils.isEmpty(viewModel.getField23Items())) {
            viewModel.loadColumnEnums(23);
        } else {
            viewModel.setCurrentColumnId(23);
            showFilterItemDialog();
        }
    }

    private void onField24Click(View v) {
        if (CollectionUtils.isEmpty(viewModel.getField24Items())) {
            viewModel.loadColumnEnums(24);
        } else {
            viewModel.setCurrentColumnId(24);
            showFilterItemDialog();
        }
    }

    /**
     * Returns a new bean holding the current selections; fields never chosen are null in it.
     */
    private void onConfirmClick(View v) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_FILTER_DATA, viewModel.buildFilter());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Status is kept in its own LiveData, outside the currentColumnId routing used by fields
     * 22–24.
     */
    private void onStatusSelected(ItemSelectDialog.ItemBean targetBean) {
        viewModel.getDeviceStatus().setValue(targetBean);
    }

    /**
     * Lands in field 22, 23 or 24 according to the currentColumnId set when the dialog was opened.
     */
    private void onFilterItemSelected(ItemSelectDialog.ItemBean targetBean) {
        viewModel.selectFilterItem(targetBean);
    }

    /**
     * The current status value is handed to the dialog together with the options, so it opens
     * knowing the present selection.
     */
    private void showStatusDialog() {
        ItemSelectDialog statusDialog = new ItemSelectDialog(this,
                viewModel.getStatusItems(),
                targetBean -> onStatusSelected(targetBean),
                viewModel.getDeviceStatus().getValue());
        statusDialog.show();
    }

    private void showFilterItemDialog() {
        // With currentColumnId outside 22–24, this is an empty list and the current item is null.
        List<ItemSelectDialog.ItemBean> items = viewModel.getCurrentItems();
        ItemSelectDialog.ItemBean currentItem = viewModel.getCurrentItem();
        ItemSelectDialog dialog = new ItemSelectDialog(this,
                items,
                item -> onFilterItemSelected(item),
                currentItem);
        dialog.show();
    }

    /**
     * The context is cast to Activity, so it must be one, and its onActivityResult should check
     * request code 4352 and read the result extra under EXTRA_FILTER_DATA.
     */
    public static void start(Context context, DeviceFilterBean bean) {
        Intent intent = new Intent(context, DeviceFilterActivity.class);
        intent.putExtra(EXTRA_FILTER_DATA, bean);
        ((Activity) context).startActivityForResult(intent, 4352);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without data, leaves the earlier selection unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The selector returns its pick as a NodeInfo under the "data" extra, whichever
            // request code started it.
            NodeInfo nodeInfo = data.getParcelableExtra("data");
            if (requestCode == REQUEST_TYPE) {
                viewModel.getDeviceType().setValue(nodeInfo);
            } else if (requestCode == REQUEST_POSITION) {
                viewModel.getFaultPosition().setValue(nodeInfo);
            } else if (requestCode == REQUEST_DEPART) {
                viewModel.getDeviceDepart().setValue(nodeInfo);
            }
        }
    }

    /**
     * Order matters: intent data, then views and view model, then observers and the first column
     * fetch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentData();
        initView();
        observeViewModel();
    }

}
