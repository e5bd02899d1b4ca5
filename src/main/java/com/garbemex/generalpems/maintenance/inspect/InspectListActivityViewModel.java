/*
 * Holds the state that InspectListActivity shares with its fragments: the five per-tab filters,
 * the selected tab, five per-status counts and the current team member. Two switchMap chains do
 * the remote work. A new ems id loads team members, and a new scanned id loads inspections for
 * that device together with the stored ems id. Most LiveData fields are created on first get, so
 * every caller of a getter receives the same instance.
 */
package com.garbemex.generalpems.maintenance.inspect;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.garbemex.generalpems.maintenance.inspect.filter.InspectFilterBean;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.repository.EquipTeamRepository;
import com.garbemex.generalpems.maintenance.repository.InspectFetcher;
import com.garbemex.protocols.bean.response.InspectBean;
import com.garbemex.protocols.bean.response.TeamMemberBean;

import java.util.ArrayList;
import java.util.List;

public class InspectListActivityViewModel extends ViewModel {
    /**
     * createDefaultFilters puts this one instance into all five slots, and updateRedPoint compares
     * entries against it with equals.
     */
    public final static InspectFilterBean EMPTY_FILTER = new InspectFilterBean();
    private String emsId;
    private String deviceId;
    private MutableLiveData<List<InspectFilterBean>> filterList;
    private MutableLiveData<Integer> selectedTab;
    private MutableLiveData<Integer> statusCount0;
    private MutableLiveData<Integer> statusCount1;
    private MutableLiveData<Integer> statusCount2;
    private MutableLiveData<Integer> statusCount3;
    private MutableLiveData<Integer> statusCount4;
    /**
     * 扫码结果
     */
    private final MutableLiveData<String> scanId = new MutableLiveData<>();
    /**
     * Each value set on scanId calls loadInspections and switches observers to the repository's
     * new LiveData, dropping the source of the previous request.
     */
    private final LiveData<Resource<InspectBean>> inspectResult = Transformations.switchMap(scanId, this::loadInspections);
    InspectFetcher inspectRepository;
    EquipTeamRepository teamRepository;
    /**
     * Both repositories arrive through the constructor, so the ViewModel has to be created by a
     * factory that supplies them, such as the Hilt default factory of the base activity.
     */
    public InspectListActivityViewModel(InspectFetcher repository, EquipTeamRepository equipTeamRepository) {
        inspectRepository = repository;
        teamRepository = equipTeamRepository;
    }


    /**
     * Five slots, one for each tab and its fragment.
     */
    private List<InspectFilterBean> createDefaultFilters() {
        List<InspectFilterBean> result = new ArrayList<>();
        for (int i =0; i < 5; i++)
            result.add(EMPTY_FILTER);
        return result;
    }
    private final MutableLiveData<String> emsIdLive = new MutableLiveData<>();
    /**
     * 当前团队成员
     */
    private MutableLiveData<TeamMemberBean> teamMember;
    /**
     * 团队成员查询结果
     */
    private final LiveData<Resource<List<TeamMemberBean>>> teamMembersResult = Transformations.switchMap(emsIdLive, this::loadTeamMembers);
    /**
     * Records deviceId for InspectExecuteListActivity and sends the stored emsId with it, so
     * setEmsId must run before a scan for the request to carry the id.
     */
    private LiveData loadInspections(String deviceId) {
        this.deviceId = deviceId;
        return inspectRepository.fetchInspect(deviceId, emsId);
    }
    private LiveData loadTeamMembers(String emsId) {
        return teamRepository.getTeamMembers(emsId);
    }
    public MutableLiveData<Integer> getStatusCount1() {
        if(statusCount1 == null) {
            statusCount1 = new MutableLiveData<>();
        }
        return statusCount1;
    }
    public String getEmsId() {
        return emsId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * The list starts with five default filters, so the first get never returns an empty holder.
     */
    public MutableLiveData<List<InspectFilterBean>> getFilterList() {
        if(filterList == null) {
            filterList = new MutableLiveData<>();
            filterList.setValue(createDefaultFilters());
        }
        return filterList;
    }

    public MutableLiveData<Integer> getSelectedTab() {
        if(selectedTab == null) {
            selectedTab = new MutableLiveData<>();
        }
        return selectedTab;
    }

    public MutableLiveData<Integer> getStatusCount4() {
        if(statusCount4 == null) {
            statusCount4 = new MutableLiveData<>();
        }
        return statusCount4;
    }

    public MutableLiveData<Integer> getStatusCount3() {
        if(statusCount3 == null) {
            statusCount3 = new MutableLiveData<>();
        }
        return statusCount3;
    }

    public MutableLiveData<Integer> getStatusCount0() {
        if(statusCount0 == null) {
            statusCount0 = new MutableLiveData<>();
        }
        return statusCount0;
    }

    public LiveData<Resource<InspectBean>> getInspectResult() {
        return inspectResult;
    }

    public LiveData<Resource<List<TeamMemberBean>>> getTeamMembersResult() {
        return teamMembersResult;
    }

    public MutableLiveData<TeamMemberBean> getTeamMember() {
        if(teamMember == null) {
            teamMember = new MutableLiveData<>();
        }
        return teamMember;
    }

    /**
     * 获取扫码结果LiveData
     */
    public MutableLiveData<String> getScanId() {
        return scanId;
    }

    public MutableLiveData<Integer> getStatusCount2() {
        if(statusCount2 == null) {
            statusCount2 = new MutableLiveData<>();
        }
        return statusCount2;
    }


    /**
     * Sets the plain field first, which inspection lookups and getEmsId read, and then emsIdLive,
     * which starts the team member query.
     */
    public void setEmsId(String emsId) {
        this.emsId = emsId;
        emsIdLive.setValue(emsId);
    }
}
