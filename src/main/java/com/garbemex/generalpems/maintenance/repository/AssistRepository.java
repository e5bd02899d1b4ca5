/*
 * Sends repair-assistant and dispatch changes through MaintenanceApi. Each method builds an
 * anonymous NetworkResource whose createSource returns the matching api call's LiveData. It then
 * returns that resource's getResult, which turns a CommonResponseBean2<Boolean> response into a
 * Resource<Boolean>. The injected api is the only state the class keeps.
 */
package com.garbemex.generalpems.maintenance.repository;

import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.remote.ApiResponse;
import com.garbemex.generalpems.maintenance.remote.MaintenanceApi;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.protocols.bean.request.DispatchRequestBean;
import com.garbemex.protocols.bean.response.AssistRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;

import java.util.List;

public class AssistRepository {

    private final MaintenanceApi api;
    public AssistRepository(MaintenanceApi api){
        this.api = api;
    }

    public LiveData<Resource<Boolean>> saveAssist(AssistRequestBean bean){
        return new NetworkResource<Boolean, CommonResponseBean2<Boolean>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<Boolean>>> createSource() {
                // The getters run inside createSource, not when saveAssist is called, so the
                // bean's field values at that moment are what get sent as repair id, operator and
                // assistant list.
                return api.addRepairAssistants(bean.getRepairId(),bean.getOperator(),bean.getAssistBeans());
            }
        }.getResult();
    }

    public LiveData<Resource<Boolean>> dispatch(List<DispatchRequestBean> dispatchs){
        return new NetworkResource<Boolean, CommonResponseBean2<Boolean>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<Boolean>>> createSource() {
                return api.dispatchRepairWorkOrder(dispatchs);
            }
        }.getResult();
    }

    public LiveData<Resource<Boolean>> cancelDispatch(List<DispatchRequestBean> dispatchs){
        return new NetworkResource<Boolean, CommonResponseBean2<Boolean>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<Boolean>>> createSource() {
                // Cancelling uses the redispatch endpoint and takes the same list of
                // DispatchRequestBean that dispatch sends.
                return api.redispatchRepairWorkOrder(dispatchs);
            }
        }.getResult();
    }
}
