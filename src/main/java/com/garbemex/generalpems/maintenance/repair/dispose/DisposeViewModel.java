/*
 * Shared state for the disposal screen: the filter, the my-order flag, the team id and members,
 * and the status counts shown on the tabs. Setting the team id fires teamTrigger, whose switchMap
 * loads the team members. Setting statusCountTrigger, as refreshAll does, builds a count request
 * from the current filter and fetches counts through StatusCountFetcher. The filter LiveData is
 * seeded with an empty default on first access, so applyFilter(null) keeps either that default or
 * the last filter. adminMode, teamId and the my-order flag are read when counts load, so they
 * should be set before the trigger fires.
 */
package com.garbemex.generalpems.maintenance.repair.dispose;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.repository.EquipTeamRepository;
import com.garbemex.generalpems.maintenance.repository.StatusCountFetcher;
import com.garbemex.generalpems.maintenance.repair.dispose.filter.DisposeFilterBean;
import com.garbemex.generalpems.maintenance.util.DateUtils;
import com.garbemex.protocols.bean.request.EquipRepairRequestBean;
import com.garbemex.protocols.bean.response.StatusCountBean;
import com.garbemex.protocols.bean.response.TeamMemberBean;

import java.util.List;

/**
 * {@link DisposeActivity}的ViewModel
 *
 */
public class DisposeViewModel extends ViewModel {

    StatusCountFetcher repository;

    EquipTeamRepository teamRepository;

    private boolean adminMode;
    private MutableLiveData<DisposeFilterBean> filterLiveData;
    private MutableLiveData<Integer> firstTabCountLiveData;
    private MutableLiveData<Boolean> myOrderLiveData;
    private String teamId;

    /**
     * The Boolean value is ignored; each set starts a new count load with the filter as it is at
     * that moment.
     */
    private final MutableLiveData<Boolean> statusCountTrigger = new MutableLiveData<>();
    private final LiveData<Resource<StatusCountBean>> statusCountResult = Transformations.switchMap(statusCountTrigger,
            b -> loadRepairs(b));

    private final MutableLiveData<String> teamTrigger = new MutableLiveData<>();
    private final LiveData<Resource<List<TeamMemberBean>>> teamResult = Transformations.switchMap(teamTrigger,
            s -> loadTeamMembers(s));

    private List<TeamMemberBean> teamMembers;

    public DisposeViewModel(StatusCountFetcher repository, EquipTeamRepository teamRepository) {
        this.repository = repository;
        this.teamRepository = teamRepository;
    }

    /**
     * 创建默认的过滤条件
     */
    private DisposeFilterBean createDefaultFilter() {
        DisposeFilterBean filterBean = new DisposeFilterBean();
        // 设备类型
        filterBean.setDeviceType(null);
        // 故障部位
        filterBean.setFaultPosition(null);
        // 开始时间
        filterBean.setStartCalendar(null);
        // 结束时间
        filterBean.setEndCalendar(null);
        // 紧急程度
        filterBean.setUrgencyLevel(null);
        return filterBean;
    }

