/*
 * Passes its whole bean to deleteReportCollect and receives a CommonResponseBean2 holding a
 * Boolean result; the bean goes over as one object, not split into fields.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.OperatorReportCollectRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;

import retrofit2.Retrofit;

public class OperatorReportCollectRequest  extends ApiRequest<CommonResponseBean2<Boolean>> {
    /**
     * Package-private and set only by the constructor; a null here is passed to the service
     * unchanged.
     */
    OperatorReportCollectRequestBean request;

    public OperatorReportCollectRequest(String url,OperatorReportCollectRequestBean request) {
        super(url);
        this.request = request;
    }

    @Override
    public rx.Observable<CommonResponseBean2<Boolean>> buildObservable(Retrofit retrofit) {
        return retrofit.create(PilotApiService.class).deleteReportCollect(request);
    }
}
