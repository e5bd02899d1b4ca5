/*
 * Queries alarm history. The constructor stores an AlarmHistoryRequestBean, buildObservable passes
 * it to getAlarmHistory on a PilotApiService built from the given Retrofit, and the result arrives
 * as CommonResponseBean2 of AlarmHistoryResponse.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.AlarmHistoryRequestBean;
import com.garbemex.protocols.bean.response.AlarmHistoryResponse;
import com.garbemex.protocols.bean.response.CommonResponseBean2;

import retrofit2.Retrofit;

/**
 * 报警历史记录
 */
public class AlarmHistoryRequest extends ApiRequest<CommonResponseBean2<AlarmHistoryResponse>> {
    private AlarmHistoryRequestBean requestBody;

    public AlarmHistoryRequest(String url, AlarmHistoryRequestBean body) {
        super(url);
        requestBody = body;
    }

    @Override
    public rx.Observable<CommonResponseBean2<AlarmHistoryResponse>> buildObservable(Retrofit retrofit) {
        return retrofit.create(PilotApiService.class).getAlarmHistory(requestBody);
    }

    /**
     * Returns the same bean that was given to the constructor, so a caller holding the request can
     * read back the query it sent.
     */
    public AlarmHistoryRequestBean getRequestBody() {
        return requestBody;
    }
}
