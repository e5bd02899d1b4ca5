/*
 * Turns a GetRecordRequestBean into the five positional arguments of getRecordList: meter id,
 * start date, end date, page index and page size. It expects one page of RecordResponse inside
 * CommonResponseBean2.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.GetRecordRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.PageResponse;
import com.garbemex.protocols.bean.response.RecordResponse;

import retrofit2.Retrofit;

public class GetRecordRequest extends ApiRequest<CommonResponseBean2<PageResponse<RecordResponse>>> {
    GetRecordRequestBean request;

    public GetRecordRequest(String url, GetRecordRequestBean request) {
        super(url);
        this.request = request;
    }

    @Override
    public rx.Observable<CommonResponseBean2<PageResponse<RecordResponse>>> buildObservable(Retrofit retrofit) {
        // The argument order must match getRecordList exactly; swapping start and end date, or
        // page index and page size, would still compile if their types match. The bean's values
        // are read at build time.
        return retrofit.create(PilotApiService.class).getRecordList(request.getMeterID(), request.getStartDate(), request.getEndDate(), request.getPageIndex(), request.getPageSize());
    }
}
