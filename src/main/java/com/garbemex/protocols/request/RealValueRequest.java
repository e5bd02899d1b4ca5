/*
 * Fetches current values for a list of ids from one of three range endpoints, picked by the type
 * given at construction; each branch passes the same id list and yields a RealValueResponse
 * wrapper.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.RealValueResponse;

import java.util.List;

import retrofit2.Retrofit;

public class RealValueRequest extends ApiRequest<CommonResponseBean<RealValueResponse>> {
    /**
     * Shared by all three branches and sent as it is.
     */
    private List<Integer> ids;
    /**
     * Read on every build, so the endpoint always follows the value set in the constructor.
     */
    private int type;

    public RealValueRequest(String url, List<Integer> pks, int type) {
        super(url);
        this.ids = pks;
        this.type = type;
    }

    @Override
    public rx.Observable<CommonResponseBean<RealValueResponse>> buildObservable(Retrofit retrofit) {
        // 1 selects getAccRange and 2 getAIRange; any other value, including 0 or 3, falls through
        // to getDIRange.
        if (type == 1) {
            return retrofit.create(PilotApiService.class).getAccRange(ids);
        }else if(type == 2){
            return retrofit.create(PilotApiService.class).getAIRange(ids);
        }else{
            return retrofit.create(PilotApiService.class).getDIRange(ids);
        }
    }
}
