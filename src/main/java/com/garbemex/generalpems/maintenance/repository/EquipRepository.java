/*
 * Reads equipment data from MaintenanceApi: status configs, account columns and their enums,
 * account rows, areas and paged equipment lists. Every method wraps a single api call in an
 * anonymous NetworkResource and returns its getResult LiveData of Resource. Some endpoints get
 * fixed extra arguments alongside the request fields. The class keeps no state beyond the api.
 */
package com.garbemex.generalpems.maintenance.repository;

import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.remote.ApiResponse;
import com.garbemex.generalpems.maintenance.remote.MaintenanceApi;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.protocols.bean.request.EquipRequestBean;
import com.garbemex.protocols.bean.request.GetAllEquipRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.EquipAccountColumnBean;
import com.garbemex.protocols.bean.response.EquipAccountColumnEnumBean;
import com.garbemex.protocols.bean.response.EquipArea;
import com.garbemex.protocols.bean.response.EquipBean;
import com.garbemex.protocols.bean.response.PageResponse;
import com.garbemex.protocols.bean.response.RepairObjectBean;
import com.garbemex.protocols.bean.response.StatusConfigBean;

import java.util.List;
import java.util.Map;

public class EquipRepository {

    /**
     * Assigned only in the constructor in the code here.
     */
    private MaintenanceApi api;

    public EquipRepository(MaintenanceApi api) {
        this.api = api;
    }

    /**
     * Takes no arguments and returns every status config as a list.
     */
    public LiveData<Resource<List<StatusConfigBean>>> getStatusConfigs(){
        return new NetworkResource<List<StatusConfigBean>, CommonResponseBean2<List<StatusConfigBean>>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<List<StatusConfigBean>>>> createSource() {
                return api.getAllStatusConfigs();
            }
        }.getResult();
    }

    /**
     * Columns and their enum values come from separate calls; neither takes arguments.
     */
    public LiveData<Resource<List<EquipAccountColumnBean>>> getEquipAccountColumns(){
        return new NetworkResource<List<EquipAccountColumnBean>, CommonResponseBean2<List<EquipAccountColumnBean>>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<List<EquipAccountColumnBean>>>> createSource() {
                return api.getEquipAccountColumns();
            }
        }.getResult();
    }

    public LiveData<Resource<List<EquipAccountColumnEnumBean>>> getEquipAccountColumnEnums(){
        return new NetworkResource<List<EquipAccountColumnEnumBean>, CommonResponseBean2<List<EquipAccountColumnEnumBean>>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<List<EquipAccountColumnEnumBean>>>> createSource() {
                return api.getEquipAccountColumnEnums();
            }
        }.getResult();
    }

    /**
     * Account rows come back as String-keyed maps with Object values rather than beans, so callers
     * read each field by key and cast it.
     */
    public LiveData<Resource<List<Map<String, Object>>>> getEquipAccountData(List<String> equipIds){
        return new NetworkResource<List<Map<String, Object>>,
                                    CommonResponseBean2<List<Map<String, Object>>> >() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<List<Map<String, Object>>>>> createSource() {
                // The equipIds list is captured by reference and read only when createSource runs.
                return api.getEquipByEquipIds(equipIds);
            }
        }.getResult();
    }


    public LiveData<Resource<PageResponse<RepairObjectBean>>> getRepairObjects(EquipRequestBean request){
        return new NetworkResource<PageResponse<RepairObjectBean>,
                                    CommonResponseBean2<PageResponse<RepairObjectBean>> >() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<PageResponse<RepairObjectBean>>>> createSource() {
                // Page size is followed by both getPageNum and getPageNumber, passed as two
                // separate arguments.
                return api.getRepairObjects(request.getSearchValue(),
                                            request.getEquipTypeId(),
                                            request.getPageSize(),
                                            request.getPageNum(), request.getPageNumber());
            }
        }.getResult();
    }

    public LiveData<Resource<EquipArea>> getEquipArea(String equipArea){
        return new NetworkResource<EquipArea, CommonResponseBean2<EquipArea>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<EquipArea>>> createSource() {
                // The area is looked up by the string given, which is passed through as is.
                return api.getEquipArea(equipArea);
            }
        }.getResult();
    }

    public LiveData<Resource<PageResponse<Map<String, Object>>>> getAllEquipOrders(GetAllEquipRequestBean request){
        return new NetworkResource<PageResponse<Map<String, Object>>, CommonResponseBean2<PageResponse<Map<String, Object>>>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<PageResponse<Map<String, Object>>>>> createSource() {
                // The whole request object is sent, plus the fixed values "orderNo" and true, then
                // page size and getPageNumber; getPageNum is not used here.
                return api.getAllEquips(request,"orderNo",true,request.getPageSize(),request.getPageNumber());
            }
        }.getResult();
    }

    public LiveData<Resource<PageResponse<EquipBean>>> getEquipList(EquipRequestBean request){
        return new NetworkResource<PageResponse<EquipBean>, CommonResponseBean2<PageResponse<EquipBean>>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<PageResponse<EquipBean>>>> createSource() {
                // Five filters are sent, then the fixed values "EquipName" and true, then page
                // size, getPageNum and getPageNumber.
                return api.getEquips(request.getSearchValue(),request.getEquipType(),
                        request.getDepart(),request.getArea(),request.getStatus(),
                        "EquipName",true,
                        request.getPageSize(),request.getPageNum(),request.getPageNumber());
            }
        }.getResult();
    }
}
