/*
 * Holds the filter state for the assignment list and turns it into paged repair-order requests.
 * reload builds a fresh page-1 request from the selected status, urgency and date range, and
 * loadNextPage reuses that request with the next page number. Each request pushed into requestLive
 * is switched through the repository, so getResult always reflects the latest request. Page size
 * is fixed at 20, matching the arithmetic in hasMorePages.
 */
package com.garbemex.generalpems.maintenance.repair.assigning;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.garbemex.generalpems.maintenance.recycler.OrderStatusCodes;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.repository.EquipRepairRepository;
import com.garbemex.generalpems.maintenance.util.DateUtils;
import com.garbemex.generalpems.widget.bar.CommonFilterBar2;
import com.garbemex.protocols.bean.request.EquipRepairRequestBean;
import com.garbemex.protocols.bean.response.EquipRepairBean;
import com.garbemex.protocols.bean.response.PageResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AssignTaskViewModel extends ViewModel {

    EquipRepairRepository repository;

    private MutableLiveData<List<CommonFilterBar2.FilterChoice>> statusFilters;

    private MutableLiveData<List<CommonFilterBar2.FilterChoice>> urgencyFilters;

    private MutableLiveData<CommonFilterBar2.FilterChoice> selectedStatus;

    private MutableLiveData<CommonFilterBar2.FilterChoice> selectedUrgency;

    private MutableLiveData<Calendar> beginTime;

    private MutableLiveData<Calendar> endTime;

    /**
     * Stays 0 until the first reload sets it to 1; loadNextPage increments it and the activity
     * decrements it after a failed page.
     */
    private int pageNum = 0;

    private MutableLiveData<Boolean> refreshTrigger;

    /**
     * The last request sent, kept so loadNextPage can repeat it with the same filters.
     */
    private EquipRepairRequestBean lastRequest;

    private final MutableLiveData<EquipRepairRequestBean> requestLive = new MutableLiveData<>();

    /**
     * switchMap drops the previous repository LiveData whenever requestLive gets a new value, so
     * only the newest request's results reach observers.
     */
    private final LiveData<Resource<PageResponse<EquipRepairBean>>> resultLive = Transformations.switchMap(requestLive, this::fetchRepairs);

    public AssignTaskViewModel(EquipRepairRepository repository) {
        super();
        this.repository = repository;
    }

    private void initDefaultDates(){
        Calendar now = Calendar.getInstance();
        // Default range is now back to three months earlier; it is set only when getBeginTime
        // first builds its LiveData.
        getEndTime().setValue(now);
        Calendar begin = Calendar.getInstance();
        begin.add(Calendar.MONTH, -3);
        getBeginTime().setValue(begin);
    }

    private LiveData<Resource<PageResponse<EquipRepairBean>>> fetchRepairs(EquipRepairRequestBean request){return repository.getEquipRepairPage(request);}

    public MutableLiveData<Calendar> getEndTime() {
        if (endTime == null) {
            endTime = new MutableLiveData<>();
        }
        return endTime;
    }

    public LiveData<Resource<PageResponse<EquipRepairBean>>> getResult() {
        return resultLive;
    }

    public MutableLiveData<List<CommonFilterBar2.FilterChoice>> getStatusFilters() {
        // Building the list also makes its first choice, not dispatched, the selected status;
        // until this getter is called selectedStatus holds no value and reload sends no status.
        if (statusFilters == null) {
            statusFilters = new MutableLiveData<>();
            List<CommonFilterBar2.FilterChoice> statusList = new ArrayList<>();
            statusList.add(new CommonFilterBar2.FilterChoice(OrderStatusCodes.STATUS_NOT_DISPATCHED, "未派工", null));
            statusList.add(new CommonFilterBar2.FilterChoice(OrderStatusCodes.STATUS_PENDING_REPAIR, "待维修", null));
            getSelectedStatus().setValue(statusList.get(0));
            statusFilters.setValue(statusList);
        }
        return statusFilters;
    }

    public int getPageNum() {
        return pageNum;
    }

    public MutableLiveData<CommonFilterBar2.FilterChoice> getSelectedStatus() {
        if(selectedStatus == null) {
            selectedStatus = new MutableLiveData<>();
        }
        return selectedStatus;
    }

    public MutableLiveData<CommonFilterBar2.FilterChoice> getSelectedUrgency() {
        if(selectedUrgency == null) {
            selectedUrgency = new MutableLiveData<>();
        }
        return selectedUrgency;
    }

    public MutableLiveData<Calendar> getBeginTime() {
        if (beginTime == null) {
            // The field is assigned before initDefaultDates, which calls getBeginTime again; that
            // inner call then sees a non-null field and returns instead of recursing without end.
            beginTime = new MutableLiveData<>();
            initDefaultDates();
        }
        return beginTime;
    }

    public MutableLiveData<Boolean> getRefreshTrigger() {
        if (refreshTrigger == null) {
            refreshTrigger = new MutableLiveData<>();
            // The initial true gives the first observer an immediate value, which starts the first
            // load.
            refreshTrigger.setValue(true);
        }
        return refreshTrigger;
    }

    public MutableLiveData<List<CommonFilterBar2.FilterChoice>> getUrgencyFilters() {
        if (urgencyFilters == null) {
            urgencyFilters = new MutableLiveData<>();
            List<CommonFilterBar2.FilterChoice> urgencyList = new ArrayList<>();
            // The first choice has a null id and is preselected, so by default reload sets urgent
            // to null.
            urgencyList.add(new CommonFilterBar2.FilterChoice(null, "全部紧急程度", null));
            urgencyList.add(new CommonFilterBar2.FilterChoice(OrderStatusCodes.URGENCY_NORMAL, "一般", null));
            urgencyList.add(new CommonFilterBar2.FilterChoice(OrderStatusCodes.URGENCY_URGENT, "紧急", null));
            getSelectedUrgency().setValue(urgencyList.get(0));
            urgencyFilters.setValue(urgencyList);
        }
        return urgencyFilters;
    }

    public boolean isFirstPage(){
        return pageNum == 1;
    }

    // true once the loaded pages cover all items
    public boolean hasMorePages(int totalItem) {
        // Uses the fixed page size 20; e.g. pageNum 3 and 45 items gives 60 >= 45, true, while
        // pageNum 2 gives 40, false.
        return pageNum * 20 >= totalItem;
    }

    public void loadNextPage() {
        // pageNum advances even if no request has been made yet, in which case nothing is sent.
        pageNum = pageNum + 1;
        if (lastRequest != null) {
            lastRequest.setPageSize(20);
            lastRequest.setPageNum(pageNum);
            // The same request object is changed in place and set again; setValue still
            // dispatches, so switchMap fetches the new page.
            requestLive.setValue(lastRequest);
        }
    }

    public void selectStatus(CommonFilterBar2.FilterChoice choice){
        getSelectedStatus().setValue(choice);
        // Uses the field directly, so getRefreshTrigger must have been called before any select or
        // setDateRange call.
        refreshTrigger.setValue(true);
    }

    public void selectUrgency(CommonFilterBar2.FilterChoice choice){
        getSelectedUrgency().setValue(choice);
        refreshTrigger.setValue(true);
    }

    public void reload(){
        EquipRepairRequestBean request = new EquipRepairRequestBean();
        // Set before the request is built, so isFirstPage is true when its result arrives and the
        // adapter replaces its data.
        pageNum = 1;
        request.setSearchValue(" ");

        try {
            if (getSelectedStatus().getValue() != null) {
                request.setStatus(String.valueOf(getSelectedStatus().getValue().getId()));
            }
            if (getSelectedUrgency().getValue() != null){
                request.setUrgent(getSelectedUrgency().getValue().getId());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (getBeginTime().getValue() != null) {
            request.setBeginTime(DateUtils.formatDate(getBeginTime().getValue()));
        }
        if (getEndTime().getValue() != null) {
            request.setEndTime(DateUtils.formatDate(getEndTime().getValue()));
        }

        request.setPageSize(20);
        request.setPageNum(pageNum);
        lastRequest = request;
        requestLive.setValue(request);
    }

    public void setDateRange(Calendar begin, Calendar end){
        getBeginTime().setValue(begin);
        getEndTime().setValue(end);
        refreshTrigger.setValue(true);
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
