/*
 * Holds the filters and paging state for the built-equipment list and loads pages through
 * EquipRepository. search builds a fresh EquipRequestBean from the search text and the three node
 * filters, resets to page 1 and fires it; loadNextPage advances the page on that same request and
 * fires it again. Each fire passes through switchMap, so equips always follows the latest request.
 * clearFilters empties the filters and sets showReset to true for its observers.
 */
package com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.repository.EquipRepository;
import com.garbemex.protocols.bean.request.EquipRequestBean;
import com.garbemex.protocols.bean.response.EquipBean;
import com.garbemex.protocols.bean.response.PageResponse;
import com.garbemex.protocols.database.bean.NodeInfo;

public class HadBuildViewModel extends ViewModel {
    private final MutableLiveData<EquipRequestBean> requestTrigger = new MutableLiveData<>();
    private final LiveData<Resource<PageResponse<EquipBean>>> equips = Transformations.switchMap(requestTrigger, this::loadEquips);
    private MutableLiveData<NodeInfo> equipTypeNode;
    private MutableLiveData<NodeInfo> departNode;
    private MutableLiveData<NodeInfo> areaNode;
    private MutableLiveData<String> searchValue;
    private MutableLiveData<Boolean> showReset;
    EquipRepository repository;
    private EquipRequestBean request;
    /**
     * Stays 0 until the first search; pages are counted from 1.
     */
    private int pageNumber = 0;

    public HadBuildViewModel(EquipRepository repository) {
        this.repository = repository;
    }

    /**
     * switchMap calls this with each new request value.
     */
    private LiveData loadEquips(EquipRequestBean trigger) {
        return repository.getEquipList(trigger);
    }

    public MutableLiveData<NodeInfo> getDepartNode() {
        if (departNode == null) {
            departNode = new MutableLiveData<>();
        }
        return departNode;
    }

    public MutableLiveData<NodeInfo> getEquipTypeNode() {
        if (equipTypeNode == null) {
            equipTypeNode = new MutableLiveData<>();
        }
        return equipTypeNode;
    }

    public MutableLiveData<NodeInfo> getAreaNode() {
        if (areaNode == null) {
            areaNode = new MutableLiveData<>();
        }
        return areaNode;
    }

    public LiveData<Resource<PageResponse<EquipBean>>> getEquips() {
        return equips;
    }

    public MutableLiveData<String> getSearchValue() {
        if (searchValue == null) {
            searchValue = new MutableLiveData<>();
        }
        return searchValue;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public MutableLiveData<Boolean> getShowReset() {
        if (showReset == null) {
            showReset = new MutableLiveData<>();
            // Starts as true, so the first observer receives true right away.
            showReset.setValue(true);
        }
        return showReset;
    }

    public boolean isFirstPage() {
        return this.pageNumber == 1;
    }

    private static final int PAGE_SIZE = 20;

    public boolean hasMore(int total) {
        // Returns true once the pages loaded so far cover total. For example, page 2 with total 35
        // gives 40 >= 35, true; page 1 with total 35 gives 20 >= 35, false. A total of 0 returns
        // true even on page 1.
        return (pageNumber * PAGE_SIZE) >= total;
    }

    public void loadNextPage() {
        // The page is incremented even when there has been no search; in that case nothing loads
        // and only the counter grows.
        pageNumber = pageNumber + 1;
        if (request != null) {
            request.setPageSize(PAGE_SIZE);
            request.setPageNumber(pageNumber);
            request.setPageNum(pageNumber);
            // The same request object is changed and set again; setValue notifies even for the
            // same object, so switchMap still starts a new load.
            requestTrigger.setValue(request);
        }
    }

    public void search() {
        EquipRequestBean bean = new EquipRequestBean();
        pageNumber = 1;
        // A null search text is sent as an empty string.
        bean.setSearchValue(getSearchValue().getValue() == null ? "" : getSearchValue().getValue());
        try {
            // One try covers all three parses, so a node id that is not a number skips that filter
            // and the ones after it, and the request still goes out.
            if (getEquipTypeNode().getValue() != null) {
                bean.setArea(Integer.parseInt(getEquipTypeNode().getValue().getNodeId()));
            }
            if (getDepartNode().getValue() != null) {
                bean.setDepart(Integer.parseInt(getDepartNode().getValue().getNodeId()));
            }
            if (getAreaNode().getValue() != null) {
                bean.setEquipType(Integer.parseInt(getAreaNode().getValue().getNodeId()));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        bean.setPageSize(PAGE_SIZE);
        bean.setPageNumber(pageNumber);
        bean.setPageNum(pageNumber);
        // Kept so loadNextPage can page through results with the same filters.
        this.request = bean;
        requestTrigger.setValue(bean);
    }

    public void clearFilters() {
        // Runs no search itself; it only sets showReset and leaves the reload to whatever observes
        // it.
        getSearchValue().setValue(null);
        getEquipTypeNode().setValue(null);
        getDepartNode().setValue(null);
        getAreaNode().setValue(null);
        getShowReset().setValue(true);
    }
}
