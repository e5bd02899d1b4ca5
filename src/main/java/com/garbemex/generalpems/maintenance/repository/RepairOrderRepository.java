/*
 * Submits a new repair order to MaintenanceApi through an anonymous NetworkResource and returns
 * its getResult LiveData. The response payload is typed only as Object.
 */
package com.garbemex.generalpems.maintenance.repository;

import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.remote.ApiResponse;
import com.garbemex.generalpems.maintenance.remote.MaintenanceApi;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.protocols.bean.response.AddRepairOrderRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;

/**
 * @Desc: 报修单
 */
public class RepairOrderRepository {

    private MaintenanceApi api;

    public RepairOrderRepository(MaintenanceApi api) {
        this.api = api;
    }

    /**
     * 新增报修单
     */
    public LiveData<Resource<Object>> addRepairOrder(AddRepairOrderRequestBean bean) {
        return new NetworkResource<Object, CommonResponseBean2<Object>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<Object>>> createSource() {
                // The whole bean is sent as one argument, unlike other repositories here that
                // split request fields into separate parameters.
                return api.addRepairWorkOrder(bean);
            }
        }.getResult();
    }

}
