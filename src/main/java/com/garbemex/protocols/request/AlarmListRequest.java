/*
 * Fetches one page of alarm events. The constructor takes the time range, paging and status
 * values, and buildObservable sends them to getACCAlarmEvents together with two fixed sort
 * settings, in the order startTime, endTime, pageNum, pageSize, status, sortField, sortDesc.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.ACCAlaramWrap;
import com.garbemex.protocols.bean.response.CommonResponseBean2;

import retrofit2.Retrofit;

public class AlarmListRequest extends ApiRequest<CommonResponseBean2<ACCAlaramWrap>> {
    private String startTime;

    private String endTime;

    private int pageNum;

    private int pageSize;

    /**
     * This is a Boolean object, so callers may pass null as well as true or false. The value is
     * forwarded as given.
     */
    private Boolean status;

    /**
     * No constructor or setter changes this field or sortDesc, so every request sorts on
     * OccurrenceTime with sortDesc false.
     */
    private String sortField = "OccurrenceTime";

    private Boolean sortDesc = false;

    public AlarmListRequest(String url, String startTime, String endTime, int pageNum, int pageSize, Boolean status) {

        super(url);
        this.startTime = startTime;
        this.endTime = endTime;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.status = status;
    }

    @Override
    public rx.Observable<CommonResponseBean2<ACCAlaramWrap>> buildObservable(Retrofit retrofit) {
        return retrofit.create(PilotApiService.class).getACCAlarmEvents(startTime, endTime, pageNum, pageSize, status, sortField, sortDesc);
    }

    public int getPageSize() {
        return pageSize;
    }
}
