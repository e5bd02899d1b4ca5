/*
 * Fetches a page of meter status. It shares the getMeterPaging endpoint and result type with
 * MeterSearchPagingRequest but fills different argument slots.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.MeterPagingWrapResponse;

import retrofit2.Retrofit;

/**
 * 计量点状态分页列表
 */
public class MeterStatusPagingRequest extends ApiRequest<CommonResponseBean2<MeterPagingWrapResponse>> {
    private int pageNum;
    private int pageSize;
    private int projectId;
    private String keyword;
    private Boolean online;

    public MeterStatusPagingRequest(String url, int pageNum, int pageSize, int projectId, String search, Boolean online) {
        super(url);
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.projectId = projectId;
        // Unlike MeterSearchPagingRequest, an empty search string is kept as "" and not turned
        // into null.
        this.keyword = search;
        this.online = online;
    }

    @Override
    public rx.Observable<CommonResponseBean2<MeterPagingWrapResponse>> buildObservable(Retrofit retrofit) {
        // Here online goes in the sixth slot, and the fifth and seventh slots are null. Search
        // paging sends online fifth and its group id seventh.
        return retrofit.create(PilotApiService.class).getMeterPaging(pageNum, pageSize, projectId, keyword, null, online, null);
    }
}
