/*
 * Runs the fault report form: it gathers the applicant, phone, fault location, device, urgency,
 * teams, a typed or spoken description and pictures, and passes them to FaultReportViewModel for
 * submission. onCreate first builds the views and wires the handlers in initView, then
 * observeViewModel reads the launch extras and subscribes to the view model's LiveData results.
 * The result handlers map each Resource status to a loading change, an error dialog or data
 * written back into the view model. Picker and scanner screens report back through
 * onActivityResult, routed by request code. The view model holds the form state; a draft is saved
 * on every stop and cleared after a successful submit, which returns RESULT_OK.
 */
package com.garbemex.generalpems.maintenance.repair.faultreport;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.permission.PermissionCallback;
import app.runtime.permission.PermissionRequest;

import com.luck.picture.lib.entity.LocalMedia;
import com.garbemex.common.util.KeyboardUtils;
import com.garbemex.common.util.PrefsUtils;
import com.garbemex.common.widget.picutrepicker.PicturePickerFragment;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.FaultReportBinding;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect.DeviceSelectActivity;
import com.garbemex.generalpems.maintenance.repair.faultreport.faultlocation.FaultLocationSelectActivity;
import com.garbemex.generalpems.maintenance.util.AudioRecord;
import com.garbemex.generalpems.maintenance.util.KeyboardHeightAdjuster;
import com.garbemex.generalpems.maintenance.util.CommonUtils;
import com.garbemex.generalpems.maintenance.util.MediaUtils;
import com.garbemex.generalpems.maintenance.widget.RecordDialog;
import com.garbemex.generalpems.util.PermissionDeniedHandler;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.util.ToastUtils;
import com.garbemex.generalpems.scan.CaptureActivity;
import com.garbemex.generalpems.widget.ItemSelectDialog;
import com.garbemex.generalpems.widget.MultipleSelectDialog;
import com.garbemex.protocols.bean.response.EquipArea;
import com.garbemex.protocols.bean.response.EquipBean;
import com.garbemex.protocols.bean.response.EquipTeamsBean;
import com.garbemex.protocols.bean.response.PeriodTimesBean;
import com.garbemex.protocols.bean.response.ScanOriginBean;
import com.garbemex.protocols.bean.response.UserInfoWrapBean;
import com.garbemex.protocols.database.bean.NodeInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class FaultReportActivity extends FaultReportBaseActivity {

    /**
     * Holds all form state. It is created in initView, so it exists before observeViewModel and
     * any click handler reads it.
     */
    private FaultReportViewModel viewModel;
    private FaultReportBinding binding;
    /**
     * The dialog shown while the record button is held. Each press replaces it, and a release, a
     * cancel or the dialog's own callback cancels it.
     */
    private RecordDialog recordDialog;

    /**
     * Bound to itemPhone. It offers the urgency items with the current urgency preselected, and
     * the pick goes through setSelectedItem into getUrgency.
     */
    private void showItemSelectDialog(View v) {
        new ItemSelectDialog(this,
                viewModel.getUrgencyItems(),
                this::setSelectedItem,
                viewModel.getUrgency().getValue()).show();
    }

    private void onSubmitClick(View view) {
        submitReport();
    }

    /**
     * Callback given to RecordDialog. It stops recording only when playing is true, since null
     * counts as not playing. It resets the prompt in getApplicantTel and closes the dialog. Unlike
     * a finger release, it ignores stopRecording's result, so no too-short message appears.
     */
    private void stopRecordingAndDismiss(int count) {

        if (viewModel.getPlaying().getValue() != null && viewModel.getPlaying().getValue()) {
            viewModel.getApplicantTel().setValue(getString(R.string.long_press_record));
            viewModel.stopRecording();
        }
        if (recordDialog != null) {
            recordDialog.cancel();
        }
    }

    /**
     * A press sets the release-to-stop prompt, starts recording and opens a fresh RecordDialog. A
     * release or cancel restores the long-press prompt and stops recording, showing the too-short
     * message when stopRecording returns false. It returns true for every event, which is what
     * lets the view keep receiving the later UP or CANCEL of the gesture.
     */
    private boolean onRecordTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            viewModel.getApplicantTel().setValue(getString(R.string.release_stop));
            viewModel.startRecording();
            recordDialog = new RecordDialog(activity, this::stopRecordingAndDismiss);
            recordDialog.show();
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL
                || event.getAction() == MotionEvent.ACTION_UP) {
            viewModel.getApplicantTel().setValue(getString(R.string.long_press_record));
            if (!viewModel.stopRecording()) {
                showMessageResource(R.string.record_time_too_short);
            }
            if (recordDialog != null) {
                recordDialog.cancel();
            }
        }
        return true;
    }

    /**
     * On grant, the touch listener goes onto voiceRecordAudio, so recording starts on the next
     * press, not on the click that asked. A denial is passed to PermissionDeniedHandler.
     */
    private void requestRecordPermission(final View.OnTouchListener listener, View v) {
        PermissionRequest request = PermissionRequest.with(activity);
        request.permission("android.permission.RECORD_AUDIO");
        request.request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissionsList, boolean isAll) {
                binding.voiceRecordAudio.setOnTouchListener(listener);
            }

            @Override
            public void onDenied(List<String> permissionsList, boolean isAll) {
                PermissionDeniedHandler.handle(context);
            }
        });
    }

    /**
     * Bound to voiceRecordDescription. It toggles playback of the recorded voice through the view
     * model.
     */
    private void onClearClick(View view) {
        viewModel.togglePlayback();
    }

    private void onRefreshClick(View view) {
        viewModel.refresh();
    }

    private void onSetSelected(Set<Integer> selected) {
        viewModel.selectTeams(selected);
    }

    /**
     * Opens the team picker over the loaded teams with the previous selection checked. The chosen
     * indices return through onSetSelected to selectTeams.
     */
    private void showSelectorDialog() {
        new MultipleSelectDialog<>(context,
                this::onSetSelected,
                viewModel.getTeams(),
                viewModel.getSelectedTeams().getValue()).show();
    }

    /**
     * Opens the form with no preselected device, repair source 0 and no work order number.
     */
    public static void start(Context context) {
        FaultReportActivity.launch(context, null, 0, null);
    }

    /**
     * The context must be an Activity, since it is cast to start the screen for a result with
     * request code 4096. The equipment extra is left out when null, so observeViewModel's
     * containsKey check skips preselection. The work order key spelling must match the read in
     * observeViewModel.
     */
    public static void launch(Context context, EquipBean equip, int start, String workOrderNo) {
        Intent intent = new Intent(context, FaultReportActivity.class);

        if (equip != null) {
            intent.putExtra("data", equip);
        }
        intent.putExtra("repairSrc", start);
        intent.putExtra("worKOrderNo", workOrderNo);
        ((Activity) context)
                .startActivityForResult(intent, 4096);
    }

    /**
     * Checks the form in a fixed order, and the first failure shows its toast and returns without
     * submitting. The order is the valid time window, then applicant, phone, fault position,
     * device, and finally the description.
     */
    private void submitReport() {
        KeyboardUtils.showKeyboard(this);
        if (!CommonUtils.isInTimeRanges(viewModel.getValidDate().getValue())) {
            ToastUtils.showLongResource(R.string.report_time_error);
            return;
        }

        if (TextUtils.isEmpty(viewModel.getApplicant().getValue())) {
            ToastUtils.showLongResource(R.string.please_input_repair_man);
            return;
        }

        if (TextUtils.isEmpty(viewModel.getFaultNumber().getValue())) {
            ToastUtils.showLongResource(R.string.please_input_phone_num);
            return;
        }

        if (viewModel.getFaultPosition().getValue() == null) {
            ToastUtils.showLongResource(R.string.please_choose_fault_position);
            return;
        }

        if (viewModel.getFaultDevice().getValue() == null) {
            ToastUtils.showLongResource(R.string.please_choose_fault_device);
            return;
        }

        // The description check passes when either text is typed or a voice note is recorded, and
        // a null recorded flag counts as not recorded.
        if (TextUtils.isEmpty(viewModel.getFaultDescription().getValue())
                && (viewModel.getVoiceRecorded().getValue() == null || !viewModel.getVoiceRecorded().getValue())) {
            ToastUtils.showLongResource(R.string.please_input_fault_description);
            return;
        }

        // When the picker fragment is absent, the view model receives a null list instead of an
        // empty one.
        List<LocalMedia> list = null;
        PicturePickerFragment fragment = (PicturePickerFragment) getSupportFragmentManager()
                .findFragmentById(R.id.layout_picture_picker);
        if (fragment != null) {
            list = fragment.getSelectedMedia();
            // The selected media are resolved to real paths before they are handed to the view
            // model.
            MediaUtils.resolveRealPaths(list, this);
        }

        viewModel.submitReport(list);
    }

    private void observeViewModel(Bundle savedInstanceState) {
        // Equipment is preselected only when the "data" extra is present, and only on the first
        // start, so a recreated screen keeps the device picked since. The repair source defaults
        // to 0.
        if (savedInstanceState == null && getIntent().getExtras() != null
                && getIntent().getExtras().containsKey("data")) {
            viewModel.selectEquip(getIntent().getParcelableExtra("data"));
        }
        // The work order number and repair source are set on every creation, unlike the equipment
        // preselection.
        viewModel.setWorkOrderNo(getIntent().getStringExtra("worKOrderNo"));
        viewModel.setRepairSource(getIntent().getIntExtra("repairSrc", 0));
        // The stored account serves both as the report creator and, further down, as the user id
        // that starts the user info load.
        String account = PrefsUtils.getString(this, "ems_id");
        viewModel.setCreator(account);

        viewModel.getSubmitting().observe(this, this::setLoadingState);
        // A single observer serves both submit streams, so whichever one completes ends in the
        // same success or failure handling.
        Observer<Resource> headerResourceObserver = this::handleReportResult;
        viewModel.getSubmitAfterImages()
                .observe(this, headerResourceObserver);
        viewModel.getSubmitResult()
                .observe(this, headerResourceObserver);

        viewModel.getUserInfoResult().observe(this, this::handleUserInfo);
        viewModel.getPlaying().observe(this, this::setRecordEnabled);
        // Once the voice upload succeeds, handleImageResult keeps the first returned file and
        // moves on to uploadImagesOrSubmit.
        viewModel.getVoiceUploadResult().observe(this, this::handleImageResult);
        viewModel.getPeriodTimesResult().observe(this, this::handlePeriodTimes);
        viewModel.getTeamsResult().observe(this, this::handleNodeList);
        viewModel.getEquipResult().observe(this, this::handleQueryResult);
        viewModel.getAreaResult().observe(this, this::handleAreaResult);

        // Loads the period times (they become the valid date checked first in submitReport) and,
        // with the creator account, the applicant's name, phone and department.
        viewModel.getPeriodTimesTrigger().setValue(true);
        viewModel.getUserId().setValue(account);
    }

    /**
     * The submitting value is unboxed here, so it must be non-null whenever it is emitted.
     */
    private void setLoadingState(Boolean show) {
        if (show) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    /**
     * On error, it shows the auth-failed dialog and then either the server message or a generic
     * failure toast when the message is empty. On success, it clears the draft, sets RESULT_OK for
     * the caller of launch and finishes. LOADING is ignored because getSubmitting drives the
     * spinner.
     */
    private void handleReportResult(Resource headerResource) {
        if (headerResource.status == ResourceStatus.ERROR) {
            dismissLoading();
            SessionHelper.showAuthFailedDialog(context, headerResource.message);
            if (TextUtils.isEmpty(headerResource.message)) {
                ToastUtils.showLongResource(R.string.report_fail);
            } else {
                ToastUtils.showShort(headerResource.message);
            }
        } else if (headerResource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            ToastUtils.showLongResource(R.string.report_success);
            viewModel.clearDraft();
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * On success, the phone is filled only while the phone field is still empty, so a restored or
     * typed number survives. The department becomes the first listed department. The applicant is
     * always overwritten with the display name, or with the user name when the display name is
     * empty; for example, display name "" and user name "u01" gives applicant "u01".
     */
    private void handleUserInfo(Resource<UserInfoWrapBean> userInfoResource) {
        if (userInfoResource.status == ResourceStatus.ERROR) {
            dismissLoading();
            SessionHelper.showAuthFailedDialog(context, userInfoResource.message);
        } else if (userInfoResource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            if (userInfoResource.data != null
                    && userInfoResource.data.getMember() != null
                    && TextUtils.isEmpty(viewModel.getFaultNumber().getValue())) {
                viewModel.getFaultNumber().setValue(userInfoResource.data
                        .getMember().getMobilePIN());
            }
            if (userInfoResource.data != null && userInfoResource.data.getUser() != null) {
                if (userInfoResource.data.getUser().getDepartments() != null
                        && userInfoResource.data.getUser().getDepartments().size() > 0) {
                    viewModel.getDepartment().setValue(userInfoResource.data
                            .getUser().getDepartments().get(0));
                }
                boolean isNameEmpty = TextUtils.isEmpty(userInfoResource.data
                        .getUser().getUserDisplayName());

                UserInfoWrapBean.UserMean userMean = userInfoResource.data.getUser();
                String applicant = isNameEmpty ? userMean.getUserName()
                        : userMean.getUserDisplayName();
                viewModel.getApplicant().setValue(applicant);
            }
        } else if (userInfoResource.status == ResourceStatus.LOADING) {
            showLoading();
        }
    }

    /**
     * Follows the playing flag; null or false stops the description animation.
     */
    private void setRecordEnabled(Boolean enabled) {
        if (enabled != null && enabled) {
            binding.voiceRecordDescription.startAnimation();
        } else {
            binding.voiceRecordDescription.stopAnimation();
        }
    }

    /**
     * After a successful voice upload, it takes the first returned file as the voice file when the
     * list is non-empty. It then continues with uploadImagesOrSubmit even when no file came back.
     * LOADING changes nothing here.
     */
    private void handleImageResult(Resource<List<String>> filesResource) {
        if (filesResource.status == ResourceStatus.ERROR) {
            dismissLoading();
            SessionHelper.showAuthFailedDialog(context, filesResource.message);
        } else if (filesResource.status == ResourceStatus.SUCCESS) {
            if (filesResource.data != null && filesResource.data.size() > 0) {
                viewModel.setVoiceFile(filesResource.data.get(0));
            }
            viewModel.uploadImagesOrSubmit();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // The content view and binding must come first, because every listener below reaches views
        // through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fault_report);
        KeyboardHeightAdjuster.attach(this);
        binding.setLifecycleOwner(this);
        binding.setClickListener(backClickListener);

        viewModel = new ViewModelProvider(this).get(FaultReportViewModel.class);

        // Registering the recorder as a lifecycle observer ties it to this activity's lifecycle
        // before it is handed to the view model.
        AudioRecord record = new AudioRecord(this);
        getLifecycle().addObserver(record);
        viewModel.setAudioRecord(record);
        viewModel.getApplicantTel().setValue(getString(R.string.long_press_record));

        binding.setViewModel(viewModel);

        // Only the inner edit_tv_value field of inputRemark gets the phone input type.
        EditText editText = binding.inputRemark.findViewById(R.id.edit_tv_value);
        editText.setInputType(InputType.TYPE_CLASS_PHONE);

        binding.itemFaultLevel.setOnClickListener(this::onFaultLocationClick);
        binding.itemDevice.setOnClickListener(this::onDeviceClick);
        binding.itemPhone.setOnClickListener(this::showItemSelectDialog);
        binding.textHint.setOnClickListener(this::onSubmitClick);

        // Without the audio permission a click asks for it first and then installs the touch listener
        View.OnTouchListener touchListener = this::onRecordTouch;
        if (PermissionRequest.hasPermission(activity, "android.permission.RECORD_AUDIO")) {
            binding.voiceRecordAudio.setOnTouchListener(touchListener);

        } else {
            binding.voiceRecordAudio.setOnClickListener(v ->
                    requestRecordPermission(touchListener, v));
        }
        binding.voiceRecordDescription.setOnClickListener(this::onClearClick);
        // imageFirst asks the view model to refresh, and imageSecond, further down, opens the
        // scanner.
        binding.imageFirst.setOnClickListener(this::onRefreshClick);
        binding.itemReporter.setOnClickListener(this::onPersonClick);

        // The picker is added under layout_picture_picker, the same id submitReport uses to find
        // it. A recreated activity keeps the restored picker and its pictures.
        if (getSupportFragmentManager().findFragmentById(R.id.layout_picture_picker) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.layout_picture_picker,
                    new PicturePickerFragment());
            transaction.commit();
        }

        binding.imageSecond.setOnClickListener(this::onScanClick);
    }

    /**
     * No loading state is touched here. Null data leaves the valid date as it was, which is the
     * value submitReport checks first.
     */
    private void handlePeriodTimes(Resource<PeriodTimesBean> periodTimesResource) {
        if (periodTimesResource.status == ResourceStatus.ERROR) {
            SessionHelper.showAuthFailedDialog(context, periodTimesResource.message);
        } else if (periodTimesResource.status == ResourceStatus.SUCCESS) {
            if (periodTimesResource.data != null) {
                viewModel.getValidDate().setValue(periodTimesResource.data.getPeriodTimes());
            }
        }
    }

    /**
     * On success, it stores the teams and opens the picker at once, so the first click on
     * itemReporter loads the teams and then shows them.
     */
    private void handleNodeList(Resource<List<EquipTeamsBean>> listResource) {
        if (listResource.status == ResourceStatus.ERROR) {
            dismissLoading();
            SessionHelper.showAuthFailedDialog(context, listResource.message);
        } else if (listResource.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (listResource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            viewModel.setTeams(listResource.data);
            showSelectorDialog();
        }
    }

    /**
     * A null or empty equipment query result gets the same failure toast as an error and is not
     * forwarded. On error, both a toast and the auth-failed dialog appear.
     */
    private void handleQueryResult(Resource<List<Map<String, Object>>> listResource) {
        if (listResource.status == ResourceStatus.ERROR) {
            dismissLoading();
            ToastUtils.showShortResource(R.string.msg_error_query_fail);
            SessionHelper.showAuthFailedDialog(context, listResource.message);
        } else if (listResource.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (listResource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            if (listResource.data == null || listResource.data.isEmpty()) {
                ToastUtils.showShortResource(R.string.msg_error_query_fail);
                return;
            }
            viewModel.onEquipQueryResult(listResource.data);
        }
    }

    /**
     * A non-leaf area still gets selected after the leaf-only warning, and null data is passed to
     * selectArea as well.
     */
    private void handleAreaResult(Resource<EquipArea> faultLocationResource) {
        if (faultLocationResource.status == ResourceStatus.ERROR) {
            dismissLoading();
            ToastUtils.showShortResource(R.string.msg_error_query_fail);
            SessionHelper.showAuthFailedDialog(context, faultLocationResource.message);
        } else if (faultLocationResource.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (faultLocationResource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            if (faultLocationResource.data != null
                    && faultLocationResource.data.isHasChildren()) {
                ToastUtils.showShortResource(R.string.msg_error_fault_area_only_leaf);
            }
            viewModel.selectArea(faultLocationResource.data);
        }
    }

    /**
     * The location picker starts with request code 2 and the leaf flag set. Its result reaches the
     * non-device branch of onActivityResult.
     */
    private void onFaultLocationClick(View view) {
        FaultLocationSelectActivity.startWithLeaf(this, 2, true);
    }

    private void onDeviceClick(View view) {
        // Request code 4352 is the one onActivityResult treats as a device pick.
        DeviceSelectActivity.start(this, 4352);
    }

    /**
     * Team loading is lazy: the first click triggers the load, and handleNodeList then opens the
     * picker.
     */
    private void onPersonClick(View view) {
        if (viewModel.getTeams() != null) {
            showSelectorDialog();
        } else {
            viewModel.triggerTeamsLoad();
        }
    }

    /**
     * The camera permission is requested on every click. When granted, the scanner opens with
     * request code 272, and a denial goes to PermissionDeniedHandler.
     */
    private void onScanClick(View view) {
        PermissionRequest request = PermissionRequest.with(activity);
        request.permission("android.permission.CAMERA");
        request.request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissionsList, boolean isAll) {
                CaptureActivity.launch(activity, 272, false);
            }

            @Override
            public void onDenied(List<String> permissionsList, boolean isAll) {
                PermissionDeniedHandler.handle(context);
            }
        });
    }

    private void setSelectedItem(ItemSelectDialog.ItemBean item) {
        viewModel.getUrgency().setValue(item);
    }

    /**
     * A scan counts only with request code 272, the scanner's own result code and non-null data; a
     * scan string that cannot be parsed is dropped. Any other RESULT_OK with data is routed by
     * request code: 4352 selects a device, and every other code is read as a fault location.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 272
                && resultCode == CaptureActivity.RESULT_SCAN
                && data != null) {
            String result = data.getStringExtra(CaptureActivity.EXTRA_SCAN_RESULT);
            ScanOriginBean scanOriginBean = CommonUtils.parseScanResult(result);
            if (scanOriginBean == null) {
                return;
            }
            viewModel.onScanResult(scanOriginBean);
        } else if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 4352) {
                EquipBean bean = data.getParcelableExtra("data");
                viewModel.selectEquip(bean);
            } else {
                NodeInfo nodeInfo = data.getParcelableExtra("data");
                String path = data.getStringExtra("path");
                viewModel.getFaultPosition().setValue(nodeInfo);
                // The location screen confirms a null node when it listed no area.
                if (nodeInfo != null) {
                    // The display text joins the parent path and the node name with ">". For
                    // example, path "A>B" and node "Pump" gives "A>B>Pump", while an empty path
                    // gives just "Pump".
                    nodeInfo.setExtraInfo(TextUtils.isEmpty(path) ? nodeInfo.getNodeName()
                            : path.concat(">").concat(nodeInfo.getNodeName()));
                }
            }
        }
    }

    /**
     * The draft is saved on each stop, including when the app only goes to the background.
     */
    @Override
    protected void onStop() {
        super.onStop();
        viewModel.saveDraft();
    }

    /**
     * initView must run before observeViewModel, which uses the view model and binding that
     * initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        observeViewModel(savedInstanceState);
    }
}
