/*
 * Sends the files in an UploadFileRequestBean to MaintenanceApi.uploadEquipVoices and returns the
 * reply as LiveData of Resource with a list of strings, mapped by NetworkResource.
 */
package com.garbemex.generalpems.maintenance.repository;

import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.remote.ApiResponse;
import com.garbemex.generalpems.maintenance.remote.MaintenanceApi;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.protocols.bean.request.UploadFileRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;

import java.util.List;

/**
 * 上传文件到服务器
 */

public class FileUploader {
    private MaintenanceApi apiService;

    public FileUploader(MaintenanceApi apiService) {
        this.apiService = apiService;
    }

    /**
     * Call on the main thread, because NetworkResource sets its loading value and calls
     * createSource inside its constructor. requester.params() is read at that point.
     */
    public LiveData<Resource<List<String>>> uploadFiles(UploadFileRequestBean requester) {
        return new NetworkResource<List<String>, CommonResponseBean2<List<String>>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<List<String>>>> createSource() {
                return apiService.uploadEquipVoices(requester.params());
            }
        }.getResult();
    }
}
