/*
 * Holds the page state (consumable rows, description item, EMS id, repair bean) and runs
 * submission as LiveData switchMap chains. With photos, uploadRequest feeds uploadFile; its result
 * feeds handleUploadResult, which on success saves the URLs and calls finishOrder, producing
 * finishResult. Without photos, finishRequest feeds submitFinishOrder, producing submitResult
 * directly. A switchMap starts its source only while the result has active observers, so the
 * activity must observe both results. Building a request needs the repair bean set, and every row
 * must have a bean and a count that parses as an int.
 */
package com.garbemex.generalpems.maintenance.repair.dispose.finish;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.luck.picture.lib.entity.LocalMedia;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.repository.ImageUploader;
import com.garbemex.generalpems.maintenance.repository.OrderActions;
import com.garbemex.generalpems.maintenance.repair.dispose.finish.detail.model.ConsumableItem;
import com.garbemex.generalpems.maintenance.repair.dispose.finish.detail.model.DescriptionItem;
import com.garbemex.generalpems.maintenance.util.MediaUtils;
import com.garbemex.generalpems.util.CollectionUtils;
import com.garbemex.generalpems.util.Converter;
import com.garbemex.protocols.bean.request.FinishOrderRequestBean;
import com.garbemex.protocols.bean.request.UploadFileRequestBean;
import com.garbemex.protocols.bean.response.ConsumableBean;
import com.garbemex.protocols.bean.response.ConsumableRequestBean;
import com.garbemex.protocols.bean.response.EquipRepairBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class FinishProcessViewModel extends ViewModel {
    /**
     * The row being edited in the selection screen, filled by updateSelectedConsumable.
     */
    private ConsumableItem selectedConsumable;
    private MutableLiveData<EquipRepairBean> equipRepairLiveData;

    private DescriptionItem finishInfo;

    private String emsId;

    private final List<ConsumableItem> consumables = new ArrayList<>();
    private final List<String> consumableIds = new ArrayList<>();

    /**
     * Photo URLs from the last successful upload, or null when there are no photos or the upload
     * did not succeed.
     */
    private List<String> uploadedUrls = new ArrayList<>();

    private final MutableLiveData<UploadFileRequestBean> uploadRequest = new MutableLiveData<>();
    private final MutableLiveData<Boolean> submitting = new MutableLiveData<>();
    private final MutableLiveData<FinishOrderRequestBean> finishRequest = new MutableLiveData<>();

    private final LiveData<Resource<List<String>>> uploadResult = Transformations.switchMap(uploadRequest, this::uploadFile);
    private final LiveData<Resource<Boolean>> finishResult = Transformations.switchMap(uploadResult, this::handleUploadResult);
    private final LiveData<Resource<Boolean>> submitResult = Transformations.switchMap(finishRequest, this::submitFinishOrder);

    @Inject
    OrderActions repository;

    @Inject
    ImageUploader uploadRepository;

    @Inject
    public FinishProcessViewModel(OrderActions repository, ImageUploader uploadRepository) {
        this.repository = repository;
        this.uploadRepository = uploadRepository;
    }

    private List<ConsumableRequestBean> buildConsumableRequests() {
        return CollectionUtils.map(getConsumables(), new Converter<ConsumableItem, ConsumableRequestBean>() {
            @Override
            public ConsumableRequestBean convert(ConsumableItem s) {
                return buildConsumableRequest(s);
            }
        });
    }

    private FinishOrderRequestBean buildFinishOrderRequest() {
        // requireNonNull throws if the activity has not set the repair bean.
        int id = Objects.requireNonNull(getEquipRepairLiveData().getValue()).getID();
        String description = getFinishDescription();
        return new FinishOrderRequestBean(id, description, uploadedUrls, emsId, buildConsumableRequests());
    }

    /**
     * The count is parsed with Integer.parseInt, so "5" becomes 5. A count that is not numeric
     * throws NumberFormatException.
     */
    private ConsumableRequestBean buildConsumableRequest(ConsumableItem consumable) {
        ConsumableRequestBean request = new ConsumableRequestBean(Objects.requireNonNull(getEquipRepairLiveData().getValue()).getID(),
                consumable.getBean().getID(),
                Integer.parseInt(consumable.getBean().getCount()));
        return request;
    }

    private LiveData<Resource<List<String>>> uploadFile(UploadFileRequestBean requestBean) {
        return uploadRepository.uploadImages(requestBean);
    }

    private LiveData<Resource<Boolean>> handleUploadResult(Resource<List<String>> resource) {
        // Cleared first, so URLs from an earlier upload never go into a finish request after a
        // failed or unfinished upload.
        uploadedUrls = null;

        if (resource.status == ResourceStatus.SUCCESS) {
            uploadedUrls = resource.data;

            return repository.finishOrder(buildFinishOrderRequest());
        } else if (resource.status == ResourceStatus.ERROR) {
            // Posts the error a single time, on first activation
            return new LiveData<Resource<Boolean>>() {
                final AtomicBoolean dispatched = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    super.onActive();
                    if (dispatched.compareAndSet(false, true)) {
                        postValue(Resource.error(resource.message, null));
                    }
                }
            };
        } else {
            // Any other status, such as loading, becomes a one-time loading resource and the
            // upload's message is dropped.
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

    private LiveData<Resource<Boolean>> submitFinishOrder(FinishOrderRequestBean requestBean) {
        return repository.finishOrder(requestBean);
    }

    public void setEmsId(String emsId) {
        this.emsId = emsId;
    }

    public void setFinishInfo(DescriptionItem finishInfo) {
        this.finishInfo = finishInfo;
    }

    public void setSelectedConsumable(ConsumableItem selectedConsumable) {
        this.selectedConsumable = selectedConsumable;
    }

    /**
     * A null or empty list skips the upload and sends the finish request with null URLs.
     */
    public void submitFinish(List<LocalMedia> picList) {
        submitting.setValue(true);

        if (picList != null && !picList.isEmpty()) {
            UploadFileRequestBean requestBean = new UploadFileRequestBean(MediaUtils.buildImageParts(picList));
            uploadRequest.setValue(requestBean);
        } else {
            uploadedUrls = null;
            FinishOrderRequestBean finishRequestBean = buildFinishOrderRequest();
            finishRequest.setValue(finishRequestBean);
        }
    }

    public void updateSelectedConsumable(ConsumableBean bean) {
        if (selectedConsumable != null) {
            selectedConsumable.setBean(bean);
        }
    }

    /**
     * Returns the live list itself; the activity adds and removes rows on it directly.
     */
    public List<ConsumableItem> getConsumables() {
        return consumables;
    }

    public MutableLiveData<EquipRepairBean> getEquipRepairLiveData() {
        if (equipRepairLiveData == null) {
            equipRepairLiveData = new MutableLiveData<EquipRepairBean>();
        }
        return equipRepairLiveData;
    }

    /**
     * Returns null before the activity's buildItems has created the description item.
     */
    public String getFinishDescription() {
        if (finishInfo != null) {
            return finishInfo.getDescription();
        }
        return null;
    }

    public DescriptionItem getFinishInfo() {
        return finishInfo;
    }

    public LiveData<Resource<Boolean>> getFinishResult() {
        return finishResult;
    }

    public LiveData<Resource<Boolean>> getSubmitResult() {
        return submitResult;
    }

    public List<String> getConsumableIds() {
        return consumableIds;
    }

    /**
     * Keeps only rows with a chosen bean. For rows with IDs 12, none and 7, the result is ["12",
     * "7"].
     */
    public ArrayList<String> getConsumableIdList() {
        List<ConsumableItem> filterList = CollectionUtils.filter(getConsumables(), consumableItem -> consumableItem.getBean() != null);
        List<String> list = CollectionUtils.map(filterList, new Converter<ConsumableItem, String>() {
            @Override
            public String convert(ConsumableItem s) {
                return String.valueOf(s.getBean().getID());
            }
        });
        return new ArrayList<>(list);
    }
}
