/*
 * Holds the repair-history filters and paging state and turns them into repository page queries.
 * The status, urgency and time-range filters are LiveData the screen binds to, and changing one
 * sets refreshTrigger, which the activity answers by calling loadFirstPage. loadFirstPage builds
 * and stores a request and posts it to requestTrigger, whose switchMap asks the repository for
 * that page and exposes the response as result. loadNextPage reuses the stored request with the
 * next page number. Pages hold 20 rows, and the activity also changes pageNum when a load fails.
 */
package com.garbemex.generalpems.maintenance.repair.history;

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

public class RepairHistoryViewModel extends ViewModel {
    EquipRepairRepository repository;
    /**
     * Holds the last request built by loadFirstPage, which loadNextPage then mutates. It is null
     * until the first load, and in that case loadNextPage only advances pageNum.
     */
    private EquipRepairRequestBean request;
    private MutableLiveData<List<CommonFilterBar2.FilterChoice>> statusOptions;
    private MutableLiveData<List<CommonFilterBar2.FilterChoice>> urgencyOptions;
    private MutableLiveData<CommonFilterBar2.FilterChoice> selectedStatus;
    private MutableLiveData<CommonFilterBar2.FilterChoice> selectedUrgency;
    private MutableLiveData<Boolean> refreshTrigger;
    private MutableLiveData<Calendar> startTime, endTime;
    private String emsId;
    private boolean admin;//是否是管理员
    public RepairHistoryViewModel(EquipRepairRepository repository) {
        this.repository = repository;

    }

    /**
     * One-based once loading starts, and 0 before the first loadFirstPage.
     */
    private int pageNum = 0;
    private final MutableLiveData<EquipRepairRequestBean> requestTrigger = new MutableLiveData<>();
    /**
     * switchMap drops the previous repository stream whenever a new request is posted, so only the
     * latest query's response reaches result observers.
     */
    private final LiveData<Resource<PageResponse<EquipRepairBean>>> result = Transformations.switchMap(requestTrigger, this::loadRepairs);

    /**
     * The default range runs from the first day of the current month to now and keeps the current
     * time of day: at 10:00 on the 15th, the start is 10:00 on the 1st.
     */
    private void initDefaultTimes() {
        Calendar endTime = Calendar.getInstance();
        getEndTime().setValue(endTime);
        Calendar startTime = Calendar.getInstance();
        startTime.set(Calendar.DAY_OF_MONTH, startTime.getMinimum(Calendar.DAY_OF_MONTH));
        getStartTime().setValue(startTime);
    }

    private LiveData loadRepairs(EquipRepairRequestBean input) {
        return repository.getEquipRepairPage(input);
    }

