/*
 * Holds the equipment shown on the detail screen and loads its column definitions. Each refresh
 * sets loadTrigger, and switchMap swaps resultLiveData to a fresh repository LiveData, so
 * observers see only the states of the newest request.
 */
package com.garbemex.generalpems.maintenance.device.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.repository.EquipRepository;
import com.garbemex.protocols.bean.response.EquipAccountColumnBean;
import com.garbemex.protocols.bean.response.EquipBean;

import java.util.List;

public class DeviceDetailViewModel extends ViewModel {

    EquipRepository repository;
    private final MutableLiveData<Boolean> loadTrigger = new MutableLiveData<>();

    /**
     * The trigger's value is ignored; only a new value matters, and switchMap calls loadData only
     * while resultLiveData has an active observer.
     */
    private final LiveData<Resource<List<EquipAccountColumnBean>>> resultLiveData = Transformations.switchMap(loadTrigger, input -> loadData(input));

    private LiveData<Resource<List<EquipAccountColumnBean>>> loadData(Boolean input) {
        return repository.getEquipAccountColumns();
    }

    public void refresh() {
        loadTrigger.setValue(false);
    }

    public DeviceDetailViewModel(EquipRepository repository) {
        this.repository = repository;
    }


    public LiveData<Resource<List<EquipAccountColumnBean>>> getResultLiveData() {
        return resultLiveData;
    }

    private MutableLiveData<EquipBean> equipBean;

    public MutableLiveData<EquipBean> getEquipBean() {
        // Created on first request, so the activity and later readers share one instance.
        if (equipBean == null) {
            equipBean = new MutableLiveData<>();
        }
        return equipBean;
    }


}
