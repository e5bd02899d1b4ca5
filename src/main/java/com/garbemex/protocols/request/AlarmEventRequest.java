/*
 * Wraps the parameterless getAlarmEvent call. The url goes to the superclass, and buildObservable
 * returns the service's observable of CommonResponseBean with AlarmEventResponse.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.AlarmEventResponse;
import com.garbemex.protocols.bean.response.CommonResponseBean;

import retrofit2.Retrofit;

public class AlarmEventRequest extends ApiRequest<CommonResponseBean<AlarmEventResponse>> {
    public AlarmEventRequest(String url) {
        super(url);
    }

    @Override
    public rx.Observable<CommonResponseBean<AlarmEventResponse>> buildObservable(Retrofit retrofit) {
        return retrofit.create(PilotApiService.class).getAlarmEvent();
    }
}
