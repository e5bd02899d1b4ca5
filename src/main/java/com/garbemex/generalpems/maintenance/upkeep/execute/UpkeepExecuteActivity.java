/*
 * Lets the user fill in, save or complete the upkeep of one device in a work order passed in
 * through start. onCreate reads the order and initView binds the layout and buttons.
 * observeViewModel then seeds the view model's devicesResult, so showDevices builds four groups:
 * device info, upkeep items, explanation and pictures. The cancel button saves with status 2, and
 * the submit button validates and then completes with status 3. Both copy the edited values back
 * into the same order object and read the picked pictures from the fragment_pic picker. The view
 * model's devicesState and saveState both report to handleSaveState, which ends in onSaveResult: a
 * completed order closes the screen and a saved one reloads its pictures.
 */
package com.garbemex.generalpems.maintenance.upkeep.execute;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.luck.picture.lib.entity.LocalMedia;
import com.garbemex.common.widget.picutrepicker.PicturePickerFragment;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.recycler.group.DetailedGroup;
import com.garbemex.generalpems.maintenance.recycler.group.GroupItem;
import com.garbemex.generalpems.maintenance.recycler.group.ItemType;
import com.garbemex.generalpems.maintenance.binding.UpkeepExecuteBinding;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.util.DateUtils;
import com.garbemex.generalpems.maintenance.util.KeyboardHeightAdjuster;
import com.garbemex.generalpems.maintenance.util.MediaUtils;
import com.garbemex.generalpems.widget.expandable.ExpandableAdapter;
import com.garbemex.protocols.bean.response.MaintWorkOrderDevices;
import com.garbemex.protocols.bean.response.UpkeepDeviceDetailItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpkeepExecuteActivity extends UpkeepExecuteBaseActivity {
    /**
     * Request code matched in onActivityResult to take back the explanation text.
     */
    static final int REQUEST_EXPLAIN = 2;
    private UpkeepExecuteBinding binding;
    private MaintWorkOrderDevices workOrderDevices;
    private UpkeepExecuteViewModel viewModel;
    /**
     * Rebuilt by showDevices for each devicesResult value. The collect, picture and result methods
     * read its current items.
     */
    UpkeepAdapter adapter;

    /**
     * 提交完成前校验输入
     */
    private boolean validateInput(MaintWorkOrderDevices maintWorkOrderDevices, List<LocalMedia> selectImageList) {

        // Checks run in a fixed order and stop at the first failure, which shows its own toast.
        // The order is begin time, end time, time order, usage time, every item checked, and a
        // remark on each abnormal item.
        if (TextUtils.isEmpty(maintWorkOrderDevices.getBeginTime())) {
            Toast.makeText(this, R.string.msg_error_input_being_time, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(maintWorkOrderDevices.getEndTime())) {
            Toast.makeText(this, R.string.msg_error_input_end_time, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!DateUtils.isOrderedRange(maintWorkOrderDevices.getBeginTime(), maintWorkOrderDevices.getEndTime())) {
            Toast.makeText(this, R.string.msg_error_time_rang_invalid, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (isUsageTimeEmpty(maintWorkOrderDevices.getDays(), maintWorkOrderDevices.getHours(), maintWorkOrderDevices.getMinutes())) {
            Toast.makeText(this, R.string.msg_error_input_use_time, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!allItemsChecked(maintWorkOrderDevices.getMaintWorkOrderDeviceResults())) {
            Toast.makeText(this, R.string.msg_error_input_upkeep_item, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!remarksValid(maintWorkOrderDevices.getMaintWorkOrderDeviceResults())) {
            Toast.makeText(this, R.string.msg_error_input_abnormal_remark, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * A null list passes. Otherwise any item whose normal flag is null makes the check fail.
     */
    private boolean allItemsChecked(List<UpkeepDeviceDetailItem> items) {
        if (items != null) {

            for (UpkeepDeviceDetailItem item : items) {
                if (item.getNormal() == null) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Only items marked abnormal (normal is false) need a remark. Null flags pass here because
     * allItemsChecked runs first and already rejects them.
     */
    private boolean remarksValid(List<UpkeepDeviceDetailItem> items) {
        if (items != null) {
            for (UpkeepDeviceDetailItem item : items) {
                if (item.getNormal() != null && !item.getNormal() && TextUtils.isEmpty(item.getRemark())) {
                    return false;
                }
            }
        }
        return true;
    }

    private void submitDevices(MaintWorkOrderDevices maintWorkOrderDevices, List<LocalMedia> selectImageList) {

        viewModel.submit(selectImageList, maintWorkOrderDevices);

    }

    /**
     * 通过adapter获取当前界面中的图片附件
     *
     * @return 如果没有附件，返回null
     */
    private List<LocalMedia> collectPictures() {
        // Stays null when there is no picture group or the fragment found is not a
        // PicturePickerFragment. Otherwise it is the picker's selection after
        // MediaUtils.resolveRealPaths has been run on it.
        List<LocalMedia> pictures = null;
        for (GroupItem group : adapter.getItems()) {
            if (group instanceof AccessoryItem) {
                AccessoryItem accessory = (AccessoryItem) group;
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_pic);
                if (fragment instanceof PicturePickerFragment) {
                    PicturePickerFragment cf = (PicturePickerFragment) fragment;
                    if (cf != null) {
                        pictures = cf.getSelectedMedia();
                        MediaUtils.resolveRealPaths(pictures, this);
                    }
                }
            }
        }
        return pictures;
    }


    /**
     * 收集用户当前输入的数据
     *
     * @return 返回MaintWorkOrderDevices!=null, 对象中getMaintWorkOrderDeviceResults 可能为 null
     */
    private MaintWorkOrderDevices collectDeviceData() {
        // This is the activity's own order object, not a copy, so the edits written below stay on
        // it between save attempts.
        MaintWorkOrderDevices maintWorkOrderDevices = workOrderDevices;
        for (GroupItem group : adapter.getItems()) {
            if (group instanceof DetailedGroup) {
                DetailedGroup detailedGroup = (DetailedGroup) group;
                // Groups are told apart by title, compared against the same string resources
                // buildItems uses to name them. Renaming either side stops the values from being
                // collected.
                if (TextUtils.equals(detailedGroup.getTitle(), getString(R.string.device_info))) {
                    for (ItemType info : detailedGroup.getChildren()) {
                        if (info instanceof DeviceInfo) {
                            applyTimeInfo(maintWorkOrderDevices, (DeviceInfo) info);
                        }
                    }
                } else if (TextUtils.equals(detailedGroup.getTitle(), getString(R.string.upkeep_item))) {
                    for (ItemType upkeep : detailedGroup.getChildren()) {
                        if (upkeep instanceof UpkeepItem) {
                            applyResultItem(maintWorkOrderDevices, (UpkeepItem) upkeep);
                        }
                    }
                }
            } else if (group instanceof ExplainItem) {
                ExplainItem explainItem = (ExplainItem) group;
                // The explanation text becomes the order's description.
                maintWorkOrderDevices.setDescription(explainItem.getExplainText());

            } else if (group instanceof AccessoryItem) {
                AccessoryItem accessoryItem = (AccessoryItem) group;
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_pic);
                if (fragment instanceof PicturePickerFragment) {
                    PicturePickerFragment cf = (PicturePickerFragment) fragment;
                    if (cf != null) {
                        List<LocalMedia> selectImageList = cf.getSelectedMedia();
                        MediaUtils.resolveRealPaths(selectImageList, this);
                    }
                }
            }
        }

        return maintWorkOrderDevices;
    }

    private void observeViewModel() {
        // Seeding before observing means the observer receives the order once the activity starts,
        // and that builds the list.
        viewModel.getDevicesResult().setValue(workOrderDevices);
        viewModel.getDevicesResult().observe(this, maintKeepListDeviceResponse -> showDevices(maintKeepListDeviceResponse));
        // One observer serves both the direct save path and the upload-then-save path, so both end
        // in handleSaveState.
        Observer<Resource> saveObserver = res -> handleSaveState(res);
        viewModel.getDevicesState().observe(this, saveObserver);
        viewModel.getSaveState().observe(this, saveObserver);
    }

    /**
     * Status 3 is the value onSubmitClicked sets when completing, so a completed order, like a
     * missing one, is shown read-only.
     */
    private boolean isEditable(MaintWorkOrderDevices devices) {
        // 设备为空或者工单状态=完毕时，都为不可编辑
        return !(devices == null || devices.getStatus() == 3);
    }

    private boolean isUsageTimeEmpty(String days, String hours, String minutes) {

        // Usage time counts as empty when all three fields are blank or all three are exactly "0".
        // A mix is not empty: days "0", hours "" and minutes "0" match neither branch and pass
        // validation.
        return (TextUtils.isEmpty(days) && TextUtils.isEmpty(hours) && TextUtils.isEmpty(minutes))
                || (TextUtils.equals(days, "0") && TextUtils.equals(hours, "0") && TextUtils.equals(minutes, "0"));
    }

    private void showDevices(MaintWorkOrderDevices maintWorkOrderDevices) {

        // Each call builds a new adapter from the given order and sets it on the recycler view.
        adapter = new UpkeepAdapter(this, buildItems(maintWorkOrderDevices));
        adapter.setOnGroupToggleListener(new ExpandableAdapter.OnGroupToggleListener() {
            @Override
            public void onExpand(int groupPosition) {
                //ignore
            }

            @Override
            public void onCollapse(int groupPosition) {
                //ignore
            }
        });

        binding.recyclerSteps.setAdapter(adapter);
    }

    /**
     * A SUCCESS carrying null or false counts as a failed save, the same as ERROR. LOADING only
     * shows the progress view.
     */
    private void handleSaveState(Resource<Boolean> wrapper) {

        if (wrapper.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (wrapper.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            boolean result = false;
            if (wrapper.data != null && wrapper.data) {
                result = true;
            }
            onSaveResult(result);
        } else if (wrapper.status == ResourceStatus.ERROR) {
            dismissLoading();
            onSaveResult(false);
        }

    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onSaveClicked(View view) {
        // Saving skips validation and marks the order with status 2, which onSaveResult treats as
        // a save rather than a completion.
        MaintWorkOrderDevices maintWorkOrderDevices = collectDeviceData();
        List<LocalMedia> selectImageList = collectPictures();
        maintWorkOrderDevices.setStatus(2);
        submitDevices(maintWorkOrderDevices, selectImageList);
    }

    private void initView() {

        binding = (UpkeepExecuteBinding) DataBindingUtil.setContentView(this, R.layout.activity_upkeep_execute);
        KeyboardHeightAdjuster.attach(this);
        binding.imageBack.setOnClickListener(v -> onBackClicked(v));

        binding.setLifecycleOwner(this);
        binding.setClickListener(backClickListener);
        viewModel = new ViewModelProvider(this).get(UpkeepExecuteViewModel.class);
        binding.setViewModel(viewModel);
        // Must be set before any submit, because the view model builds stored picture paths from
        // this prefix.
        viewModel.setFilePath(proUrl);
        // The cancel button runs the save path, not a discard.
        binding.buttonCancel.setOnClickListener((view) -> onSaveClicked(view));
        binding.buttonSubmit.setOnClickListener((view) -> onSubmitClicked(view));
    }

    private void onSubmitClicked(View view) {
        MaintWorkOrderDevices maintWorkOrderDevices = collectDeviceData();
        List<LocalMedia> selectImageList = collectPictures();
        // Unlike saving, completion first runs every check in validateInput and stops on the first
        // failure.
        if (!validateInput(maintWorkOrderDevices, selectImageList)) {
            return;
        }
        maintWorkOrderDevices.setStatus(3);
        submitDevices(maintWorkOrderDevices, selectImageList);
    }

    /**
     * A null order gives an empty list. Otherwise it returns four groups in fixed order: device
     * info, upkeep items, explanation and pictures.
     */
    private List<GroupItem> buildItems(MaintWorkOrderDevices workOrderDevices) {
        if (workOrderDevices == null) {
            return new ArrayList<>();
        }
        List<GroupItem> pems = new ArrayList<>();
        // 设备信息Item
        DeviceInfo info = new DeviceInfo();
        info.setDeviceType(workOrderDevices.getEquipTypeName());
        info.setDeviceCode(workOrderDevices.getEquipCode());
        info.setStartTime(workOrderDevices.getBeginTime());
        info.setEndTime(workOrderDevices.getEndTime());
        // Each usage field moves to the next unit name: days go into useHours, hours into
        // useMinutes and minutes into useSeconds. applyTimeInfo reads them back the same way, so
        // the values round-trip.
        info.setUseHours(workOrderDevices.getDays());
        info.setUseMinutes(workOrderDevices.getHours());
        info.setUseSeconds(workOrderDevices.getMinutes());
        info.setEditable(isEditable(workOrderDevices));

        List<UpkeepItem> items = new ArrayList<>();
        // Rows come from the activity's field, each keyed by its standard detail ID and editable
        // under the same rule as the other groups.
        if (this.workOrderDevices.getMaintWorkOrderDeviceResults() != null) {
            for (UpkeepDeviceDetailItem data : this.workOrderDevices.getMaintWorkOrderDeviceResults()) {
                items.add(new UpkeepItem(data.getStandardDetailID(), data.getMaintScope(), data.getInspection()
                        , data.getNormal(), data.getRemark(), isEditable(workOrderDevices)));
            }
        }

        // 设备项目Group
        DetailedGroup di = new DetailedGroup(getString(R.string.device_info), Arrays.asList(info));
        DetailedGroup uk = new DetailedGroup(getString(R.string.upkeep_item), new ArrayList<>(items));

        // 故障说明Item
        ExplainItem explainItem = new ExplainItem(new ArrayList<>(), this.workOrderDevices.getDescription(), isEditable(workOrderDevices));

        // Saved server paths are turned into displayable URLs with proUrl.
        List<String> imagePaths = MediaUtils.buildImageUrls(workOrderDevices.getImageFilePath(), proUrl);
        // 故障图片
        AccessoryItem ai = new AccessoryItem(new ArrayList<>(), imagePaths, isEditable(workOrderDevices));
        pems.add(di);
        pems.add(uk);
        pems.add(explainItem);
        pems.add(ai);
        return pems;
    }

    /**
     * Reverses the buildItems mapping: useHours returns to days, useMinutes to hours and
     * useSeconds to minutes.
     */
    private void applyTimeInfo(MaintWorkOrderDevices maintWorkOrderDevices, DeviceInfo info) {
        maintWorkOrderDevices.setBeginTime(info.getStartTime());
        maintWorkOrderDevices.setEndTime(info.getEndTime());
        maintWorkOrderDevices.setHours(info.getUseMinutes());
        maintWorkOrderDevices.setDays(info.getUseHours());
        maintWorkOrderDevices.setMinutes(info.getUseSeconds());
    }

    private void applyResultItem(MaintWorkOrderDevices maintWorkOrderDevices, UpkeepItem item) {
        List<UpkeepDeviceDetailItem> detailItems = maintWorkOrderDevices.getMaintWorkOrderDeviceResults();
        if (detailItems != null) {
            for (UpkeepDeviceDetailItem dItem : detailItems) {
                // Each detail item whose standardDetailID equals the row's item number takes the
                // row's remark and result. A row with no match changes nothing.
                if (dItem.getStandardDetailID() == item.getItemNumber()) {
                    dItem.setRemark(item.getRemark());
                    dItem.setNormal(item.getResult());
                }
            }
        }
    }

    /**
     * Opens this screen for a result with request code 1. The order travels as the "data" extra
     * that onCreate reads.
     */
    public static void start(Activity activity, MaintWorkOrderDevices devices) {
        Intent starter = new Intent(activity, UpkeepExecuteActivity.class);
        starter.putExtra("data", devices);
        activity.startActivityForResult(starter, 1);
    }

    private void showPictures(List<String> fileList) {
        for (GroupItem item : adapter.getItems()) {
            if (item instanceof AccessoryItem) {
                AccessoryItem ai = (AccessoryItem) item;
                // Saved server paths become URLs with proUrl, as in buildItems. They replace
                // both the item's picture list and the picker's media.
                List<String> paths = MediaUtils.buildImageUrls(fileList, proUrl);
                ai.setPictures(paths);
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_pic);
                if (fragment instanceof PicturePickerFragment) {
                    PicturePickerFragment cf = (PicturePickerFragment) fragment;
                    if (cf != null) {
                        ArrayList<LocalMedia> images = new ArrayList<>();
                        for (String url : paths) {
                            images.add(LocalMedia.parseLocalMedia(url, 0, 0));
                        }
                        cf.setMedia(images);
                    }
                }
            }
        }
        // The whole list is redrawn so the picture group shows the new URLs.
        adapter.notifyDataSetChanged();

    }

    private void onSaveResult(boolean result) {
        // If the view model holds no order, no toast is shown and the screen stays open.
        if (viewModel.getWorkOrderDevices() == null) {
            return;
        }
        int msg = 0;
        if (result) {
            // RESULT_OK is set after every successful save, so the caller sees it even when the
            // user leaves after a plain save.
            setResult(RESULT_OK);
            // The message and next step follow the status set by the button. Status 3 means
            // completion, so success closes the screen, while any other status keeps it open and
            // shows the saved pictures.
            msg = viewModel.getWorkOrderDevices().getStatus() == 3
                    ? R.string.msg_error_complete_success : R.string.msg_error_save_success;
            if (viewModel.getWorkOrderDevices().getStatus() == 3) {
                finish();
            } else {
                List<String> filePaths = viewModel.getWorkOrderDevices().getImageFilePath();
                showPictures(filePaths);
            }
        } else {
            msg = viewModel.getWorkOrderDevices().getStatus() == 3
                    ? R.string.msg_error_complete_fail : R.string.msg_error_save_fail;
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The explanation typed in UpkeepExplainInputActivity replaces the one in the explain group.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with the explanation request code, RESULT_OK and an intent is used. A
        // missing "content" extra clears the text to null.
        if (requestCode == REQUEST_EXPLAIN && resultCode == RESULT_OK && data != null) {
            CharSequence content = data.getCharSequenceExtra("content");
            for (GroupItem group : adapter.getItems()) {
                if (group instanceof ExplainItem) {
                    ((ExplainItem) group).setExplainText(content == null ? null : content.toString());
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read first because observeViewModel passes it to the view model. initView must come
        // before observeViewModel, since it creates viewModel and binding.
        workOrderDevices = getIntent().getParcelableExtra("data");
        initView();
        observeViewModel();
    }

}
