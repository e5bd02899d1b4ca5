/*
 * Wraps the parameterless getACCInfos call. The url goes to the ApiRequest superclass, and
 * buildObservable obtains a PilotApiService from the given Retrofit and returns that endpoint's
 * observable of CommonResponseBean with ACCInfoBean.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.ACCInfoBean;
import com.garbemex.protocols.bean.response.CommonResponseBean;

import retrofit2.Retrofit;

public class AccInfoRequest extends ApiRequest<CommonResponseBean<ACCInfoBean>> {
    public AccInfoRequest(String url) {
        super(url);
    }

    @Override
    public rx.Observable<CommonResponseBean<ACCInfoBean>> buildObservable(Retrofit retrofit) {
        return retrofit.create(PilotApiService.class).getACCInfos();
    }
}
