/*
 * Lets the user edit the conditions for the pending-disposal list and hands them back to the
 * caller as an activity result. launch sends the current DisposeFilterBean and a status in, and
 * onCreate reads them, seeds DisposeFilterViewModel and binds the layout to it, so every selection
 * lands in one of the ViewModel's LiveData fields. Location choices come back from
 * FaultLocationSelectActivity through onActivityResult, list choices arrive from ItemSelectDialog
 * callbacks, and dates come from the time-range picker. Confirm turns the LiveData values into a
 * fresh DisposeFilterBean via buildFilter and finishes with RESULT_OK.
 */
package com.garbemex.generalpems.maintenance.repair.dispose.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseSupportActivity;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.AbstractFilterBinding;
import com.garbemex.generalpems.maintenance.repair.faultreport.faultlocation.FaultLocationSelectActivity;
import com.garbemex.generalpems.widget.ItemSelectDialog;
import com.garbemex.generalpems.widget.picker.PickerTimeRangeView;
import com.garbemex.protocols.database.bean.NodeInfo;

import java.util.Calendar;

/**
 * @Description: 待处置单的筛选页面
 */
public class DisposeFilterActivity extends MobileBaseSupportActivity {

    private DisposeFilterViewModel           viewModel;
    private AbstractFilterBinding            binding;
    private int                              status;
    private DisposeFilterBean                filterBean;

    /**
     * Both extras are optional: a missing filterData leaves filterBean null, which restoreFilter
     * ignores, and a missing status falls back to 0.
     */
    private void readIntentData() {
        if (getIntent() != null) {
            filterBean = getIntent().getParcelableExtra("filterData");
            status = getIntent().getIntExtra("status", 0);
        }
    }


    /**
     * The 1 passed here is the requestCode that onActivityResult stores as the device type; 2
     * below becomes the fault position.
     */
    private void onDeviceTypeClick(View view) {
        FaultLocationSelectActivity.startWithLeaf(this, 1, true);
    }

    private void onFaultPositionClick(View view) {
        FaultLocationSelectActivity.startWithLeaf(this, 2, true);
    }

    private void onDetentionSelected(ItemSelectDialog.ItemBean itemBean) {
        viewModel.getIsDetention().setValue(itemBean);
    }

    /**
     * The current selection is passed to the dialog as its last argument, and the chosen item is
     * written back into the isDetention LiveData.
     */
    private void onDetentionClick(View view) {
        new ItemSelectDialog(this, viewModel.isDetentionOptions(), itemBean -> {
            onDetentionSelected(itemBean);
        }, viewModel.getIsDetention().getValue()).show();
    }

    /**
     * Unlike the other two location pickers this one uses start rather than startWithLeaf; the
     * node returns under requestCode 3 as the department.
     */
    private void onDeviceDepartClick(View view) {
        FaultLocationSelectActivity.start(this, 3);

    }

    /**
     * Runs from a posted Runnable because the container's height is only known after layout;
     * called directly from initView, getHeight would still return 0.
     */
    private void adjustPopupHeight() {
        int height = binding.filterContainer.getHeight();
        binding.timeRangePicker.setPopupWindowHeight(height);
    }

    private void onPopupHideClick(View view) {
        binding.timeRangePicker.showStartPicker();
    }


    /**
     * The result bean is rebuilt from every LiveData field, so a condition the user never set
     * travels back as null.
     */
    private void onConfirmClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("filterData", viewModel.buildFilter());
        setResult(RESULT_OK, intent);
        finish();
    }


    private void onUrgencySelected(ItemSelectDialog.ItemBean itemBean) {
        viewModel.getUrgencyLevel().setValue(itemBean);
    }

    /**
     * Must run after readIntentData, since it uses status and filterBean.
     */
    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dispose_filter);
        binding.setLifecycleOwner(this);
        binding.setClickListener(backClickListener);

        viewModel = new ViewModelProvider(this).get(DisposeFilterViewModel.class);
        binding.setFilter(viewModel);
        viewModel.setStatus(status);
        // A ViewModel retained across a configuration change already holds the current selections.
        if (getLastNonConfigurationInstance() == null) {
            viewModel.restoreFilter(filterBean);
        }

        // The numbered items map to: first urgency, second fault position, third device type,
        // fourth department, fifth detention, sixth start-date picker, seventh repair status.
        binding.thirdFilterItem.setOnClickListener(this::onDeviceTypeClick);
        binding.secondFilterItem.setOnClickListener(this::onFaultPositionClick);
        binding.fourthFilterItem.setOnClickListener(this::onDeviceDepartClick);

        binding.filterContainer.post(this::adjustPopupHeight);

        binding.timeRangePicker.show(binding.iconView);
        binding.timeRangePicker.setOnDateFilterListener(new PickerTimeRangeView.TimeRangeFilterListener() {
            @Override
            public void onDismiss() {
            }

            @Override
            public void onRangeSelected(Calendar start, Calendar end) {
                // Both ends are stored as given; buildFilter later copies them into the result
                // bean unchanged.
                viewModel.getStartCalendar().setValue(start);
                viewModel.getEndCalendar().setValue(end);
            }
        });

        binding.sixthFilterItem.setOnClickListener(this::onPopupHideClick);

        binding.confirmButton.setOnClickListener(this::onConfirmClick);
        binding.firstFilterItem.setOnClickListener(this::onUrgencyClick);
        binding.seventhFilterItem.setOnClickListener(this::onRepairStatusClick);
        binding.fifthFilterItem.setOnClickListener(this::onDetentionClick);
    }


    private void onUrgencyClick(View view) {
        new ItemSelectDialog(this, viewModel.urgencyOptions(), itemBean -> {
            onUrgencySelected(itemBean);
        }, viewModel.getUrgencyLevel().getValue()).show();

    }


    private void onRepairStatusSelected(ItemSelectDialog.ItemBean itemBean) {
        viewModel.getRepairStatus().setValue(itemBean);
    }


    private void onRepairStatusClick(View view) {
        new ItemSelectDialog(this, viewModel.repairStatusOptions(), itemBean -> {
            onRepairStatusSelected(itemBean);
        }, viewModel.getRepairStatus().getValue()).show();
    }


    /**
     * Request code under which launch starts this page; the caller's onActivityResult receives the
     * DisposeFilterBean in the filterData extra.
     */
    private static final int START_FOR_RESULT = 0x1100;

    /**
     * activity must be an Activity because the result is delivered to its onActivityResult. A null
     * filter is allowed and opens the page with no conditions.
     */
    public static void launch(Activity activity, DisposeFilterBean filter, int status) {
        // These extra keys must match the ones read in readIntentData, or the page opens empty
        // with status 0.
        Intent intent = new Intent(activity, DisposeFilterActivity.class);
        intent.putExtra("filterData", filter);
        intent.putExtra("status", status);
        activity.startActivityForResult(intent, START_FOR_RESULT);
    }

    private void initData() {


    }

    /**
     * requestCode 1, 2 and 3 are the numbers the three location click handlers pass to
     * FaultLocationSelectActivity; any other code, a cancelled pick or a null intent leaves the
     * ViewModel unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // The picked node is read before the request code is checked; if the data extra is
            // absent, the matching field is set to null.
            NodeInfo type = data.getParcelableExtra("data");
            if (requestCode == 1) {
                viewModel.getDeviceType().setValue(type);
            } else if (requestCode == 2) {
                viewModel.getFaultPosition().setValue(type);
            } else if (requestCode == 3) {
                viewModel.getDeviceDepart().setValue(type);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentData();
        initView();
        initData();
    }
}
