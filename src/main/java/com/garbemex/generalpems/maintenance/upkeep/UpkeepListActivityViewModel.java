/*
 * Holds the state of the upkeep list screen: the ems id that drives the team-member query, a list
 * of three per-tab filters, the selected team member and one count per tab. setEmsId pushes the id
 * into emsIdTrigger, and switchMap turns each new id into the repository's team-member LiveData,
 * so the newest id's result replaces earlier ones. Most LiveData holders are created lazily in
 * their getters, so callers must use the getters rather than the fields.
 */
package com.garbemex.generalpems.maintenance.upkeep;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.repository.EquipTeamRepository;
import com.garbemex.generalpems.maintenance.upkeep.filter.UpkeepFilterBean;
import com.garbemex.protocols.bean.response.TeamMemberBean;

import java.util.ArrayList;
import java.util.List;

public class UpkeepListActivityViewModel extends ViewModel {
    EquipTeamRepository repository;
    private MutableLiveData<List<UpkeepFilterBean>> filterListLiveData;
    /**
     * Source for the switchMap. Every value set here leads to a new repository call for that id.
     */
    private final MutableLiveData<String> emsIdTrigger;
    private final LiveData<Resource<List<TeamMemberBean>>> teamMembersLiveData;
    private MutableLiveData<TeamMemberBean> teamMemberLiveData;
    private MutableLiveData<Integer> firstCountLiveData;
    private MutableLiveData<Integer> secondCountLiveData;
    private MutableLiveData<Integer> thirdCountLiveData;
    private String emsId;
    private boolean expiredOnly = false;

    public UpkeepListActivityViewModel(EquipTeamRepository repository) {
        this.repository = repository;
        this.emsIdTrigger = new MutableLiveData<>();
        // The repository call only runs while teamMembersLiveData has an active observer. An id
        // set earlier is picked up when observation starts.
        this.teamMembersLiveData = Transformations.switchMap(emsIdTrigger, emsId -> loadTeamMembers(emsId));
    }

    /**
     * One empty filter bean per tab, in tab order, so indexes 0 to 2 line up with the pager pages.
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
    public MutableLiveData<List<UpkeepFilterBean>> getFilterList() {
        // The default list is installed only once. Later calls return the same holder with
        // whatever list was last stored.
        if (filterListLiveData == null) {
            filterListLiveData = new MutableLiveData<>();
            filterListLiveData.setValue(createDefaultFilters());
        }
        return filterListLiveData;
    }

    public LiveData<Resource<List<TeamMemberBean>>> getTeamMembers() {
        return teamMembersLiveData;
    }

    public MutableLiveData<TeamMemberBean> getTeamMemberLiveData() {
        // Created empty, so observers get no value until something sets one.
        if (teamMemberLiveData == null) {
            teamMemberLiveData = new MutableLiveData<>();
        }
        return teamMemberLiveData;
    }

    public String getEmsId() {
        return emsId;
    }

    public MutableLiveData<String> getEmsIdLiveData() {
        return emsIdTrigger;
    }

    public MutableLiveData<Integer> getSecondCountLiveData() {
        if (secondCountLiveData == null) {
            secondCountLiveData = new MutableLiveData<>();
        }
        return secondCountLiveData;
    }

    public MutableLiveData<Integer> getFirstCountLiveData() {
        if (firstCountLiveData == null) {
            firstCountLiveData = new MutableLiveData<>();
        }
        return firstCountLiveData;
    }

    public MutableLiveData<Integer> getThirdCountLiveData() {
        if (thirdCountLiveData == null) {
            thirdCountLiveData = new MutableLiveData<>();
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
        // LiveData.setValue must run on the main thread, so this setter must too.
        this.emsId = emsId;
        getEmsIdLiveData().setValue(this.emsId);
    }
}
