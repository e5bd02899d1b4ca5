/*
 * Sends a list of numbers to getServerStatusRange and gets back RTUStateItemResponse data; the
 * list is passed as it is, unlike MeterValueRequest, which first joins its values into a string.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.RTUStateItemResponse;

import java.util.List;

import retrofit2.Retrofit;

public class RtuStateItemRequest extends ApiRequest<CommonResponseBean<RTUStateItemResponse>> {

    /**
     * Stays null until setValues is called, and if it is never called, null is what
     * buildObservable passes to the service.
     */
    private List<Number> values;

    public RtuStateItemRequest(String url) {
        super(url);
    }

    @Override
    public rx.Observable<CommonResponseBean<RTUStateItemResponse>> buildObservable(Retrofit retrofit) {

        return retrofit.create(PilotApiService.class).getServerStatusRange(values);
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setValues(List<Number> pks) {
        this.values = pks;
    }
}
