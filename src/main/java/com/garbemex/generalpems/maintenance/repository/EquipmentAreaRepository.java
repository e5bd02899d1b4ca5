/*
 * Loads one of three lists of EquipmentArea from MaintenanceApi, chosen by a mode set through
 * setAreaType. The result comes back as getResult LiveData from an anonymous NetworkResource.
 */
package com.garbemex.generalpems.maintenance.repository;

import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.remote.ApiResponse;
import com.garbemex.generalpems.maintenance.remote.MaintenanceApi;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.EquipmentArea;

import java.util.List;

public class EquipmentAreaRepository {
    /**
     * 1 selects equipment types, 2 selects areas, and any other value, including the default 0,
     * selects departments.
     */
    private int areaType;
    private final MaintenanceApi api;

    public EquipmentAreaRepository(MaintenanceApi api) {
        this.api = api;
    }

    public LiveData<Resource<List<EquipmentArea>>> getEquipmentAreas() {
        return new NetworkResource<List<EquipmentArea>, CommonResponseBean2<List<EquipmentArea>>>() {

            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<List<EquipmentArea>>>> createSource() {
                // areaType is read here inside createSource, not when getEquipmentAreas is called.
                // Its value at the moment the resource calls createSource decides the endpoint, so
                // set it before requesting.
                if(areaType == 1)
                    return api.getEquipTypes();
                else if(areaType == 2)
                    return api.getEquipAreas();
                else
                    return api.getEquipDeparts();
            }
        }.getResult();
    }

    public void setAreaType(int areaType){
        this.areaType = areaType;
    }

}
