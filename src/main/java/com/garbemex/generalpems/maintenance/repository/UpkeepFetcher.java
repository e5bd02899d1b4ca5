/*
 * Loads a single maintenance work order by id through MaintenanceApi.getMaintWorkOrder and returns
 * the UpkeepBean as a Resource through NetworkResource.
 */
package com.garbemex.generalpems.maintenance.repository;

import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.remote.ApiResponse;
import com.garbemex.generalpems.maintenance.remote.MaintenanceApi;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.UpkeepBean;

/**
 * 单个维保工单获取客户端
 */

public class UpkeepFetcher {
    private final MaintenanceApi apiService;

    public UpkeepFetcher(MaintenanceApi apiService) {
        this.apiService = apiService;
    }

    /**
     * The id is passed unchanged. A transport error gives an error Resource with null data, while
     * a server-side failure still carries any UpkeepBean returned.
     */
    public LiveData<Resource<UpkeepBean>> fetchUpkeep(String upkeepId) {
        return new NetworkResource<UpkeepBean, CommonResponseBean2<UpkeepBean>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<UpkeepBean>>> createSource() {
                return apiService.getMaintWorkOrder(upkeepId);
            }
        }.getResult();
    }
}
