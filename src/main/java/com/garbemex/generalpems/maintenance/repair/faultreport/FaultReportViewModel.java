/*
 * Holds the state of a fault-report form and drives its submission as a chain of LiveData
 * requests. Form fields are MutableLiveData created on first use, several seeded from a draft
 * saved in preferences; scans send a device or area code to repository lookups whose results fill
 * the device and position. Submission runs a voice upload, then an image upload, then the
 * add-repair-order call: each step starts when a trigger LiveData is set and a switchMap turns it
 * into a repository call, and buildRepairOrderBean reads every field at that moment. The
 * switchMaps only run while observed, so the UI must watch each result LiveData.
 */
package com.garbemex.generalpems.maintenance.repair.faultreport;

import android.app.Application;
import android.media.MediaPlayer;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.luck.picture.lib.entity.LocalMedia;
import com.garbemex.common.util.PrefsUtils;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.recycler.OrderStatusCodes;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.repository.EquipRepository;
import com.garbemex.generalpems.maintenance.repository.EquipTeamRepository;
import com.garbemex.generalpems.maintenance.repository.FileUploader;
import com.garbemex.generalpems.maintenance.repository.ImageUploader;
import com.garbemex.generalpems.maintenance.repository.PeriodTimesFetcher;
import com.garbemex.generalpems.maintenance.repository.RepairOrderRepository;
import com.garbemex.generalpems.maintenance.repository.UserInfoFetcher;
import com.garbemex.generalpems.maintenance.util.AudioRecord;
import com.garbemex.generalpems.maintenance.util.MediaUtils;
import com.garbemex.generalpems.util.CollectionUtils;
import com.garbemex.generalpems.widget.ItemSelectDialog;
import com.garbemex.protocols.bean.request.UploadFileRequestBean;
import com.garbemex.protocols.bean.response.AddRepairOrderRequestBean;
import com.garbemex.protocols.bean.response.EquipArea;
import com.garbemex.protocols.bean.response.EquipBean;
import com.garbemex.protocols.bean.response.EquipTeamsBean;
import com.garbemex.protocols.bean.response.PeriodTimesBean;
import com.garbemex.protocols.bean.response.ScanOriginBean;
import com.garbemex.protocols.bean.response.UserInfoWrapBean;
import com.garbemex.protocols.database.bean.NodeInfo;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class FaultReportViewModel extends AndroidViewModel {
    UserInfoFetcher userInfoFetcher;
    RepairOrderRepository repairOrderRepository;
    PeriodTimesFetcher periodTimesFetcher;
    EquipRepository equipRepository;
    /**
     * Trigger for teamsResult; its value is ignored, and each set from triggerTeamsLoad reloads
     * all teams.
     */
    private final MutableLiveData<Boolean> audition = new MutableLiveData<>();
    private final MutableLiveData<String> userId = new MutableLiveData<>();
    private final MutableLiveData<UploadFileRequestBean> imageUploadRequest = new MutableLiveData<>();
    private final MutableLiveData<UploadFileRequestBean> voiceUploadRequest = new MutableLiveData<>();
    private final MutableLiveData<AddRepairOrderRequestBean> submitRequest = new MutableLiveData<>();
    private final MutableLiveData<Boolean> submitting = new MutableLiveData<>();
    /**
     * Trigger for periodTimesResult; the Boolean itself is ignored, and any set starts a new
     * fetch.
     */
    private final MutableLiveData<Boolean> periodTimesTrigger = new MutableLiveData<>();
    private final MutableLiveData<String> validDate = new MutableLiveData<>();
    /**
     * Image upload step: each new request bean replaces the previous upload source, and its result
     * feeds submitAfterImages.
     */
    private final LiveData<Resource<List<String>>> imageUploadResult = Transformations.switchMap(imageUploadRequest, bean -> {
        return this.imageUploader.uploadImages(bean);
    });
    /**
     * Nothing in this class moves on from the voice upload, so after it succeeds the caller has to
     * set voiceFile and call uploadImagesOrSubmit to continue the submission.
     */
    private final LiveData<Resource<List<String>>> voiceUploadResult = Transformations.switchMap(voiceUploadRequest, bean -> {
        return this.fileUploader.uploadFiles(bean);
    });
    private final LiveData<Resource<UserInfoWrapBean>> userInfoResult = Transformations.switchMap(userId, id -> {
        return userInfoFetcher.fetchUserInfo(id);
    });
    /**
     * Second half of the image path: SUCCESS stores the returned ids and submits a bean built with
     * them, while ERROR and any other status map to a one-shot LiveData. The ids are cleared first
     * so a failed or pending upload never leaves ids from an earlier attempt.
     */
    private final LiveData<Resource<Object>> submitAfterImages = Transformations.switchMap(imageUploadResult, res -> {
        uploadedImageIds = null;
        if (res.status == ResourceStatus.SUCCESS) {
            uploadedImageIds = res.data;
            return repairOrderRepository.addRepairOrder(buildRepairOrderBean());
        } else if (res.status == ResourceStatus.ERROR) {
            return new LiveData<Resource<Object>>() {
                // The flag limits the post to the first activation; onActive runs again whenever
                // observers return after all had left, and without it the value would be sent
                // again.
                final AtomicBoolean completed = new AtomicBoolean(false);
                @Override
                protected void onActive() {
                    super.onActive();
                    if(completed.compareAndSet(false, true)) {
                        postValue(Resource.error("上传图片失败", null));
                    }
                }
            };
        } else {
            return new LiveData<Resource<Object>>() {
                final AtomicBoolean completed = new AtomicBoolean(false);
                @Override
                protected void onActive() {
                    super.onActive();
                    if(completed.compareAndSet(false, true)) {
                        postValue(Resource.loading(null));
                    }
                }
            };
        }
    });
    /**
     * Path for reports with no images, started from uploadImagesOrSubmit; only one of this and
     * submitAfterImages fires per submit, so the UI needs to watch both.
     */
    private final LiveData<Resource<Object>> submitResult = Transformations.switchMap(submitRequest, bean -> {
        return repairOrderRepository.addRepairOrder(bean);
    });
    private final LiveData<Resource<PeriodTimesBean>> periodTimesResult = Transformations.switchMap(periodTimesTrigger, start -> {
        return periodTimesFetcher.fetchPeriodTimes();
    });
    /**
     * Formats each date into the localized validity text; the new LiveData already holds the
     * value, so observers get the text at once.
     */
    private final LiveData<String> validDateText = Transformations.switchMap(validDate, date -> {
        MutableLiveData res = new MutableLiveData<>();
        res.setValue(getApplication().getString(R.string.format_report_valid, date));
        return res;
    });
    /**
     * These LiveData fields stay null until their getter first runs, and several getters seed them
     * from the saved draft at that moment.
     */
    private MutableLiveData<Boolean> voiceRecorded;
    private MutableLiveData<String> voiceDuration;
    private MutableLiveData<String> faultNumber;
    private MutableLiveData<Boolean> playing;
    private MutableLiveData<ItemSelectDialog.ItemBean> urgency;
    /**
     * Fixed two-entry list built on first use; index 0, the normal level, is the default urgency.
     */
    private List<ItemSelectDialog.ItemBean> urgencyItems;
    private MutableLiveData<NodeInfo> faultPosition;
    private MutableLiveData<EquipBean> faultDevice;
    /**
     * List that selectTeams indexes into; it is only filled through setTeams.
     */
    private List<EquipTeamsBean> teams;
    private MutableLiveData<String> faultDescription;
    private MutableLiveData<List<EquipTeamsBean>> selectedTeams;
    private MutableLiveData<String> applicant;
    private MutableLiveData<String> applicantTel;
    /**
     * 0 means unset; buildRepairOrderBean then substitutes OrderStatusCodes.DEFAULT_REPAIR_SOURCE.
     */
    private int repairSource;
    private final MutableLiveData<String> scannedDeviceCode = new MutableLiveData<>();
    private final MutableLiveData<String> scannedAreaCode = new MutableLiveData<>();
    private final LiveData<Resource<List<EquipTeamsBean>>> teamsResult = Transformations.switchMap(audition, (v) -> {
        return this.equipTeamRepository.getAllEquipTeams();
    });
    /**
     * Queries account data for the single scanned code; onEquipQueryResult turns the first
     * returned row into the selected device.
     */
    private final LiveData<Resource<List<Map<String, Object>>>> equipResult = Transformations.switchMap(scannedDeviceCode, code -> {
        return equipRepository.getEquipAccountData(Collections.singletonList(code));
    });
    private final LiveData<Resource<EquipArea>> areaResult = Transformations.switchMap(scannedAreaCode, code -> {
        return equipRepository.getEquipArea(code);
    });
    private MutableLiveData<UserInfoWrapBean.DepartmentBean> department;
    /**
     * Passed through unchanged as the inspection work order number of the new order.
     */
    private String workOrderNo;
    EquipTeamRepository equipTeamRepository;
    private List<LocalMedia> selectedImages;
    /**
     * Ids returned by the image upload; null whenever the report has no images or the upload did
     * not succeed.
     */
    private List<String> uploadedImageIds;
    ImageUploader imageUploader;
    private AudioRecord audioRecord;
    private String voiceFile;
    FileUploader fileUploader;
    /**
     * Wall-clock time when recording began, used by stopRecording to compute whole seconds.
     */
    private long recordStartTime;
    /**
     * User id sent as both creator and operator of the order.
     */
    private String creator;

    public FaultReportViewModel(Application application, UserInfoFetcher userInfoFetcher,
                                ImageUploader imageUploader, FileUploader fileUploader, RepairOrderRepository repairOrderRepository,
                                PeriodTimesFetcher periodTimesFetcher, EquipTeamRepository equipTeamRepository, EquipRepository equipRepository) {
        super(application);
        this.userInfoFetcher = userInfoFetcher;
        this.imageUploader = imageUploader;
        this.fileUploader = fileUploader;
        this.repairOrderRepository = repairOrderRepository;
        this.periodTimesFetcher = periodTimesFetcher;
        this.equipTeamRepository = equipTeamRepository;
        this.equipRepository = equipRepository;
    }

    public LiveData<Resource<PeriodTimesBean>> getPeriodTimesResult() {
        return periodTimesResult;
    }

    public MutableLiveData<String> getValidDate() {
        return validDate;
    }

    public LiveData<String> getValidDateText() {
        return validDateText;
    }

    public MutableLiveData<List<EquipTeamsBean>> getSelectedTeams() {
        if (selectedTeams == null) {
            selectedTeams = new MutableLiveData<>();
        }
        return selectedTeams;
    }

    /**
     * Joins the team names with commas, so teams Pump and Valve give "Pump,Valve"; a list never
     * set shows the localized all label, while an empty list gives an empty string.
     */
    public String joinTeamNames(MutableLiveData<List<EquipTeamsBean>> data) {
        if (data.getValue() != null) {
            return TextUtils.join(",", CollectionUtils.map(data.getValue(), EquipTeamsBean::getTeamName));
        }
        return getApplication().getString(R.string.all);

    }

    public MutableLiveData<Boolean> getSubmitting() {
        return submitting;
    }

    public MutableLiveData<Boolean> getPeriodTimesTrigger() {
        return periodTimesTrigger;
    }

    public MutableLiveData<String> getUserId() {
        return userId;
    }

    public LiveData<Resource<List<String>>> getVoiceUploadResult() {
        return voiceUploadResult;
    }

    /**
     * On first call restores the urgency from the draft JSON under urgency_level; a missing, empty
     * or unparsable value falls back to the first entry of getUrgencyItems. Later calls return the
     * same LiveData without rereading preferences.
     */
    public MutableLiveData<ItemSelectDialog.ItemBean> getUrgency() {
        if (urgency == null) {
            urgency = new MutableLiveData<>();
            String urgencyStr = PrefsUtils.getString(getApplication(), "urgency_level");
            ItemSelectDialog.ItemBean urgencyBean = null;
            if (!TextUtils.isEmpty(urgencyStr)) {
                try {
                    urgencyBean = new Gson().fromJson(urgencyStr, ItemSelectDialog.ItemBean.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
            if (urgencyBean == null) {
                urgencyBean = getUrgencyItems().get(0);
            }
            urgency.setValue(urgencyBean);
        }
        return urgency;
    }

    public List<ItemSelectDialog.ItemBean> getUrgencyItems() {
        if (urgencyItems == null) {
            urgencyItems = new ArrayList<>();
            urgencyItems.add(new ItemSelectDialog.ItemBean(OrderStatusCodes.URGENCY_NORMAL, "一般", null));
            urgencyItems.add(new ItemSelectDialog.ItemBean(OrderStatusCodes.URGENCY_URGENT, "紧急", null));
        }
        return urgencyItems;
    }

    public LiveData<Resource<UserInfoWrapBean>> getUserInfoResult() {
        return userInfoResult;
    }

    /**
     * Returns the text form of a present value, or an empty string for an absent key, so a missing
     * numeric key ends in the catch of onEquipQueryResult.
     */
    public String getStringValue(Map<String, Object> result, String key) {
        if (result.containsKey(key))
            return result.get(key).toString();
        else return "";
    }


    public MutableLiveData<String> getVoiceDuration() {
        if (voiceDuration == null) {
            voiceDuration = new MutableLiveData<>();
        }
        return voiceDuration;
    }

    /**
     * A getT() of 0 sends the id to the device lookup behind equipResult; any other value sends it
     * to the area lookup behind areaResult.
     */
    public void onScanResult(ScanOriginBean id) {
        if (id.getT() == 0) {
            scannedDeviceCode.setValue(id.getId());
        } else {
            scannedAreaCode.setValue(id.getId());
        }
    }

    /**
     * Acts only once an AudioRecord has been set: marks the clip as not recorded and stops
     * playback if running. Unlike refresh, it keeps voiceFile and the duration text.
     */
    public void discardVoice() {
        if (audioRecord != null) {
            getVoiceRecorded().setValue(false);
            if (Boolean.TRUE.equals(getPlaying().getValue())) {
                togglePlayback();
            }
        }
    }

    public void triggerTeamsLoad() {
        audition.setValue(true);
    }

    public LiveData<Resource<Object>> getSubmitAfterImages() {
        return submitAfterImages;
    }

    public LiveData<Resource<Object>> getSubmitResult() {
        return submitResult;
    }

    /**
     * Flips the playing flag and tells the recorder to start or stop; a null flag does nothing.
     * Starting registers the completion listener again, so a clip played to its end resets the
     * flag through onPlaybackCompleted. An AudioRecord must have been set first.
     */
    public void togglePlayback() {
        Boolean playing = getPlaying().getValue();
        if (playing != null) {
            getPlaying().setValue(!playing);
            if (!playing) {
                audioRecord.setOnCompletionListener(this::onPlaybackCompleted);

            }
            audioRecord.togglePlayback(!playing);
        }
    }

    public LiveData<Resource<EquipArea>> getAreaResult() {
        return areaResult;
    }

    /**
     * Writes each draft field that is set; unset fields keep what was stored before. The number is
     * stored as is and the others via toString, while the getters read them back with Gson, so a
     * restore works only if that text is valid JSON.
     */
    public void saveDraft() {
        if (getFaultDevice().getValue() != null)
            PrefsUtils.putString(getApplication(), "fault_device", getFaultDevice().getValue().toString());
        if (getFaultPosition().getValue() != null)
            PrefsUtils.putString(getApplication(), "fault_position", getFaultPosition().getValue().toString());
        if (getFaultNumber().getValue() != null)
            PrefsUtils.putString(getApplication(), "fault_number", getFaultNumber().getValue());
        if (getUrgency().getValue() != null)
            PrefsUtils.putString(getApplication(), "urgency_level", getUrgency().getValue().toString());
    }

    /**
     * Drops the saved draft and empties the draft fields, so a later saveDraft writes nothing.
     */
    public void clearDraft() {
        SessionHelper.clearFaultFields(getApplication());
        getFaultDevice().setValue(null);
        getFaultPosition().setValue(null);
        getFaultNumber().setValue(null);
        getUrgency().setValue(null);
    }

    /**
     * Drops the recorded voice so that a new one can be recorded; a clip being played is stopped.
     */
    public void refresh() {
        if (Boolean.TRUE.equals(getPlaying().getValue())) {
            togglePlayback();
        }
        getVoiceRecorded().setValue(false);
        getVoiceDuration().setValue(null);
        voiceFile = null;
    }

    public String getCreator() {
        return creator;
    }

    public void setAudioRecord(AudioRecord audioRecord) {
        this.audioRecord = audioRecord;
    }


    public LiveData<Resource<List<Map<String, Object>>>> getEquipResult() {
        return equipResult;
    }

    public void setCreator(String userId) {
        this.creator = userId;
    }


    public LiveData<Resource<List<EquipTeamsBean>>> getTeamsResult() {
        return teamsResult;
    }

    /**
     * Sets the device and derives the position from its area: an area id of 0 clears the position,
     * otherwise id 12 named Hall becomes NodeInfo("12", "Hall"), whose id buildRepairOrderBean
     * parses back to 12.
     */
    public void selectEquip(EquipBean item) {
        getFaultDevice().setValue(item);
        if (item.getAreaId() == 0) {
            getFaultPosition().setValue(null);
        } else {
            getFaultPosition().setValue(new NodeInfo(String.valueOf(item.getAreaId()), item.getAreaName()));
        }
    }

    public List<EquipTeamsBean> getTeams() {
        return teams;
    }

    public void setTeams(List<EquipTeamsBean> teams) {
        this.teams = teams;
    }

    public MutableLiveData<String> getFaultDescription() {
        if (faultDescription == null) {
            faultDescription = new MutableLiveData<>();
        }
        return faultDescription;
    }


    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }

    /**
     * Seeds from the fault_device draft on first call; a JSON error is printed and the device
     * starts as null.
     */
    public MutableLiveData<EquipBean> getFaultDevice() {
        if (faultDevice == null) {
            faultDevice = new MutableLiveData<>();
            String faultDeviceStr = PrefsUtils.getString(getApplication(), "fault_device");
            EquipBean equipBean = null;
            try {
                equipBean = new Gson().fromJson(faultDeviceStr, EquipBean.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            faultDevice.setValue(equipBean);
        }
        return faultDevice;
    }

    public void setRepairSource(int repairSource) {
        this.repairSource = repairSource;
    }

    /**
     * Seeds from the fault_position draft on first call; a JSON error is printed and the position
     * starts as null.
     */
    public MutableLiveData<NodeInfo> getFaultPosition() {
        if (faultPosition == null) {
            faultPosition = new MutableLiveData<>();
            String faultPositionStr = PrefsUtils.getString(getApplication(), "fault_position");
            NodeInfo position = null;
            try {
                position = new Gson().fromJson(faultPositionStr, NodeInfo.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            faultPosition.setValue(position);
        }
        return faultPosition;
    }

    /**
     * A null area is ignored and the current position stays.
     */
    public void selectArea(EquipArea data) {
        if (data != null)
            getFaultPosition().setValue(new NodeInfo(String.valueOf(data.getId()), data.getName()));
    }

    public MutableLiveData<Boolean> getVoiceRecorded() {
        if (voiceRecorded == null) {
            voiceRecorded = new MutableLiveData<>();
            voiceRecorded.setValue(false);
        }
        return voiceRecorded;
    }

    /**
     * Builds a device from the first row only and selects it; when CollectionUtils.isEmpty reports
     * no rows, nothing changes. Numbers go through Double.parseDouble and an int cast, so text
     * such as "12.0" becomes 12. A NumberFormatException stops filling at that field, yet the
     * partly filled bean is still selected.
     */
    public void onEquipQueryResult(List<Map<String, Object>> data) {
        if (!CollectionUtils.isEmpty(data)) {
            EquipBean equipBean = new EquipBean();
            try {
                equipBean.setEquipID((int) Double.parseDouble(getStringValue(data.get(0), "EquipID")));
                equipBean.setEquipName(getStringValue(data.get(0), "EquipName"));// 设备名称
                equipBean.setEquipTypeId((int) Double.parseDouble(getStringValue(data.get(0), "EquipTypeId")));// 设备类型id
                equipBean.setEquipTypeName(getStringValue(data.get(0), "EquipTypeName"));// 设备类型名称

                equipBean.setDepartmentId((int) Double.parseDouble(getStringValue(data.get(0), "DepartmentId")));// 部门Id
                equipBean.setDepartmentName(getStringValue(data.get(0), "DepartmentName"));// 部门名称

                equipBean.setAreaId((int) Double.parseDouble(getStringValue(data.get(0), "AreaId")));// 设备位置id
                equipBean.setAreaName(getStringValue(data.get(0), "AreaName"));// 设备位置
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            selectEquip(equipBean);
        }
    }

    /**
     * Restores the raw fault_number draft string on first call, without any parsing.
     */
    public MutableLiveData<String> getFaultNumber() {
        if (faultNumber == null) {
            faultNumber = new MutableLiveData<>();
            String faultNumberStr = PrefsUtils.getString(getApplication(), "fault_number");
            faultNumber.setValue(faultNumberStr);

        }
        return faultNumber;

    }

    /**
     * Maps each selected index to the team at that position in getTeams(), in the set's iteration
     * order. Needs setTeams to have supplied a list covering every index, and getSelectedTeams to
     * have created the LiveData, since the field is used directly.
     */
    public void selectTeams(Set<Integer> selected) {
        ArrayList<EquipTeamsBean> beans = new ArrayList<>();
        for (Integer integer : selected) {
            beans.add(getTeams().get(integer));
        }
        selectedTeams.setValue(beans);
    }

    public MutableLiveData<Boolean> getPlaying() {
        if (playing == null) {
            playing = new MutableLiveData<>();
            playing.setValue(false);
        }
        return playing;
    }

    public void setVoiceFile(String voiceFile) {
        this.voiceFile = voiceFile;
    }

    public MutableLiveData<String> getApplicantTel() {
        if (applicantTel == null) {
            applicantTel = new MutableLiveData<>();
        }
        return applicantTel;
    }

    /**
     * Does nothing without an AudioRecord; the start time is taken right after recording starts.
     */
    public void startRecording() {
        if (audioRecord != null) {
            audioRecord.toggleRecording(true);
            recordStartTime = System.currentTimeMillis();
        }
    }

    public MutableLiveData<UserInfoWrapBean.DepartmentBean> getDepartment() {
        if (department == null) {
            department = new MutableLiveData<>();
        }
        return department;
    }

    public boolean stopRecording() {
        if (audioRecord != null) {
            audioRecord.toggleRecording(false);
            // Whole seconds, truncated: 999 ms gives 0 and counts as no recording, while 1999 ms
            // gives 1.
            int seconds = (int) ((System.currentTimeMillis() - recordStartTime) / 1000);
            if (seconds < 1) {
                getVoiceRecorded().setValue(false);
                return false;
            }
            getVoiceRecorded().setValue(true);
            // For 5 seconds this gives 5 followed by a space and a double quote, the two
            // characters that buildRepairOrderBean strips before parsing.
            getVoiceDuration().setValue(String.format(Locale.getDefault(), "%1$d \"", seconds));
            return true;
        }
        // Without an AudioRecord nothing was recorded, so the call reports false.
        return false;
    }

    public MutableLiveData<String> getApplicant() {
        if (applicant == null) {
            applicant = new MutableLiveData<>();
        }
        return applicant;
    }

    /**
     * Starts a submission: marks it in progress, keeps the images for uploadImagesOrSubmit, then
     * either uploads the recorded voice first or goes straight on to images or the order. Nothing
     * in this class sets submitting back to false.
     */
    public void submitReport(List<LocalMedia> selectList) {
        submitting.setValue(true);
        selectedImages = selectList;
        if (getVoiceRecorded().getValue() != null && getVoiceRecorded().getValue()) {
            // Fixed multipart boundary; the form carries one part, with an empty field name and
            // the recording's file name.
            String boundary = "--------------------------639461028741613586172340";
            MultipartBody.Builder builder = new MultipartBody.Builder(boundary);
            builder.setType(MultipartBody.FORM);

            File file = audioRecord.getFile();
            // With a null media type the part carries no content type.
            RequestBody fileBody = RequestBody.create(null, file);
            builder.addFormDataPart("", file.getName(), fileBody);
            voiceUploadRequest.setValue(new UploadFileRequestBean(builder.build().parts()));
        } else {
            uploadImagesOrSubmit();
        }
    }

    /**
     * With images, starts the image upload, whose result submitAfterImages turns into the order;
     * without any, clears leftover ids and submits at once through submitResult.
     */
    public void uploadImagesOrSubmit() {
        if (selectedImages != null && !selectedImages.isEmpty()) {
            imageUploadRequest.setValue(new UploadFileRequestBean(MediaUtils.buildImageParts(selectedImages)));
        } else {
            uploadedImageIds = null;
            submitRequest.setValue(buildRepairOrderBean());
        }
    }

    /**
     * Completion callback registered by togglePlayback; resets the flag and tells the recorder
     * that playback stopped.
     */
    private void onPlaybackCompleted(MediaPlayer mp) {
        getPlaying().setValue(false);
        audioRecord.togglePlayback(false);
    }

    /**
     * Snapshots the current form into a new order bean each time it is called, so later edits to
     * the fields do not change an order already sent.
     */
    private AddRepairOrderRequestBean buildRepairOrderBean() {
        AddRepairOrderRequestBean bean = new AddRepairOrderRequestBean();
        bean.setApplicant(getApplicant().getValue());
        // The phone field takes the fault number value, not getApplicantTel.
        bean.setApplicantTel(getFaultNumber().getValue());
        if (getFaultDevice().getValue() != null) {
            bean.setEquipID(getFaultDevice().getValue().getEquipID());
            bean.setEquipName(getFaultDevice().getValue().getEquipName() != null ? getFaultDevice().getValue().getEquipName() : "");
            // True exactly when the device id is nonzero.
            bean.setIsAccountEquip(getFaultDevice().getValue().getEquipID() != 0);
            bean.setRepairObject(getFaultDevice().getValue().isRepairObject());
        }
        if (getUrgency().getValue() != null) {
            bean.setUrgent(getUrgency().getValue().getId());
        }
        if(getFaultPosition().getValue() != null) {
            try {
                // The position id is text; an unparsable one is printed and leaves the area unset.
                bean.setFaultAreaID(Integer.parseInt(getFaultPosition().getValue().getNodeId()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        bean.setFaultDescription(getFaultDescription().getValue());
        bean.setFaultImageFile(uploadedImageIds);
        bean.setRepairSrc(repairSource == 0 ? OrderStatusCodes.DEFAULT_REPAIR_SOURCE : repairSource);
        bean.setInspectWorkOrderNo(workOrderNo);
        bean.setCreater(getCreator());
        bean.setOperator(getCreator());

        bean.setEquipTypeId(getFaultDevice().getValue().getEquipTypeId());
        bean.setVoiceFile(voiceFile);

        // The duration text ends with a two-character suffix that is stripped before parsing
        if(getVoiceDuration().getValue() != null && getVoiceDuration().getValue().length() > 2) {
            try {
                bean.setVoiceDuration(Integer.parseInt(getVoiceDuration().getValue().substring(0, getVoiceDuration().getValue().length() - 2)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Team ids follow the order of the selected list; a null from CollectionUtils.map becomes
        // an empty list.
        List<Integer> teamIds = CollectionUtils.map(getSelectedTeams().getValue(), EquipTeamsBean::getID);
        bean.setTeams(teamIds == null ? new ArrayList<>() : teamIds);
        return bean;
    }
}
