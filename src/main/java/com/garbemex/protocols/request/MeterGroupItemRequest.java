/*
 * Requests one meter group by its id. The constructor keeps the group id string, and
 * buildObservable passes it to getMeterGroup, which yields a CommonResponseBean of
 * MeterGroupItemResponse.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.MeterGroupItemResponse;

import retrofit2.Retrofit;

public class MeterGroupItemRequest extends ApiRequest<CommonResponseBean<MeterGroupItemResponse>> {
    private String groupId;

    public MeterGroupItemRequest(String suffix, String groupId) {
        super(suffix);
        this.groupId = groupId;
    }

    @Override
    public rx.Observable<CommonResponseBean<MeterGroupItemResponse>> buildObservable(Retrofit retrofit) {
        // The id is forwarded exactly as given, including null.
        return retrofit.create(PilotApiService.class).getMeterGroup(groupId);
    }
}
