/*
 * Fetches a single inspection work order by its string patrol id. The api call is wrapped in an
 * anonymous NetworkResource, and its getResult LiveData is returned as a Resource of InspectBean.
 */
package com.garbemex.generalpems.maintenance.repository;

import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.remote.ApiResponse;
import com.garbemex.generalpems.maintenance.remote.MaintenanceApi;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.InspectBean;

public class InspectRepository {

    private final MaintenanceApi api;
    public InspectRepository(MaintenanceApi api){
        this.api = api;
    }



    public LiveData<Resource<InspectBean>> getInspect(String patrolId){
        return new NetworkResource<InspectBean, CommonResponseBean2<InspectBean>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<InspectBean>>> createSource() {
                // patrolId is passed straight to the api with no checks.
                return api.getSpecInspectWorkOrder(patrolId);
            }
        }.getResult();
    }


}
