/*
 * Fetches the configured period times, with no arguments, by calling
 * MaintenanceApi.getRepairMessagePushConfig. The PeriodTimesBean comes back as a Resource through
 * NetworkResource.
 */
package com.garbemex.generalpems.maintenance.repository;

import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.remote.ApiResponse;
import com.garbemex.generalpems.maintenance.remote.MaintenanceApi;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.PeriodTimesBean;

/**
 * 规定周期时间客户端
 */

public class PeriodTimesFetcher {
    private MaintenanceApi apiService;

    public PeriodTimesFetcher(MaintenanceApi apiService) {
        this.apiService = apiService;
    }

    /**
     * Nothing is cached: every call sends a new request and returns a new LiveData that starts at
     * loading.
     */
    public LiveData<Resource<PeriodTimesBean>> fetchPeriodTimes() {
        return new NetworkResource<PeriodTimesBean, CommonResponseBean2<PeriodTimesBean>>(){
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<PeriodTimesBean>>> createSource() {
                return apiService.getRepairMessagePushConfig();
            }
        }.getResult();
    }
}
