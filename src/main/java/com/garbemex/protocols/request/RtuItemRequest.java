/*
 * Requests the server list through getServers with no parameters, typing the reply as a
 * CommonResponseBean of RTUItemResponse.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.RTUItemResponse;

import retrofit2.Retrofit;

public class RtuItemRequest extends ApiRequest<CommonResponseBean<RTUItemResponse>> {

    /**
     * Only the base url is stored; the request carries no other state.
     */
    public RtuItemRequest(String url) {
        super(url);
    }

    @Override
    public rx.Observable<CommonResponseBean<RTUItemResponse>> buildObservable(Retrofit retrofit) {

        return retrofit.create(PilotApiService.class).getServers();
    }
}
