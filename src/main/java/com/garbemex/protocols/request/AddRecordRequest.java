/*
 * Sends an AddRecordRequestBean through addRecord and yields a CommonResponseBean2 of Boolean. The
 * constructor keeps a reference to the bean, not a copy, so any changes made to it before
 * buildObservable runs are what gets sent.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.AddRecordRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;

import retrofit2.Retrofit;

public class AddRecordRequest extends ApiRequest<CommonResponseBean2<Boolean>> {
    private AddRecordRequestBean requestBody = null;

    public AddRecordRequest(String urlSuffix, AddRecordRequestBean body) {
        super(urlSuffix);
        requestBody = body;
    }

    @Override
    public rx.Observable<CommonResponseBean2<Boolean>> buildObservable(Retrofit retrofit) {
        return retrofit.create(PilotApiService.class).addRecord(requestBody);
    }
}
