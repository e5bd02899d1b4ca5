/*
 * Requests alarm totals for a time range. The two strings are stored by the constructor and passed
 * to getAlarmTotal, which yields a CommonResponseBean of ClassifyAlarmCountResponse.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.ClassifyAlarmCountResponse;
import com.garbemex.protocols.bean.response.CommonResponseBean;

import retrofit2.Retrofit;

public class ClassifyAlarmCountRequest extends ApiRequest<CommonResponseBean<ClassifyAlarmCountResponse>> {

    private String startTime;
    private String endTime;

    public ClassifyAlarmCountRequest(String url, String startTime, String endTime) {
        super(url);
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public rx.Observable<CommonResponseBean<ClassifyAlarmCountResponse>> buildObservable(Retrofit retrofit) {
        // The start time goes first and the end time second. Both are passed unparsed and
        // unchecked.
        return retrofit.create(PilotApiService.class).getAlarmTotal(startTime, endTime);
    }
}
