package com.garbemex.generalpems.maintenance.upkeep;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.a0;
import androidx.lifecycle.r;
import androidx.lifecycle.z;

import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.repository.EquipTeamRepository;
import com.garbemex.generalpems.maintenance.upkeep.filter.UpkeepFilterBean;
import com.garbemex.protocols.bean.response.TeamMemberBean;

import java.util.ArrayList;
import java.util.List;

public class UpkeepListActivityViewModel extends a0 {
    EquipTeamRepository repository;
    private r<List<UpkeepFilterBean>> filterListLiveData;
    private final r<String> emsIdTrigger;
    private final LiveData<Resource<List<TeamMemberBean>>> teamMembersLiveData;
    private r<TeamMemberBean> teamMemberLiveData;
    private r<Integer> firstCountLiveData;
    private r<Integer> secondCountLiveData;
    private r<Integer> thirdCountLiveData;
    private String emsId;
    private boolean expiredOnly = false;

    public UpkeepListActivityViewModel(EquipTeamRepository repository) {
        this.repository = repository;
        this.emsIdTrigger = new r<>();
        // Team members load once for each value pushed into emsIdTrigger. setEmsId is what pushes
        // one.
        this.teamMembersLiveData = z.b(emsIdTrigger, emsId -> loadTeamMembers(emsId));
    }

    /**
     * These are three empty filters, one per upkeep page. UpkeepListActivity indexes this list by
     * pager position.
     */
    private List<UpkeepFilterBean> createDefaultFilters() {
        List<UpkeepFilterBean> filterBeans = new ArrayList<>();
        filterBeans.add(new UpkeepFilterBean());
        filterBeans.add(new UpkeepFilterBean());
        filterBeans.add(new UpkeepFilterBean());
        return filterBeans;
    }

    private LiveData<Resource<List<TeamMemberBean>>> loadTeamMembers(String emsId) {
        return repository.getTeamMembers(emsId);
    }

    /**
     * 获取筛选条件
     */
    public r<List<UpkeepFilterBean>> getFilterList() {
        // The list is created on first access and seeded with the three default filters.
        if (filterListLiveData == null) {
            filterListLiveData = new r<>();
            filterListLiveData.n(createDefaultFilters());
        }
        return filterListLiveData;
    }

    public LiveData<Resource<List<TeamMemberBean>>> getTeamMembers() {
        return teamMembersLiveData;
    }

    public r<TeamMemberBean> getTeamMemberLiveData() {
        if (teamMemberLiveData == null) {
            teamMemberLiveData = new r<>();
        }
        return teamMemberLiveData;
    }

    public String getEmsId() {
        return emsId;
    }

    public r<String> getEmsIdLiveData() {
        return emsIdTrigger;
    }

    public r<Integer> getSecondCountLiveData() {
        // No initial count is set here. UpkeepListActivity shows a missing count as "0".
        if (secondCountLiveData == null) {
            secondCountLiveData = new r<>();
        }
        return secondCountLiveData;
    }

    public r<Integer> getFirstCountLiveData() {
        if (firstCountLiveData == null) {
            firstCountLiveData = new r<>();
        }
        return firstCountLiveData;
    }

    public r<Integer> getThirdCountLiveData() {
        if (thirdCountLiveData == null) {
            thirdCountLiveData = new r<>();
        }
        return thirdCountLiveData;
    }

    public boolean isExpiredOnly() {
        return expiredOnly;
    }

    public void setExpiredOnly(boolean expiredOnly) {
        this.expiredOnly = expiredOnly;
    }

    public void setEmsId(String emsId) {
        // The id is stored and also pushed to the trigger, so each call starts a team member load.
        this.emsId = emsId;
        getEmsIdLiveData().n(this.emsId);
    }
}
