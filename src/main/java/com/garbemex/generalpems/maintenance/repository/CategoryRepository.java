/*
 * Loads category and consumable lists through MaintenanceApi. Each method wraps a single api call
 * in an anonymous NetworkResource and returns its getResult LiveData. The server's
 * CommonResponseBean2 payload comes back as a Resource holding a list. The class keeps only the
 * injected api.
 */
package com.garbemex.generalpems.maintenance.repository;

import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.remote.ApiResponse;
import com.garbemex.generalpems.maintenance.remote.MaintenanceApi;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.protocols.bean.response.CategoryBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.ConsumableBean;

import java.util.List;

public class CategoryRepository {

    private final MaintenanceApi api;

    public CategoryRepository(MaintenanceApi api) {
        this.api = api;
    }

    public LiveData<Resource<List<CategoryBean>>> getCategories(){
        return new NetworkResource<List<CategoryBean>, CommonResponseBean2<List<CategoryBean>>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<List<CategoryBean>>>> createSource() {
                // Takes no arguments and asks for the full category list.
                return api.getCategories();
            }
        }.getResult();
    }

    public LiveData<Resource<List<ConsumableBean>>> getConsumables(Integer repairId){
        return new NetworkResource<List<ConsumableBean>, CommonResponseBean2<List<ConsumableBean>>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<List<ConsumableBean>>>> createSource() {
                // Looks up consumables by repair id and returns the whole list for that repair.
                return api.getConsumables(repairId);
            }
        }.getResult();
    }

    public LiveData<Resource<List<ConsumableBean>>> getConsumableDetails(Integer materialsId){
        return new NetworkResource<List<ConsumableBean>, CommonResponseBean2<List<ConsumableBean>>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<List<ConsumableBean>>>> createSource() {
                // Looks up by materials id instead of repair id and also comes back as a list,
                // even though the api method name is singular.
                return api.getConsumable(materialsId);
            }
        }.getResult();
    }
}
