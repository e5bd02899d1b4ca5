package com.garbemex.generalpems.maintenance.upkeep.execute.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.r;

import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.repository.UpkeepFetcher;
import com.garbemex.protocols.bean.response.UpkeepBean;

public class UpkeepExecuteViewModel extends ViewModel {

    private final r<String> workOrderNo;
    private final LiveData<Resource<UpkeepBean>> result;
    private r<UpkeepBean> upkeep;

    UpkeepFetcher repository;

    public UpkeepExecuteViewModel(UpkeepFetcher repository) {
        workOrderNo = new r<>();
        // result is derived from workOrderNo through loadUpkeep. loadUpkeep reads repository only
        // once a number is set, so assigning repository afterwards works.
        result = Transformations.b(workOrderNo, this::loadUpkeep);
        this.repository = repository;
    }


    private LiveData loadUpkeep(String target) {
        return repository.fetchUpkeep(target);
    }

    public r<String> getWorkOrderNo() {
        return workOrderNo;
    }

    public LiveData<Resource<UpkeepBean>> getResult() {
        return result;
    }

    /**
     * Created on the first call, so the activity and its observers share one instance.
     */
    public r<UpkeepBean> getUpkeep() {
        if (upkeep == null) {
            upkeep = new r<>();
        }
        return upkeep;
    }

}
