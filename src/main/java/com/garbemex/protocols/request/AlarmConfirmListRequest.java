/*
 * Sends a list of ACCAlarmConfirmRequestBean entries to updateAlarmEvents. The response type is
 * CommonResponseBean of Void, so only the wrapper itself carries any information.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.ACCAlarmConfirmRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean;

import java.util.List;

import retrofit2.Retrofit;

public class AlarmConfirmListRequest extends ApiRequest<CommonResponseBean<Void>> {
    /**
     * This is the caller's own list, not a copy, so entries added or removed before
     * buildObservable runs are included in what is sent.
     */
    private List<ACCAlarmConfirmRequestBean> alarmConfirmList;

    public AlarmConfirmListRequest(String url, List<ACCAlarmConfirmRequestBean> data) {
        super(url);
        alarmConfirmList = data;
    }

    @Override
    public rx.Observable<CommonResponseBean<Void>> buildObservable(Retrofit retrofit) {
        return retrofit.create(PilotApiService.class).updateAlarmEvents(alarmConfirmList);
    }
}
