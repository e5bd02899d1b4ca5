/*
 * Wraps one device id string and, when buildObservable runs, asks getDeviceAccInfo for it, typing
 * the reply as a CommonResponseBean holding DeviceAcc.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.DeviceAcc;

import retrofit2.Retrofit;

public class DeviceAccRequest extends ApiRequest<CommonResponseBean<DeviceAcc>> {
    /**
     * Package-private, so code in the same package can read or replace it before the call is
     * built.
     */
    String deviceId;

    public DeviceAccRequest(String url, String id) {
        super(url);
        this.deviceId = id;
    }

    @Override
    public rx.Observable<CommonResponseBean<DeviceAcc>> buildObservable(Retrofit retrofit) {
        return retrofit.create(PilotApiService.class).getDeviceAccInfo(deviceId);
    }
}
