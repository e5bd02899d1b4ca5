/*
 * Loads the list of repair actions for one equipment type from MaintenanceApi.getRepairActions and
 * exposes it as a Resource through NetworkResource.
 */
package com.garbemex.generalpems.maintenance.repository;

import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.remote.ApiResponse;
import com.garbemex.generalpems.maintenance.remote.MaintenanceApi;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.RepairActionBean;

import java.util.List;

/**
 * 维修动作客户端
 */

public class RepairActionFetcher {
    private final MaintenanceApi apiService;

    public RepairActionFetcher(MaintenanceApi apiService) {
        this.apiService = apiService;
    }

    /**
     * equipType is passed on without a check. An empty reply gives success with a null list rather
     * than an empty one, so callers must handle null.
     */
    public LiveData<Resource<List<RepairActionBean>>> fetchRepairActions(int equipType) {
        return new NetworkResource<List<RepairActionBean>, CommonResponseBean2<List<RepairActionBean>>>() {

            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<List<RepairActionBean>>>> createSource() {
                return apiService.getRepairActions(equipType);
            }
        }.getResult();
    }
}
