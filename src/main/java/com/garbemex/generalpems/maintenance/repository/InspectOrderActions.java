/*
 * Two inspection work-order commands, each sending its request bean to one MaintenanceApi method
 * and exposing the Boolean reply through NetworkResource. The methods share only the final
 * apiService and keep no state between calls, so they can be called in any order.
 */
package com.garbemex.generalpems.maintenance.repository;

import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.remote.ApiResponse;
import com.garbemex.generalpems.maintenance.remote.MaintenanceApi;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.protocols.bean.response.CancelInspectOrderRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.InspectWorkOrderDevice;

/**
 * 巡检工单相关操作
 */

public class InspectOrderActions {
    private final MaintenanceApi apiService;

    public InspectOrderActions(MaintenanceApi apiService) {
        this.apiService = apiService;
    }

    /**
     * The bean is passed as is to cancelInspectWorkOrder. A server reply with isSuccess false
     * gives an error Resource that holds the server message.
     */
    public LiveData<Resource<Boolean>> cancelInspectOrder(CancelInspectOrderRequestBean request) {
        return new NetworkResource<Boolean, CommonResponseBean2<Boolean>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<Boolean>>> createSource() {
                return apiService.cancelInspectWorkOrder(request);
            }
        }.getResult();

    }

    /**
     * Submitting a device goes to confirmInspectWorkOrderDevice, and each call sends its own
     * request.
     */
    public LiveData<Resource<Boolean>> submitInspectDevice(InspectWorkOrderDevice request) {
        return new NetworkResource<Boolean, CommonResponseBean2<Boolean>>() {

            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<Boolean>>> createSource() {
                return apiService.confirmInspectWorkOrderDevice(request);
            }
        }.getResult();
    }
}
