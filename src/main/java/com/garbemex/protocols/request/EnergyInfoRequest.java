/*
 * A call to getEnergyTypes that takes no arguments; only the base url is stored, and the reply
 * arrives as a CommonResponseBean of EnergyInfoResponse.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.EnergyInfoResponse;

import retrofit2.Retrofit;

public class EnergyInfoRequest extends ApiRequest<CommonResponseBean<EnergyInfoResponse>> {

    public EnergyInfoRequest(String url) {
        super(url);
    }

    @Override
    public rx.Observable<CommonResponseBean<EnergyInfoResponse>> buildObservable(Retrofit retrofit) {
        // No state feeds this call, so every build produces the same request.
        return retrofit.create(PilotApiService.class).getEnergyTypes();
    }
}
