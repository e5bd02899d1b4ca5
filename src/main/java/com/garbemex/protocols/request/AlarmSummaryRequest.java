/*
 * Asks getAlarmCount for an alarm summary, taking one int alarm type and a date range. The result
 * comes back as a CommonResponseBean of AlarmSummaryResponse.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.AlarmSummaryResponse;
import com.garbemex.protocols.bean.response.CommonResponseBean;

import retrofit2.Retrofit;

public class AlarmSummaryRequest extends ApiRequest<CommonResponseBean<AlarmSummaryResponse>> {
    private int alarmType;
    private String startDate;
    private String endDate;

    public AlarmSummaryRequest(String url, int alarmType, String startDate, String endDate) {
        super(url);
        this.alarmType = alarmType;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public rx.Observable<CommonResponseBean<AlarmSummaryResponse>> buildObservable(Retrofit retrofit) {
        // The arguments go in the order alarmType, startDate, endDate. Both dates are strings
        // passed on unparsed.
        return retrofit.create(PilotApiService.class).getAlarmCount(alarmType, startDate, endDate);
    }
}
