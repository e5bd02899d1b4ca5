package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.GetRecordRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.PageResponse;
import com.garbemex.protocols.bean.response.RecordMeterResponse;

import retrofit2.Retrofit;

public class GetRecordMeterRequest extends ApiRequest<CommonResponseBean2<PageResponse<RecordMeterResponse>>> {
    GetRecordRequestBean request;

    public GetRecordMeterRequest(String url, GetRecordRequestBean request) {
        super(url);
        this.request = request;
    }

    @Override
    public rx.Observable<CommonResponseBean2<PageResponse<RecordMeterResponse>>> buildObservable(Retrofit retrofit) {
        // Arguments are positional and must keep the getRecordMeterList order: keyWord, startDate,
        // endDate, pageIndex, pageSize. A null bean throws NullPointerException when the call is
        // built.
        return retrofit.create(PilotApiService.class).getRecordMeterList(request.getKeyWord(), request.getStartDate(), request.getEndDate(), request.getPageIndex(), request.getPageSize());
    }
}
