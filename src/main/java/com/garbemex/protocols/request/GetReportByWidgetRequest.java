/*
 * Expands its bean into seven positional arguments for getReportEquipWorkReport: user id, widget
 * id, report cycle, start date, end date, page index and page size. The reply is one page of
 * ReportItemResponse.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.GetReportByWidgetRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.PageResponse;
import com.garbemex.protocols.bean.response.ReportItemResponse;

import retrofit2.Retrofit;

public class GetReportByWidgetRequest extends ApiRequest<CommonResponseBean2<PageResponse<ReportItemResponse>>> {
    private GetReportByWidgetRequestBean request;

    public GetReportByWidgetRequest(String url, GetReportByWidgetRequestBean request) {
        super(url);
        this.request = request;
    }

    @Override
    public rx.Observable<CommonResponseBean2<PageResponse<ReportItemResponse>>> buildObservable(Retrofit retrofit) {
        // Values are read from the bean at build time in the order the service method declares
        // them, so reordering one side without the other sends fields to the wrong parameters.
        return retrofit.create(PilotApiService.class).getReportEquipWorkReport(request.getUserID(),request.getWidgetID(),request.getReportCycle(),request.getStartDate(),request.getEndDate(),request.getPageIndex(),request.getPageSize());
    }
}
