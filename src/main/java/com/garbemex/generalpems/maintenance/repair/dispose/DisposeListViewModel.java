/*
 * Holds the state of one disposal list page and turns the shared filter plus the page's status
 * into a paged search request, with the result exposed as LiveData. refresh builds a new request
 * at page 1, and loadNextPage sends the same request object again with the next page number. Both
 * go through listRequest, whose switchMap calls the repair repository. Snatching an order follows
 * the same path through snatchRequest. teamId, adminMode and myOrder should be set before refresh,
 * because they decide which repairman fields the request carries.
 */
package com.garbemex.generalpems.maintenance.repair.dispose;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.garbemex.generalpems.maintenance.recycler.OrderStatusCodes;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.repository.EquipRepairRepository;
import com.garbemex.generalpems.maintenance.repository.OrderActions;
import com.garbemex.generalpems.maintenance.repair.dispose.filter.DisposeFilterBean;
import com.garbemex.generalpems.maintenance.util.DateUtils;
import com.garbemex.protocols.bean.request.EquipRepairRequestBean;
import com.garbemex.protocols.bean.request.SnatchOrderRequestBean;
import com.garbemex.protocols.bean.response.EquipRepairBean;
import com.garbemex.protocols.bean.response.PageResponse;
import com.garbemex.protocols.bean.response.TeamMemberBean;

import java.util.List;
import java.util.Locale;

/**
 * 故障处置列表ViewModel
 *
 */
public class DisposeListViewModel extends ViewModel {

    EquipRepairRepository listRepository;
    OrderActions snatchRepository;

    /**
     * Team list used by findTeamId; it stays null until setTeamMembers is called.
     */
    private List<TeamMemberBean> teamMembers;
    private MutableLiveData<DisposeFilterBean> filterLiveData;
    private MutableLiveData<Integer> statusLiveData;
    /**
     * Last requested page: 0 before the first refresh and 1 right after it.
     */
    private int pageNum = 0;
    private boolean myOrder;
    private boolean adminMode;
    private String teamId;
    private MutableLiveData<Boolean> myOrderLiveData;
    /**
     * Request object reused by loadNextPage; only refresh sets it.
     */
    private EquipRepairRequestBean lastRequest;
    private final MutableLiveData<Boolean> refreshEvent = new MutableLiveData<>();
    /**
     * Set on every refresh of this list, so that the tab counts are loaded again with it.
     */
    private final MutableLiveData<Boolean> itemChanged = new MutableLiveData<>();

    private final MutableLiveData<SnatchOrderRequestBean> snatchRequest = new MutableLiveData<>();
    /**
     * Each new snatch request switches to a fresh repository LiveData, so observers see only the
     * latest attempt.
     */
    private final LiveData<Resource<Boolean>> snatchResult = Transformations.switchMap(snatchRequest,
            bean -> requestSnatch(bean));

    private final MutableLiveData<EquipRepairRequestBean> listRequest = new MutableLiveData<>();
    private final LiveData<Resource<PageResponse<EquipRepairBean>>> listResult = Transformations.switchMap(listRequest,
            bean -> requestList(bean));

    public DisposeListViewModel(EquipRepairRepository repository, OrderActions snatchRepository) {
        this.listRepository = repository;
        this.snatchRepository = snatchRepository;
    }

    private LiveData<Resource<Boolean>> requestSnatch(SnatchOrderRequestBean bean) {
        return snatchRepository.snatchOrder(bean);
    }

    private LiveData<Resource<PageResponse<EquipRepairBean>>> requestList(EquipRepairRequestBean bean) {
        return listRepository.searchEquipRepairs(bean);
    }

    public void setTeamMembers(List<TeamMemberBean> teamMembers) {
        this.teamMembers = teamMembers;
    }

    /**
     * A null item is ignored. The request carries the item id, the team from findTeamId, and the
     * teamId string in both of the last two slots.
     */
    public void snatchOrder(EquipRepairBean bean) {
        if (bean != null) {
            snatchRequest.setValue(new SnatchOrderRequestBean(
                        bean.getID(), // 故障id
                        findTeamId(), // 运维团队id
                        teamId,
                        teamId
                    )
            );
        }
    }

    public LiveData<Resource<PageResponse<EquipRepairBean>>> getListResult() {
        return listResult;
    }

    public MutableLiveData<DisposeFilterBean> getFilterLiveData() {
        if (filterLiveData == null) {
            filterLiveData = new MutableLiveData<>();
        }
        return filterLiveData;
    }

    public MutableLiveData<Integer> getStatusLiveData() {
        if (statusLiveData == null) {
            statusLiveData = new MutableLiveData<>();
        }
        return statusLiveData;
    }

    public int getPageNum() {
        return pageNum;
    }

    public LiveData<Resource<Boolean>> getSnatchResult() {
        return snatchResult;
    }

    /**
     * Prefers the member whose team id, as a string, equals teamId; otherwise it returns the first
     * member's id, which may be null. An unset or empty list gives null. For example, teamId "12"
     * with ids 7 and 12 gives 12, and with ids 7 and 9 gives 7.
     */
    public Integer findTeamId() {
        if (teamMembers != null && !teamMembers.isEmpty()) {
            for (TeamMemberBean bean : teamMembers) {
                if (bean.getTeamID() != null
                        && TextUtils.equals(teamId, bean.getTeamID().toString())) {
                    return bean.getTeamID();
                }
            }
            return teamMembers.get(0).getTeamID();
        }
        return null;
    }

