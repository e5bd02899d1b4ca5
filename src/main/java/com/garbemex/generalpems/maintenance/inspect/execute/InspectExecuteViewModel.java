/*
 * Uploads the picked photos, then submits one inspected device, reporting progress as Resource
 * values. submit stores the media and device and sets uploadRequest. uploadResult maps each
 * request to an upload, or to an immediate empty success when there is no local media.
 * submitResult maps each upload outcome to either the device submit call or a one-shot error or
 * loading value. submitDevice reads the stored device and media later, so submit must set them
 * before it starts the chain.
 */
package com.garbemex.generalpems.maintenance.inspect.execute;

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
import com.garbemex.generalpems.maintenance.repository.InspectOrderActions;
import com.garbemex.generalpems.maintenance.util.ImageUrlUtils;
import com.garbemex.generalpems.maintenance.util.MediaUtils;
import com.garbemex.protocols.bean.request.UploadFileRequestBean;
import com.garbemex.protocols.bean.response.InspectBean;
import com.garbemex.protocols.bean.response.InspectWorkOrderDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class InspectExecuteViewModel extends ViewModel {
    InspectOrderActions submitRepository;
    ImageUploader uploadRepository;
    /**
     * Written by submit and read by submitDevice when the upload finishes; a second submit before
     * then replaces them.
     */
    private InspectWorkOrderDevice device;
    private List<LocalMedia> mediaList;
    private String equipId;
    private MutableLiveData<InspectBean> inspectBean;
    private final MutableLiveData<UploadFileRequestBean> uploadRequest = new MutableLiveData<>();
    /**
     * Each new uploadRequest value drops the previous upload's LiveData and observes the new one.
     */
    private final LiveData<Resource<List<String>>> uploadResult =
            Transformations.switchMap(uploadRequest, bean -> uploadFile(bean));
    /**
     * The chain runs only while something observes getSubmitResult, since that observer is what
     * activates both switchMaps.
     */
    private final LiveData<Resource<Boolean>> submitResult =
            Transformations.switchMap(uploadResult, resource -> submitDevice(resource));

    public InspectExecuteViewModel(ImageUploader uploadRepository, InspectOrderActions submitRepository) {
        this.uploadRepository = uploadRepository;
        this.submitRepository = submitRepository;
    }

    private LiveData uploadFile(UploadFileRequestBean requestBean) {
        if (requestBean == null) {
            // Nothing to upload: pass an empty path list straight on to submitDevice
            MutableLiveData<Resource<List<String>>> noUpload = new MutableLiveData<>();
            noUpload.setValue(Resource.success(new ArrayList<String>()));
            return noUpload;
        }
        return uploadRepository.uploadImages(requestBean);
    }

    private LiveData submitDevice(Resource resource) {
        List<String> imagePaths = new ArrayList<>();
        // The empty path list from the no-upload case is non-null, so it takes this branch and
        // submits.
        if (resource.status == ResourceStatus.SUCCESS && resource.data != null) {
            if (device != null) {
                if (mediaList != null) {
                    // Local media take the uploaded paths in order, remote ones keep their own
                    int mediaIndex = 0;
                    for (LocalMedia media : mediaList) {
                        // A path counts as local when it is a content URI or starts with "/".
                        // Example: media [content URI a, remote URL r, /sdcard/c.jpg] with
                        // uploaded [p1, p2] give [p1, stripImageUrl(equipId, r), p2]. The uploaded
                        // list needs an entry for each local item, or get throws.
                        if (PictureMimeType.isContent(media.getPath()) || (media.getPath() != null && media.getPath().startsWith("/"))) {
                            imagePaths.add((String) ((List) (resource.data)).get(mediaIndex));
                            mediaIndex += 1;
                        } else {
                            imagePaths.add(ImageUrlUtils.stripImageUrl(equipId, media.getPath()));
                        }
                    }
                }
                // Replaces any image paths the device already had; with a null media list the
                // device is sent with an empty list.
                device.setImageFilePath(imagePaths);
            }
            Log.i("InspectExecuteVM", "mMaintWorkOrderDevicesRequestBean:" + device);
            return submitRepository.submitInspectDevice(device);
        } else if (resource.status == ResourceStatus.ERROR) {
            return new LiveData<Resource<Boolean>>() {
                // However often onActive() runs, activated lets Resource.error reach postValue only once.
                final AtomicBoolean activated = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    super.onActive();
                    if (activated.compareAndSet(false, true)) {
                        postValue(Resource.error(resource.message, null));
                    }
                }
            };
        } else {
            return new LiveData<Resource<Boolean>>() {
                final AtomicBoolean activated = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    super.onActive();
                    if (activated.compareAndSet(false, true)) {
                        postValue(Resource.loading(null));
                    }
                }
            };
        }
    }

    public MutableLiveData<InspectBean> getInspectBean() {
        if (inspectBean == null) {
            inspectBean = new MutableLiveData<>();
        }
        return inspectBean;
    }

    public LiveData<Resource<Boolean>> getSubmitResult() {
        return submitResult;
    }

    public void setEquipId(String equipId) {
        this.equipId = equipId;
    }

    public void submit(List<LocalMedia> mediaList, InspectWorkOrderDevice device) {
        // The media and device are stored first, because setting uploadRequest can run the chain
        // at once and submitDevice reads them.
        this.mediaList = mediaList;
        this.device = device;
        // When there is only remote media, a null request leads straight to submitDevice with an
        // empty upload list.
        if (MediaUtils.hasLocalMedia(mediaList)) {
            uploadRequest.setValue(new UploadFileRequestBean(MediaUtils.buildImageParts(mediaList)));
        } else {
            uploadRequest.setValue(null);
        }
    }
}
