/*
 * Queries equipment repair orders through MaintenanceApi, either as filtered pages or as a list by
 * id. Each method wraps one api call in an anonymous NetworkResource and returns its getResult
 * LiveData of Resource. The request bean's getters run only inside createSource, so the values
 * sent are those the bean holds when the resource calls it.
 */
package com.garbemex.generalpems.maintenance.repository;

import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.remote.ApiResponse;
import com.garbemex.generalpems.maintenance.remote.MaintenanceApi;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.protocols.bean.request.EquipRepairRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.EquipRepairBean;
import com.garbemex.protocols.bean.response.PageResponse;

import java.util.List;

public class EquipRepairRepository {

    private final MaintenanceApi api;
    public EquipRepairRepository(MaintenanceApi api){
        this.api = api;
    }

    /**
     * Returns one page of repair orders wrapped in PageResponse.
     */
    public LiveData<Resource<PageResponse<EquipRepairBean>>> getEquipRepairPage(EquipRepairRequestBean request){
        return new NetworkResource<PageResponse<EquipRepairBean>, CommonResponseBean2<PageResponse<EquipRepairBean>>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<PageResponse<EquipRepairBean>>>> createSource() {
                // Sends eleven values in a fixed order: search text, equipment type, area, time
                // range, urgent, status, team and creater, then page size before page number. The
                // argument order must match the api method.
                return api.getEquipRepairs(request.getSearchValue(),request.getEquipType(),
                                                request.getArea(),
                                                request.getBeginTime(),
                                                request.getEndTime(),
                                                request.getUrgent(),
                                                request.getStatus(),
                                                request.getTeam(),
                                                request.getCreater(),
                                                request.getPageSize(),
                                                request.getPageNum());
            }
        }.getResult();
    }

    /**
     * Fetches the repair orders for a given id list, with no paging; the list goes to the api as
     * it is.
     */
    public LiveData<Resource<List<EquipRepairBean>>> getEquipRepairsByIds(List<Integer> ids){
        return new NetworkResource<List<EquipRepairBean>, CommonResponseBean2<List<EquipRepairBean>>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<List<EquipRepairBean>>>> createSource() {
                // The ids list is captured by reference, so changes made to it before createSource
                // runs change the request.
                return api.getEquipRepairsByRepairIds(ids);
            }
        }.getResult();
    }

    public LiveData<Resource<PageResponse<EquipRepairBean>>> searchEquipRepairs(EquipRepairRequestBean request){
        return new NetworkResource<PageResponse<EquipRepairBean>, CommonResponseBean2<PageResponse<EquipRepairBean>>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<PageResponse<EquipRepairBean>>>> createSource() {
                // Uses the repairman endpoint, which takes depart id, detention, repairman, snatch
                // repairman and contain-team-member values. It does not take the team and creater
                // filters that getEquipRepairPage sends. Page size and page number come before the
                // final flag.
                return api.getEquipRepairForRepairman(request.getSearchValue(),request.getEquipType(),request.getArea(),
                        request.getDepartId(),request.getBeginTime(),request.getEndTime(),request.getUrgent(),request.getStatus(),
                        request.getDetention(),request.getRepairman(),request.getSnatchRepairman(),request.getPageSize(),
                        request.getPageNum(),request.getContainTeamMember());
            }
        }.getResult();
    }

}
