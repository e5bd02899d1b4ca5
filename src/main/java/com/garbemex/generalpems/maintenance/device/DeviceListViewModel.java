/*
 * Builds paged equipment queries from a filter and exposes their results. search turns the current
 * DeviceFilterBean into a fresh request for page 1 with 20 rows, keeps it, and pushes it into
 * requestLiveData. loadNextPage advances the page counter and sends the kept request again with
 * the new page number. A switchMap maps each request to the repository's LiveData for getResult.
 * The page size of 20 is repeated in search, loadNextPage and isLastPage, so all three must change
 * together.
 */
package com.garbemex.generalpems.maintenance.device;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.garbemex.generalpems.maintenance.device.filter.DeviceFilterBean;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.repository.EquipRepository;
import com.garbemex.protocols.bean.request.GetAllEquipRequestBean;
import com.garbemex.protocols.bean.response.PageResponse;

import java.util.Map;

public class DeviceListViewModel extends ViewModel {
    EquipRepository repository;
    private final MutableLiveData<GetAllEquipRequestBean> requestLiveData = new MutableLiveData<>(); // 入参
    private final LiveData<Resource<PageResponse<Map<String, Object>>>> resultLiveData; // 集合结果
    private MutableLiveData<DeviceFilterBean> filterLiveData;
    private MutableLiveData<Boolean> loadingLiveData;
    /**
     * The value is 0 until the first search; search sets it to 1, and loadNextPage increments it.
     */
    private int page = 0;
    /**
     * The last request built by search, reused and mutated by loadNextPage; it is null until
     * search runs.
     */
    private GetAllEquipRequestBean requestBean;

    public DeviceListViewModel(EquipRepository repository){
        this.repository=repository;
        // switchMap stops listening to the previous repository LiveData when a new request
        // arrives, so a slow earlier page cannot overwrite a later one.
        resultLiveData = Transformations.switchMap(requestLiveData, this::fetchEquips);
    }
    private LiveData<Resource<PageResponse<Map<String, Object>>>> fetchEquips(GetAllEquipRequestBean requestBean) {
        return repository.getAllEquipOrders(requestBean);
    }

    public MutableLiveData<Boolean> getLoading() {
        if (loadingLiveData == null) {
            loadingLiveData = new MutableLiveData<>();
            // Starts as true, so an observer receives true as soon as it becomes active, before
            // any filter is applied.
            loadingLiveData.setValue(true);
        }
        return loadingLiveData;
    }

    public MutableLiveData<DeviceFilterBean> getFilter() {
        if (filterLiveData == null) {
            // Unlike DeviceViewModel.getFilter, this sets no initial value, so the value stays
            // null until a filter is written.
            filterLiveData = new MutableLiveData<>();
        }
        return filterLiveData;
    }


    public LiveData<Resource<PageResponse<Map<String, Object>>>> getResult() {
        return resultLiveData;
    }

    public boolean isFirstPage() {
        // is the first page
        return page == 1;
    }

    /**
     * Worked example with 20 rows a page: page 2 against a total of 40 gives 40 >= 40, so nothing
     * is left; against 41 it gives false.
     */
    public boolean isLastPage(int data) {
        // whether the pages loaded so far cover the given total
        return page * 20 >= data;
    }

    public int getPage() {
        return page;
    }


    // 加载资源
    public void loadNextPage() {
        ++page;

        // The page still advances when no search has run; only the request is skipped, so page can
        // move past 0 without any query.
        if (requestBean != null) {
            requestBean.setPageSize(20);
            requestBean.setPageNumber(page);
            // The same request object is mutated and sent again; setValue still notifies the
            // switchMap, which starts a new fetch.
            requestLiveData.setValue(requestBean);
        }
    }
    public void setPage(int page) {
        this.page = page;
    }


    public void search() {
        GetAllEquipRequestBean requestBean = new GetAllEquipRequestBean();
        // A null filter leaves every criterion unset, which gives an unfiltered query.
        if (getFilter().getValue() != null) {
            if (!TextUtils.isEmpty(getFilter().getValue().getDeviceCode())) {
                requestBean.setEquipCode(getFilter().getValue().getDeviceCode());
            }
            if (!TextUtils.isEmpty(getFilter().getValue().getDeviceName())) {
                requestBean.setEquipName(getFilter().getValue().getDeviceName());//设备名称
            }

            // The three node ids share one try block: if the type id does not parse, the area and
            // department ids after it are skipped too. The rest of the request is still built.
            try {
                if (getFilter().getValue().getDeviceType() != null) {
                    requestBean.setEquipTypeId(Integer.parseInt(getFilter().getValue().getDeviceType().getNodeId()));
                }
                if (getFilter().getValue().getFaultPosition() != null) {
                    requestBean.setAreaId(Integer.parseInt(getFilter().getValue().getFaultPosition().getNodeId()));
                    //区域
                }

                if (getFilter().getValue().getDeviceDepart() != null) {
                    requestBean.setDepartmentId(Integer.parseInt(getFilter().getValue().getDeviceDepart().getNodeId()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A value of 0 leaves status unset, as it does for the three field items below.
            if (getFilter().getValue().getDeviceStatus() != null && getFilter().getValue().getDeviceStatus().getValue() != 0) {
                requestBean.setStatus(getFilter().getValue().getDeviceStatus().getValue());
            }

            if (getFilter().getValue().getField22Item() != null && getFilter().getValue().getField22Item().getValue() != 0) {
                requestBean.setField22(getFilter().getValue().getField22Item().getValue());
            }
            if (getFilter().getValue().getField23Item() != null && getFilter().getValue().getField23Item().getValue() != 0) {
                requestBean.setField23(getFilter().getValue().getField23Item().getValue());
            }
            if (getFilter().getValue().getField24Item() != null && getFilter().getValue().getField24Item().getValue() != 0) {
                requestBean.setField24(getFilter().getValue().getField24Item().getValue());
            }

        }
        // search always restarts at page 1, which is what makes the fragment's isFirstPage branch
        // replace the list.
        page = 1;

        requestBean.setPageSize(20);
        requestBean.setPageNumber(page);

        this.requestBean = requestBean;
        // LiveData.setValue must be called on the main thread.
        requestLiveData.setValue(this.requestBean);
    }

}
