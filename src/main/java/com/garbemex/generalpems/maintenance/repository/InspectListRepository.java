/*
 * Fetches one page of inspection work orders from MaintenanceApi. The request's fields are
 * unpacked into the api call inside an anonymous NetworkResource, and its getResult LiveData is
 * returned. The page comes back as a PageResponse of InspectBean wrapped in a Resource. The only
 * state kept is the api.
 */
package com.garbemex.generalpems.maintenance.repository;

import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.remote.ApiResponse;
import com.garbemex.generalpems.maintenance.remote.MaintenanceApi;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.protocols.bean.request.InspectListRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.InspectBean;
import com.garbemex.protocols.bean.response.PageResponse;

/**
 * Desc: 巡检列表
 */
public class InspectListRepository {

    private final MaintenanceApi api;
    public InspectListRepository(MaintenanceApi api){
        this.api = api;
    }

    public LiveData<Resource<PageResponse<InspectBean>>> getInspectList(InspectListRequestBean request){
        return new NetworkResource<PageResponse<InspectBean>, CommonResponseBean2<PageResponse<InspectBean>>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<PageResponse<InspectBean>>>> createSource() {
                // Sends eleven values in a fixed order: time range, plan, team, user, status and
                // normal filters, then the ascending flag and order-by field, then page size
                // before page number. The getters run only when createSource is called.
                return api.getInspectWorkOrders(request.getBeginTime(),
                                                request.getEndTime(),
                                                request.getPlanID(),
                                                request.getTeamID(),
                                                request.getUserId(),
                                                request.getStatus(),
                                                request.getNormal(),
                                                request.isAsc(),
                                                request.getOrderByField(),
                                                request.getPageSize(),
                                                request.getPageNum());
            }
        }.getResult();
    }

}
