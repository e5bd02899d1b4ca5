/*
 * Holds the displayed device in live data that is created on first access and reused afterwards,
 * so every caller observes and sets the same instance.
 */
package com.garbemex.generalpems.maintenance.inspect.device;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garbemex.protocols.bean.response.InspectWorkOrderDevice;

public class InspectDeviceViewModel extends ViewModel {

    private MutableLiveData<InspectWorkOrderDevice> deviceLiveData;

    public MutableLiveData<InspectWorkOrderDevice> getDeviceLiveData() {
        if (deviceLiveData == null) {
            deviceLiveData = new MutableLiveData<>();
        }
        return deviceLiveData;
    }
}
