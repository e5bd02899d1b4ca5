/*
 * Searches meters page by page. The constructor normalizes the search text, and buildObservable
 * sends the stored values to getMeterPaging, which yields a CommonResponseBean2 of
 * MeterPagingWrapResponse.
 */
package com.garbemex.protocols.request;

import android.text.TextUtils;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.MeterPagingWrapResponse;

import retrofit2.Retrofit;

public class MeterSearchPagingRequest extends ApiRequest<CommonResponseBean2<MeterPagingWrapResponse>> {
    /**
     * This is a Number, not an int, so a caller can pass null or any numeric type. The same holds
     * for meterGroupId.
     */
    private Number pageNum;
    private int pageSize;
    private int projectId;
    private String keyword;
    private Boolean online;
    private Number meterGroupId;

    public MeterSearchPagingRequest(String url, Number pageNum, int pageSize, int projectId, String search, Boolean online, Number meterGroupId) {
        super(url);
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.projectId = projectId;
        // TextUtils.isEmpty treats null and "" alike, so both become null. An empty search box is
        // therefore never sent as an empty string.
        this.keyword = TextUtils.isEmpty(search) ? null : search;
        this.online = online;
        this.meterGroupId = meterGroupId;
    }

    @Override
    public rx.Observable<CommonResponseBean2<MeterPagingWrapResponse>> buildObservable(Retrofit retrofit) {
        // Fills the fifth slot with online and the sixth with null, the reverse of
        // MeterStatusPagingRequest, and passes meterGroupId last.
        return retrofit.create(PilotApiService.class).getMeterPaging(pageNum, pageSize, projectId, keyword, online, null, meterGroupId);
    }
}
