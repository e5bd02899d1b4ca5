/*
 * Sends a whole GroupStrategyBean to sendGroupControlCmd and receives a ControlResultBean; it is
 * the same bean type that GroupStrategyRequest fetches.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.ControlResultBean;
import com.garbemex.protocols.bean.response.GroupStrategyBean;

import retrofit2.Retrofit;

public class GroupStrategyControlRequest extends ApiRequest<CommonResponseBean2<ControlResultBean>> {


    /**
     * Passed to the service as one object rather than split into fields, so the service
     * interface's declaration decides how it is encoded.
     */
    private GroupStrategyBean request;

    public GroupStrategyControlRequest(String url, GroupStrategyBean request) {
        super(url);
        this.request = request;
    }

    @Override
    public rx.Observable<CommonResponseBean2<ControlResultBean>> buildObservable(Retrofit retrofit) {
        return retrofit.create(PilotApiService.class).sendGroupControlCmd(request);
    }
}
