/*
 * Saves one work order device, uploading new pictures first when there are any. submit stores the
 * pictures and the order. Without local media it turns every picture path into a stored path and
 * pushes the order into devicesInput, whose switchMap calls saveDevices. With local media it
 * pushes an upload request into uploadInput, and each upload state feeds saveImagesAndDevices,
 * which merges returned server paths with kept ones before submitting. The switchMaps run only
 * while observed, so the screen must observe both devicesState and saveState. workOrderDevices
 * holds the last order sent, and the screen reads its status to pick its message.
 */
package com.garbemex.generalpems.maintenance.upkeep.execute;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.repository.ImageUploader;
import com.garbemex.generalpems.maintenance.repository.MaintDeviceSubmitter;
import com.garbemex.generalpems.maintenance.util.ImageUrlUtils;
import com.garbemex.generalpems.maintenance.util.MediaUtils;
import com.garbemex.protocols.bean.request.UploadFileRequestBean;
import com.garbemex.protocols.bean.response.MaintWorkOrderDevices;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class UpkeepExecuteViewModel extends ViewModel {
    MaintDeviceSubmitter devicesFetcher;
    ImageUploader imageUploader;
    private MaintWorkOrderDevices workOrderDevices;
    private final MutableLiveData<MaintWorkOrderDevices> devicesInput = new MutableLiveData<>();
    /**
     * Each new order replaces the previous submit's LiveData, so only the latest request reports.
     */
    private final LiveData<Resource<Boolean>> devicesState = Transformations.switchMap(devicesInput, devicesInput -> saveDevices(devicesInput));
    private final MutableLiveData<UploadFileRequestBean> uploadInput = new MutableLiveData<>();
    private final MutableLiveData<Boolean> saveFlag = new MutableLiveData<>();
    private final LiveData<Resource<List<String>>> uploadState = Transformations.switchMap(uploadInput, uploadInput -> uploadImages(uploadInput));
    /**
     * Chains on the upload result, so every upload state, including loading, produces a new source
     * through saveImagesAndDevices.
     */
    private final LiveData<Resource<Boolean>> saveState = Transformations.switchMap(uploadState, uploadState -> saveImagesAndDevices(uploadState));
    private MutableLiveData<MaintWorkOrderDevices> devicesResult;
    private String filePath;
    /**
     * Pictures from the last submit, in the picker's order. saveImagesAndDevices walks them to
     * place the uploaded paths.
     */
    private List<LocalMedia> pictures;

    public UpkeepExecuteViewModel(MaintDeviceSubmitter devicesFetcher, ImageUploader imageUploader) {
        this.devicesFetcher = devicesFetcher;
        this.imageUploader = imageUploader;
    }

    private LiveData saveDevices(MaintWorkOrderDevices devices) {

        // Kept so getWorkOrderDevices returns the order being saved when its result arrives.
        workOrderDevices = devices;
        return devicesFetcher.submitMaintDevices(Collections.singletonList(devices));
    }

    private LiveData uploadImages(UploadFileRequestBean requestBean) {

        return imageUploader.uploadImages(requestBean);
    }

    private LiveData saveImagesAndDevices(Resource<List<String>> result) {
        List<String> filePaths = new ArrayList<>();

        if (result.status == ResourceStatus.SUCCESS && result.data != null) {
            if (workOrderDevices != null) {
                if (pictures != null) {
                    int index = 0;
                    for (LocalMedia picture : pictures) {
                        // A content URI or a path starting with "/" counts as local and takes the
                        // next uploaded path. For example, pictures [remote a, local b, local c]
                        // with uploaded [x, y] give [stripImageUrl(filePath, a), x, y]. The upload
                        // must return one path per local picture, in the same order.
                        if (PictureMimeType.isContent(picture.getPath()) || picture.getPath() != null && picture.getPath().startsWith("/")) {
                            // 导入的本地图片，需要保存返回的服务器地址
                            filePaths.add(result.data.get(index));
                            index++;
                        } else {
                            // 非本地图片没有上传，直接根据原路径生成地址
                            filePaths.add(ImageUrlUtils.stripImageUrl(filePath, picture.getPath()));
                        }
                    }
                }

                workOrderDevices.setImageFilePath(filePaths);
            }
            Log.i("UpkeepExecuteVM", "mMaintWorkOrderDevicesRequestBean:" + workOrderDevices);
            return devicesFetcher.submitMaintDevices(Collections.singletonList(workOrderDevices));
        } else if (result.status == ResourceStatus.ERROR) {
            // An upload failure becomes a LiveData carrying that error message. The started flag
            // limits it to one emission even if onActive runs again.
            return new LiveData<Resource<Boolean>>() {

                final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    super.onActive();
                    if (started.compareAndSet(false, true)) {
                        postValue(Resource.error(result.message, null));
                    }
                }

            };
        }
        // Any other upload state, such as loading or a success with null data, becomes a single
        // loading value, which the screen shows as the progress view.
        return new LiveData<Resource<Boolean>>() {

            final AtomicBoolean started = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                super.onActive();
                if (started.compareAndSet(false, true)) {
                    postValue(Resource.loading(null));
                }
            }

        };
    }

    public MutableLiveData<MaintWorkOrderDevices> getDevicesResult() {
        // Created on first request and then kept, so the activity's seeding and its observer use
        // the same instance.
        if (devicesResult == null) {
            devicesResult = new MutableLiveData<>();
        }
        return devicesResult;
    }

    public MaintWorkOrderDevices getWorkOrderDevices() {
        return workOrderDevices;
    }

    public LiveData<Resource<Boolean>> getDevicesState() {
        return devicesState;
    }

    public LiveData<Resource<Boolean>> getSaveState() {

        return saveState;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void submit(List<LocalMedia> selectImageList, MaintWorkOrderDevices maintWorkOrderDevices) {
        pictures = selectImageList;
        this.workOrderDevices = maintWorkOrderDevices;
        // Local pictures must be uploaded first, so the order is sent only after the upload
        // answers, through saveState.
        if (MediaUtils.hasLocalMedia(selectImageList)) {

            saveFlag.setValue(true);

            uploadInput.setValue(new UploadFileRequestBean(MediaUtils.buildImageParts(selectImageList)));

        } else {

            // No upload is needed here, so every picture path, including any already remote, is
            // turned into a stored path with filePath. A null picture list gives an empty path
            // list.
            List<String> files = new ArrayList<>();
            if (workOrderDevices != null) {
                List<LocalMedia> compressedImages = this.pictures;
                if (compressedImages != null) {
                    for (LocalMedia picture : compressedImages) {
                        files.add(ImageUrlUtils.stripImageUrl(filePath, picture.getPath()));
                    }
                }
                workOrderDevices.setImageFilePath(files);
            }

            // Sends the argument, which is the same object as workOrderDevices at this point.
            devicesInput.setValue(maintWorkOrderDevices);
        }
    }

}
