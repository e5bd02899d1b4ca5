/*
 * Submits an OperatorReportCollectRequestBean to addReportCollect and yields a CommonResponseBean2
 * of Boolean.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.OperatorReportCollectRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;

import retrofit2.Retrofit;

public class OperatorReportRequest extends ApiRequest<CommonResponseBean2<Boolean>> {

    /**
     * This field is package-private rather than private, so other classes in this package can read
     * or replace the body before buildObservable runs.
     */
    OperatorReportCollectRequestBean requestBody = null;

    public OperatorReportRequest(String url, OperatorReportCollectRequestBean bean) {
        super(url);
        requestBody = bean;
    }

    @Override
    public rx.Observable<CommonResponseBean2<Boolean>> buildObservable(Retrofit retrofit) {
        return retrofit.create(PilotApiService.class).addReportCollect(requestBody);
    }
}
