/*
 * Calls getReportManager with no arguments and types the reply as a CommonResponseBean of
 * ReportManagerResponse; only the base url is kept.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.ReportManagerResponse;

import retrofit2.Retrofit;

public class ReportManagerRequest extends ApiRequest<CommonResponseBean<ReportManagerResponse>> {

    public ReportManagerRequest(String url) {
        super(url);
    }

    @Override
    public rx.Observable<CommonResponseBean<ReportManagerResponse>> buildObservable(Retrofit retrofit) {
        // Nothing changes between builds, so repeated calls issue the same request.
        return retrofit.create(PilotApiService.class).getReportManager();
    }
}
