/*
 * Holds the activity-level state shared with DeviceListFragment: a filter and a scan-keyword
 * lookup. Each keyword set through setKeyword is wrapped in a one-element list and passed to the
 * repository by a switchMap. The resulting LiveData feeds DeviceActivity.onDeviceQueried.
 */
package com.garbemex.generalpems.maintenance.device;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.garbemex.generalpems.maintenance.device.filter.DeviceFilterBean;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.repository.EquipRepository;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DeviceViewModel extends ViewModel {
    EquipRepository repository;
    private final MutableLiveData<String> keywordLiveData = new MutableLiveData<>(); //入参
    private final LiveData<Resource<List<Map<String, Object>>>> resultLiveData; // 集合结果
    private MutableLiveData<DeviceFilterBean> filterLiveData;

    private DeviceFilterBean createEmptyFilter() {
        return new DeviceFilterBean();
    }
  public DeviceViewModel(EquipRepository repository){
      this.repository=repository;
      // A new keyword replaces the previous lookup, so only the latest scan's result is delivered.
      resultLiveData = Transformations.switchMap(keywordLiveData, this::fetchDevices);
  }


    private LiveData<Resource<List<Map<String, Object>>>> fetchDevices(String keyword) {
        return repository.getEquipAccountData(Collections.singletonList(keyword));
    }

    public void setKeyword(String keyword) {
        keywordLiveData.setValue(keyword);
    }

    public LiveData<Resource<List<Map<String, Object>>>> getResult() {
        return resultLiveData;
    }

    public MutableLiveData<DeviceFilterBean> getFilter() {
        if (filterLiveData == null) {
            filterLiveData = new MutableLiveData<>();
            // Seeded with an empty DeviceFilterBean, so the first observer receives a non-null
            // filter and DeviceActivity can pass it to the filter screen.
            filterLiveData.setValue(createEmptyFilter());
        }
        return filterLiveData;
    }
}
