/*
 * Sends an AlarmBatchConfirmRequestBean to batchConfirmAlarms and yields a CommonResponseBean2 of
 * Boolean. The bean is read only when buildObservable runs, not at construction.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.AlarmBatchConfirmRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;

import retrofit2.Retrofit;

/**
 * 批量确认告警
 */
public class AlarmBatchConfirmRequest extends ApiRequest<CommonResponseBean2<Boolean>> {

    private AlarmBatchConfirmRequestBean requestBody = null;

    public AlarmBatchConfirmRequest(String url, AlarmBatchConfirmRequestBean body) {
        super(url);
        requestBody = body;
    }

    @Override
    public rx.Observable<CommonResponseBean2<Boolean>> buildObservable(Retrofit retrofit) {
        // A new service proxy is obtained from the passed Retrofit on each call, so no service
        // object is held between calls.
        return retrofit.create(PilotApiService.class).batchConfirmAlarms(requestBody);
    }
}