    /**
     * Builds the same filter fields as the list request, without status or paging. If a node id
     * fails to parse, the remaining id fields are skipped.
     */
    private LiveData<Resource<StatusCountBean>> loadRepairs(Boolean b) {
        EquipRepairRequestBean req = new EquipRepairRequestBean();

        boolean myOrder = getMyOrderLiveData().getValue() != null && getMyOrderLiveData().getValue();
        // 筛选条件
        if (getFilterLiveData().getValue() != null) {
            if (!TextUtils.isEmpty(getFilterLiveData().getValue().getSearchKey())) {
                req.setSearchValue(getFilterLiveData().getValue().getSearchKey());
            }
            try {
                if (getFilterLiveData().getValue().getDeviceType() != null) {
                    req.setEquipType(Integer.parseInt(getFilterLiveData().getValue().getDeviceType().getNodeId()));
                }
                if (getFilterLiveData().getValue().getFaultPosition() != null) {
                    req.setArea(Integer.parseInt(getFilterLiveData().getValue().getFaultPosition().getNodeId()));
                }
                if (getFilterLiveData().getValue().getDeviceDepart() != null) {
                    req.setDepartId(Integer.parseInt(getFilterLiveData().getValue().getDeviceDepart().getNodeId()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (getFilterLiveData().getValue().getUrgencyLevel() != null
                    && getFilterLiveData().getValue().getUrgencyLevel().getCode() != 0) {
                req.setUrgent(getFilterLiveData().getValue().getUrgencyLevel().getCode());
            }
            if (getFilterLiveData().getValue().getIsDetention() != null) {
                req.setDetention(getFilterLiveData().getValue().getIsDetention().getCode() == 1 ? "1,2" : "0");
            }
            // 时间段查询
            if (getFilterLiveData().getValue().getStartCalendar() != null
                    && getFilterLiveData().getValue().getEndCalendar() != null) {
                req.setBeginTime(DateUtils.formatDate(getFilterLiveData().getValue().getStartCalendar()));
                req.setEndTime(DateUtils.formatDate(getFilterLiveData().getValue().getEndCalendar()));
            }

            // My-order counts exclude team members, as the my-order list does; this is applied
            // only when a filter is present.
            if (myOrder) {
                req.setContainTeamMember(false);
            }
        }

        // In admin mode outside my-order mode, no team id is passed; in every other case teamId
        // is. An admin with the my-order flag true still sends teamId.
        return repository.fetchStatusCount(
                adminMode && !myOrder ? null : teamId,
                req);
    }

    private LiveData<Resource<List<TeamMemberBean>>> loadTeamMembers(String s) {
        return teamRepository.getTeamMembers(s);
    }

    public String getTeamId() {
        return teamId;
    }

    /**
     * Created holding the default filter, so reads see a non-null value unless null is set
     * directly.
     */
    public MutableLiveData<DisposeFilterBean> getFilterLiveData() {
        if (filterLiveData == null) {
            filterLiveData = new MutableLiveData<>();
            filterLiveData.setValue(createDefaultFilter());
        }
        return filterLiveData;
    }

    /**
     * Starts unset; DisposeActivity sets it from the intent, and readers treat null as false.
     */
    public MutableLiveData<Boolean> getMyOrderLiveData() {
        if (myOrderLiveData == null) {
            myOrderLiveData = new MutableLiveData<>();
        }
        return myOrderLiveData;
    }

    public MutableLiveData<Integer> getFirstTabCountLiveData() {
        if (firstTabCountLiveData == null) {
            firstTabCountLiveData = new MutableLiveData<>();
            // The count starts at 0.
            firstTabCountLiveData.setValue(0);
        }
        return firstTabCountLiveData;
    }

    public LiveData<Resource<StatusCountBean>> getStatusCountResult() {
        return statusCountResult;
    }

    public LiveData<Resource<List<TeamMemberBean>>> getTeamMembersResult() {
        return teamResult;
    }

    public List<TeamMemberBean> getTeamMembers() {
        return teamMembers;
    }

    public MutableLiveData<Boolean> getStatusCountTrigger() {
        return statusCountTrigger;
    }

    public MutableLiveData<String> getTeamTrigger() {
        return teamTrigger;
    }

    public boolean isAdminMode() {
        return adminMode;
    }

    public void applyFilter(DisposeFilterBean filterBean) {
        // A null argument keeps the current filter. Setting it again still notifies observers,
        // even when the value is the same.
        if (filterBean == null && getFilterLiveData().getValue() != null) {
            filterBean = getFilterLiveData().getValue();
        }
        getFilterLiveData().setValue(filterBean);
    }

    /**
     * Reloads every list (through the filter they all observe) and the tab counts. A null filter
     * keeps the current one.
     */
    public void refreshAll(DisposeFilterBean filterBean) {
        applyFilter(filterBean);
        statusCountTrigger.setValue(Boolean.TRUE);
    }

    public void setAdminMode(boolean adminMode) {
        this.adminMode = adminMode;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
        // Starts the team-member load; the switchMap requests members for this id once teamResult
        // is observed.
        getTeamTrigger().setValue(teamId);
    }

    public void setTeamMembers(List<TeamMemberBean> teamMembers) {
        this.teamMembers = teamMembers;
    }
}
