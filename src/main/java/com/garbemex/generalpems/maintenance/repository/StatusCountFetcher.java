/*
 * Fetches work-order status counts by spreading a teamId and the filters of an
 * EquipRepairRequestBean across MaintenanceApi.getStatusCountByRepairman. The StatusCountBean
 * comes back as a Resource through NetworkResource.
 */
package com.garbemex.generalpems.maintenance.repository;

import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.remote.ApiResponse;
import com.garbemex.generalpems.maintenance.remote.MaintenanceApi;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.protocols.bean.request.EquipRepairRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.StatusCountBean;

/**
 * 工单状态统计客户端
 */

public class StatusCountFetcher {
    private MaintenanceApi apiService;

    public StatusCountFetcher(MaintenanceApi apiService) {
        this.apiService = apiService;
    }

    /**
     * teamId is passed on its own rather than taken from the bean. The getters are read when
     * createSource runs, during construction, so later changes to the bean do not affect this
     * request.
     */
    public LiveData<Resource<StatusCountBean>> fetchStatusCount(String teamId, EquipRepairRequestBean request) {
        return new NetworkResource<StatusCountBean, CommonResponseBean2<StatusCountBean>>() {

            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<StatusCountBean>>> createSource() {
                // Arguments are positional and follow the parameter order of
                // getStatusCountByRepairman. Swapping two of the same type would still compile but
                // send the wrong filters.
                return apiService.getStatusCountByRepairman(
                        teamId,
                        request.getEquipType(),
                        request.getArea(),
                        request.getDepartId(),
                        request.getBeginTime(),
                        request.getEndTime(),
                        request.getUrgent(),
                        request.getDetention(),
                        request.getContainTeamMember()
                );
            }
        }.getResult();
    }
}
