/*
 * Holds the detail screen's state as two request and result pairs: setting loadRequest or
 * cancelRequest makes switchMap call the matching repository and expose its LiveData as
 * inspectResult or cancelResult. inspectData holds the last loaded order, which cancelOrder reads
 * to build the cancel request together with the canceler set by the activity.
 */
package com.garbemex.generalpems.maintenance.inspect.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.repository.InspectOrderActions;
import com.garbemex.generalpems.maintenance.repository.InspectRepository;
import com.garbemex.protocols.bean.response.CancelInspectOrderRequestBean;
import com.garbemex.protocols.bean.response.InspectBean;

public class InspectDetailViewModel extends ViewModel {


    private final MutableLiveData<CancelInspectOrderRequestBean> cancelRequest = new MutableLiveData<>();
    /**
     * The method reference reads cancelRepository only when a request is set, which is after the
     * constructor has assigned it.
     */
    private final LiveData<Resource<Boolean>> cancelResult = Transformations.switchMap(cancelRequest, this::cancelInspect);
    private final MutableLiveData<String> loadRequest = new MutableLiveData<>();
    private final LiveData<Resource<InspectBean>> inspectResult = Transformations.switchMap(loadRequest, this::loadInspect);
    private MutableLiveData<InspectBean> inspectData;
    private String canceler;
    InspectRepository repository;
    InspectOrderActions cancelRepository;

    public InspectDetailViewModel(
            InspectRepository repository,
            InspectOrderActions cancelRepository
    ) {
        this.repository = repository;
        this.cancelRepository = cancelRepository;

    }

    private LiveData cancelInspect(CancelInspectOrderRequestBean request) {
        return cancelRepository.cancelInspectOrder(request);
    }

    private LiveData loadInspect(String emsId) {

        return repository.getInspect(emsId);

    }


    public void cancelOrder(String content) {

        InspectBean repairBean = getInspectData().getValue();

        // Without a loaded order there is no work order number, so the call is dropped without
        // emitting anything.
        if (repairBean == null) {
            return;
        }

        CancelInspectOrderRequestBean request = new CancelInspectOrderRequestBean();
        request.setCancelDescription(content);
        request.setCanceler(canceler);
        request.setWorkOrderNo(repairBean.getWorkOrderNo());

        // Each new request replaces the previous cancel source in switchMap, so only the latest
        // cancel's result reaches observers.
        getCancelRequest().setValue(request);

    }

    public LiveData<Resource<Boolean>> getCancelResult() {
        return cancelResult;
    }

    public MutableLiveData<InspectBean> getInspectData() {
        // Created on first access, so the activity and cancelOrder share the same instance.
        if (inspectData == null) {
            inspectData = new MutableLiveData<>();
        }
        return inspectData;
    }

    public MutableLiveData<CancelInspectOrderRequestBean> getCancelRequest() {
        return cancelRequest;
    }

    public MutableLiveData<String> getLoadRequest() {
        return loadRequest;
    }

    public LiveData<Resource<InspectBean>> getInspectResult() {

        return inspectResult;
    }

    public void setCanceler(String canceler) {
        this.canceler = canceler;
    }
}
