/*
 * Shows the details of one inspection-order device, passed in by start as the data extra. onCreate
 * reads the device, then initView must run before observeData, because the observer uses the
 * binding and view model set up there. Putting the device into the view model's live data makes
 * showDevices build the group list and install a new InspectAdapter each time a value is emitted.
 * A RESULT_OK from a screen launched from here is passed on as this activity's own result.
 */
package com.garbemex.generalpems.maintenance.inspect.device;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseActivity;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.InspectDeviceBinding;
import com.garbemex.generalpems.maintenance.recycler.group.DetailedGroup;
import com.garbemex.generalpems.maintenance.recycler.group.GroupItem;
import com.garbemex.generalpems.maintenance.recycler.group.ItemType;
import com.garbemex.generalpems.maintenance.inspect.device.adapter.InspectAdapter;
import com.garbemex.generalpems.maintenance.inspect.model.InspectDeviceItem;
import com.garbemex.generalpems.maintenance.inspect.model.InspectPhotoItem;
import com.garbemex.generalpems.maintenance.inspect.model.InspectResultItem;
import com.garbemex.generalpems.maintenance.util.MediaUtils;
import com.garbemex.protocols.bean.response.InspectWorkOrderDevice;
import com.garbemex.protocols.bean.response.InspectWorkOrderDeviceResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 巡检任务设备详情
 */
public class InspectDeviceActivity extends MobileBaseActivity {

    private InspectDeviceBinding binding;
    private InspectDeviceViewModel viewModel;
    private InspectWorkOrderDevice device;
    private InspectAdapter adapter;

    private void observeData() {
        viewModel.getDeviceLiveData().observe(this, this::showDevices);
        // Set after observing, so the observer receives it once the activity is started; a missing
        // extra reaches buildItems as null.
        viewModel.getDeviceLiveData().setValue(device);
    }

    private void showDevices(InspectWorkOrderDevice device) {
        // A fresh adapter replaces any earlier one on each emission instead of updating it.
        adapter = new InspectAdapter(context, buildItems(device));
        binding.recyclerView.setAdapter(adapter);
    }

    private List<GroupItem> buildItems(InspectWorkOrderDevice device) {
        // No device gives an empty list, so no groups are shown.
        if (device == null) {
            return new ArrayList<>();
        }
        List<GroupItem> items = new ArrayList<>();
        final InspectDeviceItem deviceItem = new InspectDeviceItem(device);
        // First group: device info, with this one device item as its only child.
        items.add(new DetailedGroup(getString(R.string.device_info), Collections.singletonList(deviceItem)));
        List<ItemType> inspectItems = new ArrayList<>();
        if (device.getInspectWorkOrderDeviceResult() != null) {
            // Results are numbered from 1 in list order; two results get 1 and 2, and with the
            // three rows added below the second group then has five children.
            int position = 1;
            for (InspectWorkOrderDeviceResult item : device.getInspectWorkOrderDeviceResult()) {
                inspectItems.add(new InspectResultItem(position++, item, device.getInspected()));
            }
        }
        List<String> image = MediaUtils.buildImageUrls(device.getImageFilePath(), proUrl);
        Log.i("testtest","imageFilePath:"+image);
        // The photo, exception-description and description rows are appended after the results in
        // this order, even when there are no results.
        inspectItems.add(new InspectPhotoItem(image));
        inspectItems.add(new InspectResultItem(null, device.getExceptionDescription(), -2));
        inspectItems.add(new InspectResultItem(device.getDescription(), null, -1));
        items.add(new DetailedGroup(getString(R.string.inspect_item), inspectItems));
        return items;
    }

    public static void start(Activity activity, InspectWorkOrderDevice item) {
        Intent starter = new Intent(activity, InspectDeviceActivity.class);
        starter.putExtra("data", item);
        // Request code 1 makes the caller's onActivityResult receive this screen's result.
        activity.startActivityForResult(starter, 1);
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inspect_device);
        binding.setLifecycleOwner(this);
        binding.setClickListener(backClickListener);
        viewModel = new ViewModelProvider(this).get(InspectDeviceViewModel.class);
        binding.setDevice(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; any OK result marks this screen OK too, without
        // finishing it.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        device = getIntent().getParcelableExtra("data");
        initView();
        observeData();
    }
}
