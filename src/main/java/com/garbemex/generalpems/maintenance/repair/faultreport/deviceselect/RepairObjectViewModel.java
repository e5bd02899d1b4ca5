/*
 * Filter and paging state for the repair-object list, loaded through
 * EquipRepository.getRepairObjects. search builds a new request at page 1 from the search text and
 * the type node; loadNextPage advances the page on that same request. Each request passes through
 * switchMap, so objects follows the latest one. The instance is obtained from the activity, so
 * DeviceSelectActivity's reset path and RepairObjectFragment share it.
 */
package com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.repository.EquipRepository;
import com.garbemex.protocols.bean.request.EquipRequestBean;
import com.garbemex.protocols.bean.response.PageResponse;
import com.garbemex.protocols.bean.response.RepairObjectBean;
import com.garbemex.protocols.database.bean.NodeInfo;

public class RepairObjectViewModel extends ViewModel {

    private final MutableLiveData<EquipRequestBean> requestTrigger = new MutableLiveData<>();
    private final LiveData<Resource<PageResponse<RepairObjectBean>>> objects = Transformations.switchMap(requestTrigger, this::loadObjects);
    private MutableLiveData<NodeInfo> typeNode;
    private MutableLiveData<String> searchValue;
    private MutableLiveData<Boolean> showReset;
    EquipRepository repository;
    private EquipRequestBean request;
    /**
     * Stays 0 before any search; the first page is 1, which isFirstPage checks.
     */
    private int pageNumber = 0;

    public RepairObjectViewModel(EquipRepository repository) {
        this.repository = repository;
    }

    private LiveData loadObjects(EquipRequestBean trigger) {
        return repository.getRepairObjects(trigger);
    }

    public MutableLiveData<NodeInfo> getTypeNode() {
        if (typeNode == null) {
            typeNode = new MutableLiveData<>();
        }
        return typeNode;
    }

    public LiveData<Resource<PageResponse<RepairObjectBean>>> getObjects() {
        return objects;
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
            // Starting as true makes RepairObjectFragment refresh as soon as it begins observing.
            showReset.setValue(true);
        }
        return showReset;
    }

    public boolean isFirstPage() {
        return this.pageNumber == 1;
    }

    private static final int PAGE_SIZE = 20;

    public boolean hasMore(int total) {
        // Returns true once pageNumber pages of 20 reach total; for example, total 30 gives false
        // on page 1 (20) and true on page 2 (40). RepairObjectFragment enables load-more only
        // while this is false.
        return (pageNumber * PAGE_SIZE) >= total;
    }

    public void loadNextPage() {
        // Incremented before the null check, so without a prior search the counter grows with no
        // load; an error in the fragment steps it back.
        pageNumber = pageNumber + 1;
        if (request != null) {
            request.setPageSize(PAGE_SIZE);
            request.setPageNumber(pageNumber);
            request.setPageNum(pageNumber);
            // Setting the changed request again still notifies, because setValue doesn't compare
            // values.
            requestTrigger.setValue(request);
        }
    }

    public void search() {
        EquipRequestBean bean = new EquipRequestBean();
        pageNumber = 1;
        // A null search text becomes an empty string.
        bean.setSearchValue(getSearchValue().getValue() == null ? "" : getSearchValue().getValue());
        try {
            // A non-numeric node id is caught, and the request goes out without the type filter.
            if (getTypeNode().getValue() != null) {
                bean.setEquipTypeId(Integer.parseInt(getTypeNode().getValue().getNodeId()));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        bean.setPageSize(PAGE_SIZE);
        bean.setPageNumber(pageNumber);
        bean.setPageNum(pageNumber);
        this.request = bean;
        requestTrigger.setValue(bean);
    }

    /**
     * Clears the inputs and sets showReset, whose observer in RepairObjectFragment starts the
     * refresh; no search runs here directly.
     */
    public void clearFilters() {
        getSearchValue().setValue(null);
        getTypeNode().setValue(null);
        getShowReset().setValue(true);
    }
}
