/*
 * Fetches one page of inspection plans from MaintenanceApi through an anonymous NetworkResource
 * and returns its getResult LiveData. The result is a Resource holding a PageResponse.
 */
package com.garbemex.generalpems.maintenance.repository;

import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.remote.ApiResponse;
import com.garbemex.generalpems.maintenance.remote.MaintenanceApi;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.protocols.bean.request.InspectPlanListRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.InspectPlanBean;
import com.garbemex.protocols.bean.response.PageResponse;

public class InspectPlanRepository {
    private final MaintenanceApi api;
    public InspectPlanRepository(MaintenanceApi api){
        this.api = api;
    }

    public LiveData<Resource<PageResponse<InspectPlanBean>>> getInspectPlanList(InspectPlanListRequestBean request){
        return new NetworkResource<PageResponse<InspectPlanBean>, CommonResponseBean2<PageResponse<InspectPlanBean>>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<PageResponse<InspectPlanBean>>>> createSource() {
                // Only page size and page number are read from the request; no filter values are
                // sent.
                return api.getInspectPlans(request.getPageSize(),request.getPageNum());
            }
        }.getResult();
    }
}