    /**
     * Starts as true on first access, while the flag in DisposeViewModel starts unset. It is
     * separate from the myOrder field that refresh reads.
     */
    public MutableLiveData<Boolean> getMyOrderLiveData() {
        if (myOrderLiveData == null) {
            myOrderLiveData = new MutableLiveData<>();
            myOrderLiveData.setValue(true);
        }
        return myOrderLiveData;
    }

    public MutableLiveData<EquipRepairRequestBean> getListRequest() {
        return listRequest;
    }

    public boolean isAdminMode() {
        return adminMode;
    }

    public MutableLiveData<Boolean> getRefreshEvent() {
        return refreshEvent;
    }

    public LiveData<Boolean> getItemChanged() {
        return itemChanged;
    }

    public boolean isMyOrder() {
        return myOrder;
    }

    /**
     * True right after refresh, which always resets pageNum to 1.
     */
    public boolean isFirstPage() {
        return pageNum == 1;
    }

    public boolean hasMore(int totalCount) {
        return (pageNum * 20) >= totalCount;
    }

    /**
     * 加载数据
     */
    public void loadNextPage() {
        // Increments even when no refresh has run; the next refresh resets it. The same request
        // object is changed in place and set again, so listRequest dispatches it and the switchMap
        // runs a new search.
        pageNum++;
        if (lastRequest != null) {
            lastRequest.setPageSize(20);
            lastRequest.setPageNum(pageNum);
            listRequest.setValue(lastRequest);
        }
    }

    /**
     * 刷新数据
     */
    public void refresh() {
        EquipRepairRequestBean req = new EquipRepairRequestBean();
        pageNum = 1;
        // A single space is the search value when the filter has no search key.
        req.setSearchValue(" ");
        if (getFilterLiveData().getValue() != null) {
            if (!TextUtils.isEmpty(getFilterLiveData().getValue().getSearchKey())) {
                req.setSearchValue(getFilterLiveData().getValue().getSearchKey());
            }
            // If a node id fails to parse, the rest of this block is skipped: a bad device type
            // also leaves area and department unset, while the fields after the catch are still
            // applied.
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
            // Code 0 means no urgency filter, so nothing is sent.
            if (getFilterLiveData().getValue().getUrgencyLevel() != null
                    && getFilterLiveData().getValue().getUrgencyLevel().getCode() != 0) {
                req.setUrgent(getFilterLiveData().getValue().getUrgencyLevel().getCode());
            }
            if (getFilterLiveData().getValue().getStartCalendar() != null
                    && getFilterLiveData().getValue().getEndCalendar() != null) {
                req.setBeginTime(DateUtils.formatDate(getFilterLiveData().getValue().getStartCalendar()));
                req.setEndTime(DateUtils.formatDate(getFilterLiveData().getValue().getEndCalendar()));
            }
            // A status picked in the filter takes precedence over the page's tab status below.
            if (getFilterLiveData().getValue().getRepairStatus() != null && getFilterLiveData().getValue().getRepairStatus().getCode() != 0) {
                req.setStatus(String.valueOf(getFilterLiveData().getValue().getRepairStatus().getCode()));
            }
            if (getFilterLiveData().getValue().getIsDetention() != null) {
                // Detention code 1 sends "1,2"; any other code sends "0".
                req.setDetention(getFilterLiveData().getValue().getIsDetention().getCode() == 1 ? "1,2" : "0");
            }
        }
        if (TextUtils.isEmpty(req.getStatus())) {
            // Under-repair pages also request UNDER_REPAIR_EXTRA, sent as the two codes joined by
            // a comma.
            if (getStatusLiveData().getValue() != null && getStatusLiveData().getValue() == OrderStatusCodes.UNDER_REPAIR) {
                req.setStatus(String.format(Locale.US, "%1$d,%2$d",
                        OrderStatusCodes.UNDER_REPAIR, OrderStatusCodes.UNDER_REPAIR_EXTRA));
            } else {
                req.setStatus(String.valueOf(getStatusLiveData().getValue()));
            }
        }
        // Admin mode, and my-order mode as its count does, filter by teamId and exclude team members.
        // Otherwise teamId goes to the snatch repairman when the status is "1" and to the
        // repairman for any other status.
        if (adminMode || myOrder) {
            req.setRepairman(teamId);
            req.setContainTeamMember(false);
        } else {
            req.setRepairman(!TextUtils.equals(req.getStatus(), "1") ? teamId : null);
            req.setSnatchRepairman(TextUtils.equals(req.getStatus(), "1") ? teamId : null);
        }
        // Page size is fixed at 20, the same value loadNextPage uses.
        req.setPageSize(20);
        req.setPageNum(pageNum);
        // Kept so that loadNextPage can reuse the same filters.
        lastRequest = req;
        listRequest.setValue(req);
        itemChanged.setValue(Boolean.TRUE);
    }

    public void setMyOrder(boolean myOrder) {
        this.myOrder = myOrder;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setAdminMode(boolean adminMode) {
        this.adminMode = adminMode;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
