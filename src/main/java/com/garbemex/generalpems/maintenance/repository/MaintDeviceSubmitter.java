/*
 * Sends a list of maintenance work-order devices to MaintenanceApi.updateMaintWorkOrderDevices in
 * one request and reports the Boolean reply as a Resource through NetworkResource.
 */
package com.garbemex.generalpems.maintenance.repository;

import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.remote.ApiResponse;
import com.garbemex.generalpems.maintenance.remote.MaintenanceApi;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.MaintWorkOrderDevices;

import java.util.List;

/**
 * 提交维保结果的客户端
 */

public class MaintDeviceSubmitter {
    private final MaintenanceApi apiService;

    public MaintDeviceSubmitter(MaintenanceApi apiService) {
        this.apiService = apiService;
    }

    /**
     * The whole list goes in a single call. The list reference is captured and read when
     * createSource runs, which happens during construction, before this method returns.
     */
    public LiveData<Resource<Boolean>> submitMaintDevices(List<MaintWorkOrderDevices> devices) {
        return new NetworkResource<Boolean, CommonResponseBean2<Boolean>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<Boolean>>> createSource() {
                return apiService.updateMaintWorkOrderDevices(devices);
            }
        }.getResult();
    }

}
