/*
 * Fetches point specifications for a list of ids, choosing one of four service endpoints by the
 * integer type given at construction. All four take the same id list and return the same
 * PointSpecResponse wrapper, so callers get one result type whatever the branch.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.PointSpecResponse;

import java.util.List;

import retrofit2.Retrofit;

public class PointSpecRequest extends ApiRequest<CommonResponseBean<PointSpecResponse>> {
    /**
     * Passed unchanged to whichever endpoint is chosen.
     */
    private List<Integer> ids;
    /**
     * Fixed at construction; the endpoint is chosen again from this value on each buildObservable
     * call.
     */
    private int type;

    public PointSpecRequest(String url, List<Integer> pks, int type) {
        super(url);
        this.ids = pks;
        this.type = type;
    }

    @Override
    public rx.Observable<CommonResponseBean<PointSpecResponse>> buildObservable(Retrofit retrofit) {
        // 2 selects getAISpec, 3 getDISpec and 4 getAOSpec; any other value, including 0, 1 or a
        // negative, falls through to getDOSpec.
        if (type == 2) {
            return retrofit.create(PilotApiService.class).getAISpec(ids);
        }else if(type == 3) {
            return retrofit.create(PilotApiService.class).getDISpec(ids);
        }else if(type == 4){
            return retrofit.create(PilotApiService.class).getAOSpec(ids);
        }else{
            return retrofit.create(PilotApiService.class).getDOSpec(ids);
        }
    }
}
