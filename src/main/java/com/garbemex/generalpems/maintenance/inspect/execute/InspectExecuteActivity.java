/*
 * Screen where an inspector fills in the results for one device of an inspection work order and
 * submits them. onCreate reads the InspectBean extra, sets up the binding and ViewModel, then
 * pushes the bean into the ViewModel. Its observer builds the grouped list, restoring cached
 * inputs first. Each finished edit and each back press writes the current inputs to
 * InspectDataCache. Submitting gathers the remark and exception text, the inspector from
 * preferences and the picked photos, validates them and hands them to the ViewModel, whose result
 * clears the cache and closes the screen with RESULT_OK.
 */
package com.garbemex.generalpems.maintenance.inspect.execute;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.luck.picture.lib.entity.LocalMedia;
import com.garbemex.common.util.PrefsUtils;
import com.garbemex.common.widget.picutrepicker.PicturePickerFragment;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.InspectExecuteBinding;
import com.garbemex.generalpems.maintenance.inspect.detail.item.InspectItem;
import com.garbemex.generalpems.maintenance.inspect.execute.adapter.InspectExecuteAdapter;
import com.garbemex.generalpems.maintenance.inspect.model.InspectDeviceItem;
import com.garbemex.generalpems.maintenance.inspect.model.InspectPhotoItem;
import com.garbemex.generalpems.maintenance.inspect.model.InspectResultItem;
import com.garbemex.generalpems.maintenance.inspect.model.InspectSummaryItem;
import com.garbemex.generalpems.maintenance.recycler.group.DetailedGroup;
import com.garbemex.generalpems.maintenance.recycler.group.GroupItem;
import com.garbemex.generalpems.maintenance.recycler.group.ItemType;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.util.KeyboardHeightAdjuster;
import com.garbemex.generalpems.maintenance.util.MediaUtils;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.util.ToastUtils;
import com.garbemex.protocols.bean.response.InspectBean;
import com.garbemex.protocols.bean.response.InspectWorkOrderDevice;
import com.garbemex.protocols.bean.response.InspectWorkOrderDeviceResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InspectExecuteActivity extends InspectBaseActivity {
    private InspectExecuteBinding binding;
    private InspectBean inspectBean;

    private InspectExecuteViewModel viewModel;
    private InspectExecuteAdapter adapter;

    /**
     * Set by buildItems to the first device of the bean. It stays null when the bean has no
     * devices, which makes onSubmitClick do nothing.
     */
    private InspectWorkOrderDevice workOrderDevice;

    private InspectDataCache dataCache;

    /**
     * Returns null when the picture fragment is missing or of another type, and validateInput
     * rejects that as having no photo.
     */
    private List<LocalMedia> collectMedia() {
        List<LocalMedia> selectedMedia = null;
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_pic);
        if (fragment instanceof PicturePickerFragment) {
            PicturePickerFragment pickerFragment = (PicturePickerFragment) fragment;
            selectedMedia = pickerFragment.getSelectedMedia();
            MediaUtils.resolveRealPaths(selectedMedia, this);
        }
        return selectedMedia;
    }

    private InspectWorkOrderDevice collectDeviceResults() {
        // Not a copy: the remark and exception text are written into workOrderDevice itself, so
        // the cache and the submit both work on that one object.
        InspectWorkOrderDevice device = workOrderDevice;
        List<GroupItem> items = adapter.getItems();
        for (GroupItem item : items) {
            if (!(item instanceof DetailedGroup)) {
                continue;
            }
            DetailedGroup group = (DetailedGroup) (item);
            // Only the group whose title is R.string.inspect_item, as built in buildItems, holds
            // the editable result rows; if the two titles ever differ, these rows are skipped.
            if (!TextUtils.equals(group.getTitle(), getString(R.string.inspect_item))) {
                continue;
            }
            List<ItemType> children = group.getChildren();
            for (ItemType child : children) {
                if (!(child instanceof InspectResultItem)) {
                    continue;
                }
                InspectResultItem resultItem = (InspectResultItem) (child);
                // Position -1 holds the remark, -2 the exception description
                if (resultItem.getPosition() == -1) {
                    device.setDescription(resultItem.getRemark());
                    continue;
                }
                if (resultItem.getPosition() == -2) {
                    device.setExceptionDescription(resultItem.getExceptionText());
                }
            }
        }
        return device;
    }

    private boolean validateInput(InspectWorkOrderDevice device, List<LocalMedia> medias) {
        // At least one photo is required before any result is checked.
        if (medias == null || medias.isEmpty()) {
            ToastUtils.showShortResource(R.string.msg_error_add_inspect_photo);
            return false;
        }
        List<InspectWorkOrderDeviceResult> results = device.getInspectWorkOrderDeviceResult();
        if (results != null) {
            for (InspectWorkOrderDeviceResult result : results) {
                // Required items of any other inspect type are never flagged, and the first
                // missing value stops the check with a single toast. Example: a required type 1
                // item with an empty digital value fails.
                boolean hasError = false;

                // Inspect types: 0 logic, 1 digital, 2 text
                if (result.isRequired()) {
                    if (result.getInspectResult().getInspectType() == 0 && TextUtils.isEmpty(result.getInspectResult().getLogicValue())) {
                        hasError = true;
                    } else if (result.getInspectResult().getInspectType() == 1 && TextUtils.isEmpty(result.getInspectResult().getDigitalValue())) {
                        hasError = true;
                    } else if (result.getInspectResult().getInspectType() == 2 && TextUtils.isEmpty(result.getInspectResult().getTextValue())) {
                        hasError = true;
                    }
                }

                if (hasError) {
                    ToastUtils.showShortResource(R.string.msg_error_request_item_not_input);
                    return false;
                }
            }
        }
        return true;
    }

    private void observeViewModel() {
        // Created before the observers are attached, because setupAdapter loads and merges the
        // cache through buildItems as soon as the bean is delivered.
        dataCache = new InspectDataCache(this);
        viewModel.getInspectBean().observe(this, bean -> setupAdapter(bean));
        viewModel.getSubmitResult().observe(this, resource -> onSubmitResult(resource));
        // The observers are registered first; LiveData hands this bean to setupAdapter once the
        // activity is started.
        viewModel.getInspectBean().setValue(inspectBean);
    }

    private void setupAdapter(InspectBean bean) {
        // A new adapter is built each time the bean value changes, and it replaces the previous
        // one on the recycler.
        adapter = new InspectExecuteAdapter(context, buildItems(bean));
        adapter.setOnEditFinishedListener(new InspectExecuteAdapter.OnEditFinishedListener() {
            @Override
            public void onEditFinished() {
                // Saving after every finished edit keeps the inputs up to the last edit, however
                // the screen is left.
                dataCache.saveCache(collectDeviceResults());
            }
        });
        binding.inspectRecycler.setAdapter(adapter);
    }

    private void onSubmitResult(Resource resource) {
        if (ResourceStatus.LOADING == resource.status) {
            showLoading();
        } else if (ResourceStatus.SUCCESS == resource.status) {
            dismissLoading();
            // A null payload counts as success, and only an explicit false shows the failure
            // message. In both cases the screen closes with RESULT_OK, which makes the list screen
            // refresh.
            if (resource.data == null || (boolean) (resource.data)) {
                // The cache is dropped only on success, so a submit answered with false keeps the
                // inputs for the next attempt.
                dataCache.removeCache(workOrderDevice);
                ToastUtils.showLongResource(R.string.msg_submit_success);
            } else {
                ToastUtils.showLongResource(R.string.msg_error_submit_fail);
            }
            setResult(RESULT_OK);
            finish();
        } else if (ResourceStatus.ERROR == resource.status) {
            dismissLoading();
            ToastUtils.showLongResource(R.string.msg_error_submit_fail);
            SessionHelper.showAuthFailedDialog(context, resource.message);
        }
    }

    private void onSubmitClick(View v) {
        if (workOrderDevice == null) {
            return;
        }
        // Same preference key that the list screen reads as the emsId for its query.
        String userId = PrefsUtils.getString(this, "ems_id");
        String userName = PrefsUtils.getString(this, "ems_name");

        InspectWorkOrderDevice device = collectDeviceResults();
        device.setInspector(userId);
        device.setInspectorName(userName);

        List<LocalMedia> medias = collectMedia();

        // Validation runs after the inspector and description fields are set, so a rejected submit
        // still leaves those values on workOrderDevice.
        if (!validateInput(device, medias)) {
            return;
        }

        viewModel.submit(medias, device);
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inspect_execute);
        KeyboardHeightAdjuster.attach(this);
        binding.setLifecycleOwner(this);
        binding.setClickListener(backClickListener);
        // InspectExecuteViewModel takes constructor arguments, so this depends on the factory
        // supplied by InspectBaseActivity.
        viewModel = new ViewModelProvider(this).get(InspectExecuteViewModel.class);
        // This value becomes the equipId that submitDevice passes to ImageUrlUtils for remote
        // photo paths.
        viewModel.setEquipId(proUrl);
        binding.setViewModel(viewModel);
        binding.submitButton.setOnClickListener(view -> onSubmitClick(view));
    }

    private List<GroupItem> buildItems(InspectBean bean) {
        if (bean == null) {
            return new ArrayList<>();
        }
        List<GroupItem> detailedGroups = new ArrayList<>();
        // Groups are added in display order: order info, summary, device info, then inspect items.
        DetailedGroup orderGroup = new DetailedGroup(getString(R.string.order_info), Collections.singletonList(new InspectItem(bean)));
        detailedGroups.add(orderGroup);

        InspectSummaryItem summaryItem = new InspectSummaryItem(bean);
        detailedGroups.add(summaryItem);

        List<ItemType> deviceWithResult = new ArrayList<>();
        if (bean.getInspectWorkOrderDevices() != null && !bean.getInspectWorkOrderDevices().isEmpty()) {
            // Only the first device is shown and submitted; any further devices in the list are
            // ignored.
            InspectWorkOrderDevice device = bean.getInspectWorkOrderDevices().get(0);
            workOrderDevice = device;
            // Cached inputs are merged before the rows are built, so the rows show the restored
            // values.
            InspectWorkOrderDevice cache = dataCache.loadCache(workOrderDevice);
            if (cache != null) {
                dataCache.mergeCache(cache, workOrderDevice);
            }
            DetailedGroup deviceInfo = new DetailedGroup(getString(R.string.device_info), Collections.singletonList(new InspectDeviceItem(true, device)));
            detailedGroups.add(deviceInfo);
            List<InspectWorkOrderDeviceResult> resultList = device.getInspectWorkOrderDeviceResult();
            // Results are numbered from 1, and the negative positions below mark the exception and
            // remark rows that collectDeviceResults looks for. Example: three results get 1, 2 and
            // 3, followed by the photo, -2 and -1.
            int position = 1;
            if (resultList != null) {
                for (InspectWorkOrderDeviceResult result : resultList) {
                    deviceWithResult.add(new InspectResultItem(position, result, device.getInspected()));
                    position += 1;
                }
            }
            InspectPhotoItem photoItem = new InspectPhotoItem(device.getImageFilePath(), true);

            deviceWithResult.add(photoItem);
            deviceWithResult.add(new InspectResultItem(null, device.getExceptionDescription(), -2));
            deviceWithResult.add(new InspectResultItem(device.getDescription(), null, -1));
        }
        // Added even when the bean has no devices, which leaves an empty inspect item group.
        DetailedGroup inspectItem = new DetailedGroup(getString(R.string.inspect_item), deviceWithResult);
        detailedGroups.add(inspectItem);
        return detailedGroups;
    }

    public static void start(Activity activity, InspectBean bean) {
        Intent intent = new Intent(activity, InspectExecuteActivity.class);
        intent.putExtra("data", bean);
        // Request code 1; the list screen acts only on the result code, not on this value.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes RESULT_OK on to this screen's caller from any activity started here.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed has begun finishing the activity, and still saves the
        // latest inputs.
        dataCache.saveCache(collectDeviceResults());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null here, and buildItems turns that into an empty list.
        inspectBean = getIntent().getParcelableExtra("data");
        initView();
        observeViewModel();
    }
}
