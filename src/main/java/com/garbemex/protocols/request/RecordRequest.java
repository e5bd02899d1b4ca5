/*
 * Asks getLastRecord for the record named by one id string, typing the reply as a
 * CommonResponseBean2 of RecordResponse; unlike GetRecordRequest, it returns a single record
 * rather than a page.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.RecordResponse;

import retrofit2.Retrofit;

public class RecordRequest extends ApiRequest<CommonResponseBean2<RecordResponse>> {
    /**
     * Package-private; passed to the service unchanged.
     */
    String recordId;

    public RecordRequest(String url, String recordId) {
        super(url);
        this.recordId = recordId;
    }

    @Override
    public rx.Observable<CommonResponseBean2<RecordResponse>> buildObservable(Retrofit retrofit) {
        return retrofit.create(PilotApiService.class).getLastRecord(recordId);
    }
}
