/*
 * Builds paged upkeep-list requests from one tab's filter and feeds them into requestLiveData,
 * where switchMap turns each request into the fetcher's LiveData result. reload starts again at
 * page 1 with a new request and remembers it. loadNextPage advances the page and resends the
 * remembered request. Pages are fixed at 20 items, and the value in totalCountLiveData both
 * chooses which filter fields apply and is sent as the request status.
 */
package com.garbemex.generalpems.maintenance.upkeep;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.repository.UpkeepListFetcher;
import com.garbemex.generalpems.maintenance.upkeep.filter.UpkeepFilterBean;
import com.garbemex.generalpems.maintenance.util.DateUtils;
import com.garbemex.protocols.bean.request.UpkeepListRequestBean;
import com.garbemex.protocols.bean.response.PageResponse;
import com.garbemex.protocols.bean.response.UpkeepBean;

import java.util.Calendar;

public class UpkeepListFragmentViewModel extends ViewModel {
    UpkeepListFetcher repository;
    private final LiveData<Resource<PageResponse<UpkeepBean>>> pageLiveData;
    private final MutableLiveData<UpkeepListRequestBean> requestLiveData;
    private MutableLiveData<UpkeepFilterBean> filterLiveData;
    private MutableLiveData<Integer> totalCountLiveData;
    private MutableLiveData<Boolean> loadingLiveData;
    private boolean mineOnly;
    private String teamMember;
    /**
     * Request last built by reload. loadNextPage changes and reuses this same object.
     */
    private UpkeepListRequestBean lastRequest;

    /**
     * Stays 0 until reload or setPageNum runs. reload sets it to 1.
     */
    private int pageNum = 0;

    public UpkeepListFragmentViewModel(UpkeepListFetcher repository) {
        this.repository = repository;
        this.requestLiveData = new MutableLiveData<>();
        this.pageLiveData = Transformations.switchMap(requestLiveData, request -> loadPage(request));
    }

    private LiveData<Resource<PageResponse<UpkeepBean>>> loadPage(UpkeepListRequestBean request) {
        return repository.fetchUpkeepList(request);
    }

    public LiveData<Resource<PageResponse<UpkeepBean>>> getPageLiveData() {
        return pageLiveData;
    }

    public MutableLiveData<UpkeepFilterBean> getFilterLiveData() {
        if (filterLiveData == null) {
            filterLiveData = new MutableLiveData<>();
        }
        return filterLiveData;
    }

    public MutableLiveData<Integer> getTotalCountLiveData() {
        if (totalCountLiveData == null) {
            totalCountLiveData = new MutableLiveData<>();
        }
        return totalCountLiveData;
    }

    public int getPageNum() {
        return pageNum;
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        if (loadingLiveData == null) {
            loadingLiveData = new MutableLiveData<>();
            // The first read reports loading as true.
            loadingLiveData.setValue(true);
        }
        return loadingLiveData;
    }

    public boolean isFirstPage() {
        return pageNum == 1;
    }

    /**
     * Compares the items covered so far with total. At page 3 with total 55, 3 * 20 = 60 >= 55
     * gives true. At page 2, 40 >= 55 gives false.
     */
    public boolean hasMorePages(int total) {
        return pageNum * 20 >= total;
    }

    public void loadNextPage() {
        // The counter advances even before reload has built a request, and in that case nothing is
        // sent. Otherwise the remembered request is updated in place and set again.
        pageNum += 1;
        if (lastRequest != null) {
            lastRequest.setPageSize(20);
            lastRequest.setPageNum(pageNum);
            requestLiveData.setValue(lastRequest);
        }
    }

    public void reload() {
        UpkeepListRequestBean request = new UpkeepListRequestBean();
        pageNum = 1;
        UpkeepFilterBean filter = getFilterLiveData().getValue();
        if (filter != null) {
            request.setSearchValue(filter.getKeyword());
            // The Integer is unboxed here, so totalCountLiveData must hold a value before reload
            // runs. With a value of 3 the filter's start and end dates bound the finished time
            // instead of applying a status window.
            if (getTotalCountLiveData().getValue() == 3) {
                request.setBeginFinishedTime(DateUtils.formatDate(filter.getStartDate()));
                request.setEndFinishedTime(DateUtils.formatDate(filter.getEndDate()));
            } else {
                // Status 1 asks only for expired items. Statuses 2 and 3 set a window from today
                // to 7 or 30 days ahead, so status 2 on the 10th ends on the 17th. Status 4 uses
                // the filter's own dates. Any other value adds no time condition.
                if (null != filter.getStatus()) {
                    if (filter.getStatus() == 1) {
                        request.setExpired(true);
                    } else if (filter.getStatus() == 2) {
                        Calendar calendar = Calendar.getInstance();
                        request.setBeginTime(DateUtils.formatDate(calendar));
                        calendar.add(Calendar.DAY_OF_MONTH, 7);
                        request.setEndTime(DateUtils.formatDate(calendar));
                    } else if (filter.getStatus() == 3) {
                        Calendar calendar = Calendar.getInstance();
                        request.setBeginTime(DateUtils.formatDate(calendar));
                        calendar.add(Calendar.DAY_OF_MONTH, 30);
                        request.setEndTime(DateUtils.formatDate(calendar));
                    } else if (filter.getStatus() == 4) {
                        request.setBeginTime(DateUtils.formatDate(filter.getStartDate()));
                        request.setEndTime(DateUtils.formatDate(filter.getEndDate()));
                    }
                }
            }
            // normal is sent as false only when the value is 3 and custom is true. In every other
            // case it is cleared to null.
            if (getTotalCountLiveData().getValue() == 3 && filter.getCustom() != null && filter.getCustom()) {
                request.setNormal(false);
            } else {
                request.setNormal(null);
            }
        }
        // Set whether or not a filter exists, so each reload request carries this value as its
        // status.
        request.setStatus(getTotalCountLiveData().getValue());
        request.setPageSize(20);
        request.setPageNum(pageNum);
        // When mineOnly is set, the request's team member is left null.
        request.setTeamMember(mineOnly ? null : teamMember);
        this.lastRequest = request;
        requestLiveData.setValue(request);
    }

    public void setMineOnly(boolean mineOnly) {
        this.mineOnly = mineOnly;
    }

    public void setTeamMember(String teamMember) {
        this.teamMember = teamMember;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
