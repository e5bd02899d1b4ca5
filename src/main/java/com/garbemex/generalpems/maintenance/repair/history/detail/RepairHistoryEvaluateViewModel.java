/*
 * Drives order confirmation with a score and an optional signature through LiveData chains.
 * signTrigger loads period times. uploadTrigger uploads image parts, and each upload result is
 * switched into a confirm request that attaches the first uploaded URL. confirmTrigger confirms
 * without an upload. The score defaults to 5, and both submit paths send nothing unless the repair
 * bean and the score are set; submitWithSignature uploads from signaturePath.
 */
package com.garbemex.generalpems.maintenance.repair.history.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.luck.picture.lib.entity.LocalMedia;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.repository.ImageUploader;
import com.garbemex.generalpems.maintenance.repository.OrderActions;
import com.garbemex.generalpems.maintenance.repository.PeriodTimesFetcher;
import com.garbemex.generalpems.maintenance.util.MediaUtils;
import com.garbemex.protocols.bean.request.ConfirmOrderRequestBean;
import com.garbemex.protocols.bean.request.UploadFileRequestBean;
import com.garbemex.protocols.bean.response.EquipRepairBean;
import com.garbemex.protocols.bean.response.PeriodTimesBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class RepairHistoryEvaluateViewModel extends ViewModel {

    /**
     * 触发数据更新
     */
    private final MutableLiveData<Boolean> signTrigger = new MutableLiveData<>();
    private final MutableLiveData<UploadFileRequestBean> uploadTrigger = new MutableLiveData<>();
    private final MutableLiveData<ConfirmOrderRequestBean> confirmTrigger = new MutableLiveData<>();
    private final LiveData<Resource<PeriodTimesBean>> periodTimesData;
    private final LiveData<Resource<List<String>>> uploadResult;
    /**
     * Upload result mapped to a confirm call; exposed through getUploadResult.
     */
    private final LiveData<Resource<Boolean>> confirmResult;
    /**
     * Direct confirm result; exposed through getConfirmResult.
     */
    private final LiveData<Resource<Boolean>> confirmOrderResult;
    ImageUploader uploadRepository;
    OrderActions confirmRepository;
    PeriodTimesFetcher periodTimesRepository;
    private String emsId;
    /**
     * Read when each confirm request is built and sent as its signature field.
     */
    private MutableLiveData<String> signatureData;
    private MutableLiveData<Float> scoreData;
    private MutableLiveData<Boolean> signedData;
    private MutableLiveData<EquipRepairBean> repairBean;
    private String signaturePath;

    public RepairHistoryEvaluateViewModel(PeriodTimesFetcher periodTimesRepository, ImageUploader uploadRepository, OrderActions confirmRepository) {
        this.periodTimesRepository = periodTimesRepository;
        this.uploadRepository = uploadRepository;
        this.confirmRepository = confirmRepository;
        // confirmResult is a switchMap over uploadResult, and switchMap subscribes to its source
        // only while it is active. An observer on getUploadResult therefore keeps the whole
        // upload-then-confirm chain running.
        this.periodTimesData = Transformations.switchMap(signTrigger, this::loadPeriodTimes);
        this.uploadResult = Transformations.switchMap(uploadTrigger, this::uploadFile);
        this.confirmResult = Transformations.switchMap(uploadResult, this::confirmSignature);
        this.confirmOrderResult = Transformations.switchMap(confirmTrigger, this::confirmOrder);
    }

    private LiveData<Resource<PeriodTimesBean>> loadPeriodTimes(Boolean trigger) {
        // The trigger value is ignored; every value set on signTrigger starts a fresh fetch.
        return periodTimesRepository.fetchPeriodTimes();
    }

    /**
     * 上传图片
     */
    private LiveData<Resource<List<String>>> uploadFile(UploadFileRequestBean data) {
        return uploadRepository.uploadImages(data);
    }

    /**
     * 提交签名
     */
    private LiveData<Resource<Boolean>> confirmSignature(Resource<List<String>> data) {
        // Maps each upload state to a confirm state. Success with data confirms; error becomes a
        // one-shot error carrying the upload's message; any other state, including success with
        // null data, becomes a one-shot loading value.
        if (data.status == ResourceStatus.SUCCESS && data.data != null) {//上传成功，则提交签名
            // 创建请求体
            ConfirmOrderRequestBean confirmRequest = new ConfirmOrderRequestBean(Objects.requireNonNull(getRepairBean().getValue()).getID(), Objects.requireNonNull(getScoreData().getValue()).intValue(), getSignatureData().getValue(), emsId, data.data.get(0));
            return confirmRepository.confirmOrder(confirmRequest);
        } else if (data.status == ResourceStatus.ERROR) {//返回错误
            // The AtomicBoolean lets onActive post only on the first activation; later activations
            // don't post the value again.
            return new LiveData<Resource<Boolean>>() {
                final AtomicBoolean dispatched = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    super.onActive();
                    if (dispatched.compareAndSet(false, true)) {
                        postValue(Resource.error(data.message, null));
                    }
                }
            };
        } else {
            // Same one-shot pattern, carrying a loading value.
            return new LiveData<Resource<Boolean>>() {
                final AtomicBoolean dispatched = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    super.onActive();
                    if (dispatched.compareAndSet(false, true)) {
                        postValue(Resource.loading(null));
                    }
                }
            };
        }
    }

    private LiveData<Resource<Boolean>> confirmOrder(ConfirmOrderRequestBean data) {
        return confirmRepository.confirmOrder(data);
    }


    /**
     * 提交评价和签名
     */
    public void submitWithSignature() {
        // Requires both the bean and the score. It wraps signaturePath as a single LocalMedia,
        // builds the multipart parts and sets uploadTrigger, which starts the upload and then the
        // confirm through confirmResult.
        if (getRepairBean().getValue() == null) {
            return;
        }
        if (getScoreData().getValue() == null) {
            return;
        }

        List<LocalMedia> medias = new ArrayList<>();
        LocalMedia item1 = LocalMedia.parseLocalMedia(signaturePath, 0, 0);
        medias.add(item1);
        uploadTrigger.setValue(new UploadFileRequestBean(MediaUtils.buildImageParts(medias)));
    }

    /**
     * 只提交评价
     */
    public void submit() {
        // Same checks as submitWithSignature.
        if (getRepairBean().getValue() == null) {
            return;
        }
        if (getScoreData().getValue() == null) {
            return;
        }
        // Built without an uploaded URL and sent through confirmTrigger, so the result arrives on
        // getConfirmResult; with the default score, 5f becomes 5.
        ConfirmOrderRequestBean confirmRequest = new ConfirmOrderRequestBean(getRepairBean().getValue().getID(), getScoreData().getValue().intValue(), getSignatureData().getValue(), emsId);
        getConfirmRequest().setValue(confirmRequest);
    }


    /**
     * setValue dispatches even an unchanged value, so each call refetches period times.
     */
    public void markSigned() {
        signTrigger.setValue(true);
    }

    /**
     * Returns the result of the direct confirm started by submit.
     */
    public LiveData<Resource<Boolean>> getConfirmResult() {
        return confirmOrderResult;
    }

    /**
     * Returns the confirm result that follows submitWithSignature's upload, not the raw upload
     * list.
     */
    public LiveData<Resource<Boolean>> getUploadResult() {
        return confirmResult;
    }

    public MutableLiveData<EquipRepairBean> getRepairBean() {
        if (repairBean == null) {
            repairBean = new MutableLiveData<>();
        }
        return repairBean;
    }

    public MutableLiveData<String> getSignatureData() {
        if (signatureData == null) {
            signatureData = new MutableLiveData<>();
        }
        return signatureData;
    }

    /**
     * Created on first access with 5f as the default, so submit passes its score check unless the
     * value is later set to null.
     */
    public MutableLiveData<Float> getScoreData() {
        if (scoreData == null) {
            scoreData = new MutableLiveData<>();
            scoreData.setValue(5f);//设置默认值
        }
        return scoreData;
    }

    public LiveData<Resource<PeriodTimesBean>> getPeriodTimes() {
        return periodTimesData;
    }

    /**
     * No initial value, so it reads null until period times arrive, and onSubmitClick treats null
     * like false.
     */
    public MutableLiveData<Boolean> getSignedFlag() {
        if (signedData == null) {
            signedData = new MutableLiveData<>();
        }

        return signedData;
    }

    public String getSignaturePath() {
        return signaturePath;
    }

    public MutableLiveData<ConfirmOrderRequestBean> getConfirmRequest() {
        return confirmTrigger;
    }

    public void setEmsId(String emsId) {
        this.emsId = emsId;
    }

    public void setSignaturePath(String path) {
        this.signaturePath = path;
    }
}
