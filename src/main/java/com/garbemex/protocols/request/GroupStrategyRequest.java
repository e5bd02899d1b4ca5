/*
 * Fetches a GroupStrategyBean through getGetStrategyMeasurand, passing no arguments beyond the
 * base url; it is the same type that GroupStrategyControlRequest sends.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.GroupStrategyBean;

import retrofit2.Retrofit;

public class GroupStrategyRequest extends ApiRequest<CommonResponseBean<GroupStrategyBean>> {


    public GroupStrategyRequest(String url) {
        super(url);
    }

    @Override
    public rx.Observable<CommonResponseBean<GroupStrategyBean>> buildObservable(Retrofit retrofit) {
        // Takes no parameters, so every build issues an identical call.
        return retrofit.create(PilotApiService.class).getGetStrategyMeasurand();

    }
}
