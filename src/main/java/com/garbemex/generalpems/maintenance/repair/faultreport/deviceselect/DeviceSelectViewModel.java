/*
 * Loads period times through PeriodTimesFetcher and holds shared state for the device-select
 * screen: whether built-device mode is on and the label of the bar button. reload pushes a trigger
 * that switchMap turns into a fresh fetch.
 */
package com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.repository.PeriodTimesFetcher;
import com.garbemex.protocols.bean.response.PeriodTimesBean;

/**
 * 选择设备类型
 */
public class DeviceSelectViewModel extends ViewModel {

    PeriodTimesFetcher repository;

    public DeviceSelectViewModel(PeriodTimesFetcher repository) {
        this.repository = repository;
    }

    private final MutableLiveData<Boolean> reloadTrigger = new MutableLiveData<>();
    /**
     * switchMap drops the previous fetch's LiveData whenever the trigger is set, so only the
     * newest result reaches observers.
     */
    private final LiveData<Resource<PeriodTimesBean>> periodTimes = Transformations.switchMap(reloadTrigger, this::loadPeriodTimes);
    private MutableLiveData<String> buttonLabel;
    private MutableLiveData<Boolean> hadBuild;

    /**
     * The trigger value is ignored; every set, even of the same true, starts a new fetch.
     */
    private LiveData loadPeriodTimes(Boolean trigger) {
        return repository.fetchPeriodTimes();
    }

    public void reload() {
        reloadTrigger.setValue(true);
    }

    public MutableLiveData<String> getButtonLabel() {
        if (buttonLabel == null) {
            buttonLabel = new MutableLiveData<>();
        }
        return buttonLabel;
    }

    /**
     * Created lazily and left without a value until handleState sets it, so readers must treat
     * null as not built.
     */
    public MutableLiveData<Boolean> getHadBuild() {
        if (hadBuild == null) {
            hadBuild = new MutableLiveData<>();
        }
        return hadBuild;
    }

    public LiveData<Resource<PeriodTimesBean>> getPeriodTimes() {
        return periodTimes;
    }
}
