/*
 * Splits its bean into user id, start date, end date, page index and page size and passes them in
 * that order to getReportCollect. It expects one page of ReportItemResponse, the same result type
 * GetReportByWidgetRequest uses.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.ReportCollectRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.PageResponse;
import com.garbemex.protocols.bean.response.ReportItemResponse;

import retrofit2.Retrofit;

public class ReportCollectRequest extends ApiRequest<CommonResponseBean2<PageResponse<ReportItemResponse>>> {
    ReportCollectRequestBean request;

    public ReportCollectRequest(String url,ReportCollectRequestBean request) {
        super(url);
        this.request = request;
    }

    @Override
    public rx.Observable<CommonResponseBean2<PageResponse<ReportItemResponse>>> buildObservable(Retrofit retrofit) {
        // The order here must follow getReportCollect's parameter order; a null bean throws
        // NullPointerException when the call is built.
        return retrofit.create(PilotApiService.class).getReportCollect(request.getUserID(),request.getStartDate(),request.getEndDate(),request.getPageIndex(),request.getPageSize());
    }
}