    public void setEmsId(String emsId) {
        this.emsId = emsId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public MutableLiveData<Calendar> getEndTime() {
        if (endTime == null) {
            endTime = new MutableLiveData<>();
        }
        return endTime;
    }

    public LiveData<Resource<PageResponse<EquipRepairBean>>> getResult() {
        return result;
    }


    public MutableLiveData<List<CommonFilterBar2.FilterChoice>> getStatusOptions() {
        if (statusOptions == null) {
            statusOptions = new MutableLiveData<>();
            List<CommonFilterBar2.FilterChoice> options = new ArrayList<>();
            // This first choice has a null id, so loadFirstPage sends no status and orders of
            // every status are listed.
            options.add(new CommonFilterBar2.FilterChoice(null, "\u5168\u90e8\u5de5\u5355\u72b6\u6001", null));
            options.add(new CommonFilterBar2.FilterChoice(OrderStatusCodes.STATUS_NOT_DISPATCHED, "\u672a\u6d3e\u5de5", null));
            options.add(new CommonFilterBar2.FilterChoice(OrderStatusCodes.STATUS_PENDING_REPAIR, "\u5f85\u7ef4\u4fee", null));
            options.add(new CommonFilterBar2.FilterChoice(OrderStatusCodes.STATUS_REPAIRING, "\u7ef4\u4fee\u4e2d", null));
            options.add(new CommonFilterBar2.FilterChoice(OrderStatusCodes.STATUS_PENDING_CONFIRM, "\u5b8c\u5de5\u5f85\u786e\u8ba4", null));
            options.add(new CommonFilterBar2.FilterChoice(OrderStatusCodes.STATUS_FINISHED, "\u5df2\u5b8c\u7ed3", null));
            options.add(new CommonFilterBar2.FilterChoice(OrderStatusCodes.STATUS_CANCELLED, "\u5df2\u53d6\u6d88", null));
            statusOptions.setValue(options);
        }
        return statusOptions;
    }

    public int getPageNum() {
        return pageNum;
    }

    public MutableLiveData<CommonFilterBar2.FilterChoice> getSelectedStatus() {
        if (selectedStatus == null) {
            selectedStatus = new MutableLiveData<>();
        }
        return selectedStatus;
    }

    public MutableLiveData<CommonFilterBar2.FilterChoice> getSelectedUrgency() {
        if (selectedUrgency == null) {
            selectedUrgency = new MutableLiveData<>();
        }
        return selectedUrgency;
    }

    public MutableLiveData<Calendar> getStartTime() {
        if (startTime == null) {
            startTime = new MutableLiveData<>();
            // Default times are filled only on the first getStartTime call. The nested
            // getStartTime call inside initDefaultTimes returns the field that is already assigned
            // instead of recursing.
            initDefaultTimes();
        }
        return startTime;
    }


    public MutableLiveData<Boolean> getRefreshTrigger() {
        if (refreshTrigger == null) {
            refreshTrigger = new MutableLiveData<>();
            // Starting at true gives the first observer a value at once, and that value starts the
            // initial load.
            refreshTrigger.setValue(true);
        }
        return refreshTrigger;
    }

    public MutableLiveData<List<CommonFilterBar2.FilterChoice>> getUrgencyOptions() {
        if (urgencyOptions == null) {
            urgencyOptions = new MutableLiveData<>();
            List<CommonFilterBar2.FilterChoice> options = new ArrayList<>();
            options.add(new CommonFilterBar2.FilterChoice(null, "\u5168\u90e8\u7d27\u6025\u7a0b\u5ea6", null));
            options.add(new CommonFilterBar2.FilterChoice(OrderStatusCodes.URGENCY_NORMAL, "\u4e00\u822c", null));
            options.add(new CommonFilterBar2.FilterChoice(OrderStatusCodes.URGENCY_URGENT, "\u7d27\u6025", null));
            // Selects the null-id choice by default, and loadFirstPage then passes that null id to
            // setUrgent.
            getSelectedUrgency().setValue(options.get(0));
            urgencyOptions.setValue(options);
        }
        return urgencyOptions;
    }

    public boolean isFirstPage() {
        return pageNum == 1;
    }

    public boolean hasMore(int count) {
        // Returns true when the loaded pages cover count, meaning nothing is left to load. For
        // example, pageNum 2 with count 35 gives 40 >= 35.
        return pageNum * 20 >= count;
    }

    public void loadNextPage() {
        // pageNum advances before the request is checked, so it still grows when no request is
        // stored.
        pageNum++;
        if (null != request) {
            request.setPageSize(20);
            request.setPageNum(pageNum);
            requestTrigger.setValue(request);
        }
    }

    public void loadFirstPage() {
        // A fresh request is built for each first-page load, so filters cleared since the last
        // load don't carry over.
        EquipRepairRequestBean request = new EquipRepairRequestBean();
        pageNum = 1;
        request.setSearchValue(" ");
        try {
            if (null != getSelectedStatus().getValue() &&
                    null != getSelectedStatus().getValue().getId()) {
                request.setStatus(String.valueOf(getSelectedStatus().getValue().getId()));
            }
            if (null != getSelectedUrgency().getValue()) {
                request.setUrgent(getSelectedUrgency().getValue().getId());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (null != getStartTime().getValue()) {
            request.setBeginTime(DateUtils.formatDate(getStartTime().getValue()));
        }
        if (null != getEndTime().getValue()) {
            request.setEndTime(DateUtils.formatDate(getEndTime().getValue()));
        }
        request.setPageSize(20);
        request.setPageNum(pageNum);
        // Administrators send a null creator and so are not narrowed by emsId, while everyone else
        // sends their own emsId as the creator.
        request.setCreater(admin ? null : emsId);

        // Stored so that loadNextPage pages through the same filters.
        this.request = request;
        requestTrigger.setValue(request);
    }

    /**
     * Setting refreshTrigger makes the activity reload from page 1 with the new filter;
     * selectUrgency and setTimeRange work the same way.
     */
    public void selectStatus(CommonFilterBar2.FilterChoice choice) {
        getSelectedStatus().setValue(choice);
        refreshTrigger.setValue(true);
    }

    public void selectUrgency(CommonFilterBar2.FilterChoice choice) {
        getSelectedUrgency().setValue(choice);
        refreshTrigger.setValue(true);
    }

    public void setTimeRange(Calendar startTime, Calendar endTime) {
        getStartTime().setValue(startTime);
        getEndTime().setValue(endTime);
        refreshTrigger.setValue(true);
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    /**
     * The null check on each id guards the unboxing comparison with orderStatus. If orderStatus
     * equals STATUS_REPAIRING, that entry is selected; if no id matches, the first, null-id choice
     * for all statuses is selected.
     */
    public void selectStatusByCode(int orderStatus) {
        if (null!=getStatusOptions().getValue()){
           for (CommonFilterBar2.FilterChoice choice: getStatusOptions().getValue()){
               if (null!=choice.getId()&&choice.getId()==orderStatus){
                   getSelectedStatus().setValue(choice);
                   return;
               }
           }
            getSelectedStatus().setValue(getStatusOptions().getValue().get(0));
        }
    }
}
