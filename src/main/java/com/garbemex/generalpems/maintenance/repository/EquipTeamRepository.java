/*
 * Reads equipment team and assistant data from MaintenanceApi. Each method wraps one api call in
 * an anonymous NetworkResource and returns that resource's getResult LiveData. That LiveData holds
 * a Resource unwrapped from the CommonResponseBean2 payload. The only state is the injected api.
 */
package com.garbemex.generalpems.maintenance.repository;

import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.remote.ApiResponse;
import com.garbemex.generalpems.maintenance.remote.MaintenanceApi;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.protocols.bean.response.AssistBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.EquipTeamsBean;
import com.garbemex.protocols.bean.response.TeamMemberBean;

import java.util.List;

public class EquipTeamRepository {
    private final MaintenanceApi api;

    public EquipTeamRepository(MaintenanceApi api) {
        this.api = api;
    }

    public LiveData<Resource<List<AssistBean>>> getAssists(Integer repairId){
        return new NetworkResource<List<AssistBean>, CommonResponseBean2<List<AssistBean>>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<List<AssistBean>>>> createSource() {
                // Returns the assistants recorded for one repair id, as a list.
                return api.getRepairAssistants(repairId);
            }
        }.getResult();
    }

    /**
     * For one repair id, a single EquipTeamsBean is returned rather than a list.
     */
    public LiveData<Resource<EquipTeamsBean>> getEquipTeams(Integer repairId){
        return new NetworkResource<EquipTeamsBean, CommonResponseBean2<EquipTeamsBean>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<EquipTeamsBean>>> createSource() {
                return api.getEquipTeam(repairId);
            }
        }.getResult();
    }

    public LiveData<Resource<List<EquipTeamsBean>>> getAllEquipTeams(){
        return new NetworkResource<List<EquipTeamsBean>, CommonResponseBean2<List<EquipTeamsBean>>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<List<EquipTeamsBean>>>> createSource() {
                // Takes no id and returns every team as a list, unlike getEquipTeams above.
                return api.getEquipTeams();
            }
        }.getResult();
    }

    public LiveData<Resource<List<TeamMemberBean>>> getTeamMembers(String equipType){
        return new NetworkResource<List<TeamMemberBean>, CommonResponseBean2<List<TeamMemberBean>>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<List<TeamMemberBean>>>> createSource() {
                // Team members are keyed by an equipment type string rather than a repair id.
                return api.getTeamMembers(equipType);
            }
        }.getResult();
    }

}
