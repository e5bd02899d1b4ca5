/*
 * Sends an UploadFileRequestBean to MaintenanceApi.uploadEquipImages and returns the reply as
 * LiveData of Resource with a list of strings. NetworkResource turns the API response into
 * loading, success or error.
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
 * 上传到服务器，返回字符串列表
 */

public class ImageUploader  {
    private MaintenanceApi apiService;

    public ImageUploader(MaintenanceApi apiService) {
        this.apiService = apiService;
    }

    /**
     * Each call starts a new request and returns a new LiveData, so observers of an earlier call
     * see nothing from this one. request.params() is evaluated during construction.
     */
    public LiveData<Resource<List<String>>> uploadImages(UploadFileRequestBean request) {
        return new NetworkResource<List<String>, CommonResponseBean2<List<String>>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<List<String>>>> createSource() {
                return apiService.uploadEquipImages(request.params());
            }
        }.getResult();
    }
}
