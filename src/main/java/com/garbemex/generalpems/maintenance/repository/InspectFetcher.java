/*
 * Loads one inspection work order for a device by calling
 * MaintenanceApi.getInspectWorkOrderByDevice. The reply is wrapped in NetworkResource, which
 * starts at loading and settles on the first response.
 */
package com.garbemex.generalpems.maintenance.repository;

import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.remote.ApiResponse;
import com.garbemex.generalpems.maintenance.remote.MaintenanceApi;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.InspectBean;

/**
 * 巡检工单获取客户端
 */

public class InspectFetcher {
    private final MaintenanceApi apiService;

    public InspectFetcher(MaintenanceApi apiService) {
        this.apiService = apiService;
    }

    /**
     * Both ids pass through unchanged and in this order. An envelope flagged unsuccessful still
     * gives an error Resource that carries its InspectBean data.
     */
    public LiveData<Resource<InspectBean>> fetchInspect(String inspectId, String equipId) {
        return new NetworkResource<InspectBean, CommonResponseBean2<InspectBean>>() {

            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<InspectBean>>> createSource() {
                return apiService.getInspectWorkOrderByDevice(inspectId, equipId);
            }
        }.getResult();
    }
}
