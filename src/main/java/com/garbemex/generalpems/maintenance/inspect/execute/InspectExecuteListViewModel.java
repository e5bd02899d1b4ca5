/*
 * Holds the work order list for the list screen and queries it again on demand. refresh pushes the
 * stored equipment ID into queryTrigger, and the switchMap turns each trigger into a fresh
 * InspectFetcher call whose LiveData becomes inspectResult. Nothing is fetched until refresh is
 * first called.
 */
package com.garbemex.generalpems.maintenance.inspect.execute;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.repository.InspectFetcher;
import com.garbemex.protocols.bean.response.InspectBean;

import java.util.List;

public class InspectExecuteListViewModel extends ViewModel {
    private final MutableLiveData<String> queryTrigger;
    private final LiveData<Resource<InspectBean>> inspectResult;
    /**
     * Created lazily by getInspectList, so callers should go through that getter and not use the
     * field directly.
     */
    MutableLiveData<List<InspectBean>> inspectList;
    private String equipId;
    private String emsId;

    InspectFetcher repository;

    public InspectExecuteListViewModel(InspectFetcher fetcher) {
        queryTrigger = new MutableLiveData<>();
        // The lambda's equipId is the trigger value, not the field, while emsId is read from the
        // field at the moment the query starts.
        inspectResult = Transformations.switchMap(queryTrigger, equipId -> queryInspect(equipId));
        this.repository = fetcher;
    }

    private LiveData queryInspect(String equipId) {
        return repository.fetchInspect(equipId, emsId);
    }

    public String getEquipId() {
        return equipId;
    }

    public void setEquipId(String equipId) {
        this.equipId = equipId;
    }

    public MutableLiveData<List<InspectBean>> getInspectList() {
        if (inspectList == null) {
            inspectList = new MutableLiveData<>();
        }
        return inspectList;
    }

    public void setEmsId(String emsId) {
        this.emsId = emsId;
    }

    public LiveData<Resource<InspectBean>> getInspectResult() {
        return inspectResult;
    }

    public void refresh() {
        // Setting the same ID again still starts a new fetch, because each setValue emits and
        // switchMap maps every value.
        queryTrigger.setValue(getEquipId());
    }
}
