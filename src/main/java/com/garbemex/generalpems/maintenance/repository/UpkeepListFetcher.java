/*
 * Searches maintenance work orders page by page. The fields of an UpkeepListRequestBean are
 * unpacked into the fourteen arguments of MaintenanceApi.getMaintWorkOrders, and the PageResponse
 * of UpkeepBean comes back as a Resource through NetworkResource.
 */
package com.garbemex.generalpems.maintenance.repository;

import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.remote.ApiResponse;
import com.garbemex.generalpems.maintenance.remote.MaintenanceApi;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.protocols.bean.request.UpkeepListRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.PageResponse;
import com.garbemex.protocols.bean.response.UpkeepBean;

/**
 * 可按条件搜索的维保列表客户端
 */

public class UpkeepListFetcher {
    private final MaintenanceApi apiService;
    public UpkeepListFetcher(MaintenanceApi apiService) {
        this.apiService = apiService;
    }

    /**
     * Each call fetches one page. Loading the next page takes a new call with a changed page
     * number, which gives a separate LiveData that must be observed anew.
     */
    public LiveData<Resource<PageResponse<UpkeepBean>>> fetchUpkeepList(UpkeepListRequestBean request) {
        // Every getter is read inside createSource during construction, so the bean can be changed
        // for the next page once this method returns.
        return new NetworkResource<PageResponse<UpkeepBean>, CommonResponseBean2<PageResponse<UpkeepBean>>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<PageResponse<UpkeepBean>>>> createSource() {
                // Arguments are positional and must stay in the order getMaintWorkOrders declares.
                return apiService.getMaintWorkOrders(
                        request.getSearchValue(),
                        request.getBeginTime(),
                        request.getEndTime(),
                        request.getBeginFinishedTime(),
                        request.getEndFinishedTime(),
                        request.getMaintStandardID(),
                        request.getMaintLevel(),
                        request.getTeamID(),
                        request.getTeamMember(),
                        request.getStatus(),
                        request.getExpired(),
                        request.getNormal(),
                        request.getPageSize(),
                        request.getPageNum());
            }
        }.getResult();
    }
}
