/*
 * View model holding the filter screen's selections as lazily created live data, along with the
 * plan list that fills the plan selector. loadFirstPage stores a request and pushes it into a
 * trigger, and switchMap turns each pushed request into a repository fetch exposed as plansResult.
 * The activity feeds each page into setPlans and calls nextPage until the count is covered.
 * applyFilter maps an incoming InspectFilterBean onto the live data, and buildFilter maps the live
 * data back into a new bean. The shared allItem stands for "no restriction" in both the plan and
 * status selectors.
 */
package com.garbemex.generalpems.maintenance.inspect.filter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.repository.InspectPlanRepository;
import com.garbemex.generalpems.widget.ItemSelectDialog.ItemBean;
import com.garbemex.protocols.bean.request.InspectPlanListRequestBean;
import com.garbemex.protocols.bean.response.InspectPlanBean;
import com.garbemex.protocols.bean.response.PageResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class InspectFilterViewModel extends ViewModel {
    InspectPlanRepository repository;
    /**
     * Page numbers start at 1. The value stays 0 until loadFirstPage runs, and setPlans treats any
     * value up to 1 as the first page.
     */
    private int pageIndex = 0;
    /**
     * Shared by both selectors and compared by identity in buildFilter. Selecting this exact
     * object means the plan filter is left empty.
     */
    private final ItemBean allItem = new ItemBean(0, "全部", null);
    private List<ItemBean> planItems;
    private List<ItemBean> statusItems;
    private MutableLiveData<ItemBean> planFilter;
    private MutableLiveData<ItemBean> statusFilter;
    private MutableLiveData<Calendar> startDateFilter;
    private MutableLiveData<Calendar> endDateFilter;
    private final MutableLiveData<InspectPlanListRequestBean> planRequestTrigger = new MutableLiveData<>();
    private InspectPlanListRequestBean planRequest;
    /**
     * Each new request switches the source to a fresh repository LiveData, so only the latest
     * request's results reach observers.
     */
    private final LiveData<Resource<PageResponse<InspectPlanBean>>> plansResult =
            Transformations.switchMap(planRequestTrigger, this::fetchPlans);

    public InspectFilterViewModel(InspectPlanRepository repository) {
        this.repository = repository;
    }

    /**
     * Page 1 replaces the list with "all" followed by the given plans; later pages append their
     * plans. Null plans add nothing.
     */
    public void setPlans(List<InspectPlanBean> plans) {
        // Created on the first page, so getPlanItems stays null until plans arrive. The activity
        // uses that null to decide whether to load.
        if (this.planItems == null) {
            this.planItems = new ArrayList<>();
        }
        if (pageIndex <= 1) {
            planItems.clear();
            planItems.add(allItem);
        }
        if (plans != null) {
            for (InspectPlanBean plan : plans) {
                planItems.add(toItem(plan));
            }
        }
    }


    public MutableLiveData<Calendar> getEndDateFilter() {
        if (this.endDateFilter == null) {
            this.endDateFilter = new MutableLiveData<>();
        }
        return endDateFilter;
    }

    public InspectFilterBean buildFilter() {
        InspectFilterBean filterBean = new InspectFilterBean();
        // Plan filter
        if (getPlanFilter().getValue() != allItem) {
            filterBean.setPlan(getPlanFilter().getValue());
        }
        // Date filter
        filterBean.setStartDate(getStartDateFilter().getValue());
        filterBean.setEndDate(getEndDateFilter().getValue());

        // Status filter null:不限 true:正常 false:异常
        ItemBean statusItem = getStatusFilter().getValue();
        Boolean normal = null;
        // Status ids map as 0 to null, 1 to true and 2 to false. Any other id also leaves null. A
        // null status value would throw here, but the getter always starts at allItem.
        if (statusItem.getId() != 0) {
            if (statusItem.getId() == 1) {
                normal = true;

            } else if (statusItem.getId() == 2) {
                normal = false;
            }
        }
        filterBean.setNormal(normal);
        return filterBean;
    }

    public List<ItemBean> getPlanItems() {
        return planItems;
    }

    public LiveData<Resource<PageResponse<InspectPlanBean>>> getPlansResult() {
        return plansResult;
    }

    public List<ItemBean> getStatusItems() {
        if (statusItems == null) {
            statusItems = new ArrayList<>();
            statusItems.add(allItem);
            statusItems.add(new ItemBean(1, "正常", null));
            statusItems.add(new ItemBean(2, "异常", null));
        }
        return statusItems;
    }

    public MutableLiveData<ItemBean> getPlanFilter() {
        if (this.planFilter == null) {
            this.planFilter = new MutableLiveData<>();
            this.planFilter.setValue(allItem);
        }
        return planFilter;
    }

    public MutableLiveData<ItemBean> getStatusFilter() {
        if (this.statusFilter == null) {
            this.statusFilter = new MutableLiveData<>();
            statusFilter.setValue(allItem);
        }
        return statusFilter;
    }

    public MutableLiveData<Calendar> getStartDateFilter() {
        if (this.startDateFilter == null) {
            this.startDateFilter = new MutableLiveData<>();
        }
        return startDateFilter;
    }

    // True once the pages requested so far cover the total count
    public boolean hasMorePages(int count) {
        // With 20 per page, pageIndex 2 and count 40 give 40 >= 40, true, so two pages are enough.
        return (pageIndex * 20) >= count;
    }

    public void nextPage() {
        // The page number advances even if no request exists yet. In that case nothing is fetched.
        pageIndex++;
        if (this.planRequest != null) {
            // The stored request object is changed in place and sent again, and switchMap starts a
            // new fetch for it.
            this.planRequest.setPageSize(20);
            this.planRequest.setPageNum(pageIndex);
            // setValue must run on the main thread, as with any MutableLiveData.
            planRequestTrigger.setValue(this.planRequest);
        }
    }

    public void loadFirstPage() {
        InspectPlanListRequestBean requestBean = new InspectPlanListRequestBean();
        // Starting at page 1 makes the next setPlans call clear the list and put allItem first.
        this.pageIndex = 1;
        requestBean.setPageSize(20);
        requestBean.setPageNum(pageIndex);
        this.planRequest = requestBean;
        planRequestTrigger.setValue(requestBean);
    }

    /**
     * Resets the selectors to allItem and the dates to null, matching what buildFilter turns into
     * an unrestricted filter.
     */
    public void resetFilters() {
        getPlanFilter().setValue(allItem);
        getStatusFilter().setValue(allItem);
        getStartDateFilter().setValue(null);
        getEndDateFilter().setValue(null);
    }

    public void applyFilter(InspectFilterBean filterBean) {
        // A null bean leaves every selector at its current value, which is allItem and null dates
        // on first use.
        if (filterBean != null) {
            if (filterBean.getPlan() != null) {
                getPlanFilter().setValue(filterBean.getPlan());
            } else {
                getPlanFilter().setValue(allItem);
            }
            getStartDateFilter().setValue(filterBean.getStartDate());
            getEndDateFilter().setValue(filterBean.getEndDate());

            if (filterBean.getNormal() != null) {
                // Index 1 holds the id 1 item and index 2 the id 2 item, matching the ids
                // buildFilter maps back to true and false.
                getStatusFilter().setValue(filterBean.getNormal() ? getStatusItems().get(1) : getStatusItems().get(2));
            } else {
                getStatusFilter().setValue(allItem);
            }
        }
    }

    private ItemBean toItem(InspectPlanBean plan) {
        // The plan's id and name go to the dialog, and the whole plan is kept as the item's
        // payload.
        return new ItemBean(plan.getID(), plan.getPlanName(), plan);
    }

    private LiveData fetchPlans(InspectPlanListRequestBean requestBean) {
        // Raw type: the repository's LiveData is passed through unchecked as the paged plan
        // result.
        return repository.getInspectPlanList(requestBean);
    }

}
