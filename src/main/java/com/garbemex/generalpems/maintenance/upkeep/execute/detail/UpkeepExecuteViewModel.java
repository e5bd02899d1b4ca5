/*
 * Holds the work order being shown and turns a work order number into a fetch. Each value set on
 * workOrderNo makes switchMap call UpkeepFetcher.fetchUpkeep. The Resource stream of that request
 * is then exposed as result, replacing the previous one.
 */
package com.garbemex.generalpems.maintenance.upkeep.execute.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.repository.UpkeepFetcher;
import com.garbemex.protocols.bean.response.UpkeepBean;

public class UpkeepExecuteViewModel extends ViewModel {

    private final MutableLiveData<String> workOrderNo;
    private final LiveData<Resource<UpkeepBean>> result;
    private MutableLiveData<UpkeepBean> upkeep;

    UpkeepFetcher repository;

    public UpkeepExecuteViewModel(UpkeepFetcher repository) {
        workOrderNo = new MutableLiveData<>();
        // repository is assigned after this line; that works because loadUpkeep only runs on a
        // later workOrderNo value.
        result = Transformations.switchMap(workOrderNo, this::loadUpkeep);
        this.repository = repository;
    }


    private LiveData loadUpkeep(String target) {
        return repository.fetchUpkeep(target);
    }

    public MutableLiveData<String> getWorkOrderNo() {
        return workOrderNo;
    }

    public LiveData<Resource<UpkeepBean>> getResult() {
        return result;
    }

    public MutableLiveData<UpkeepBean> getUpkeep() {
        // Created on first access and reused after that.
        if (upkeep == null) {
            upkeep = new MutableLiveData<>();
        }
        return upkeep;
    }

}
