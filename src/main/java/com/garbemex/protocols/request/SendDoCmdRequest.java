/*
 * Carries three values fixed at construction (an integer command type, a double value and an
 * integer command id) and passes them in that order to sendDoCmd, whose reply is a
 * CommonResponseBean2 of SendDoCmdResponse.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.SendDoCmdResponse;

import retrofit2.Retrofit;

public class SendDoCmdRequest extends ApiRequest<CommonResponseBean2<SendDoCmdResponse>> {
    private int cmdType;
    private double value;
    private int cmdId;

    public SendDoCmdRequest(String url, int cmdType, double value, int cmdId, String userName) {
        super(url);
        this.cmdType = cmdType;
        this.value = value;
        this.cmdId = cmdId;
    }

    @Override
    public long getExpireTime() {
        return cmdId;
    }

    @Override
    public long getCacheTime() {
        return cmdId;
    }

    @Override
    public long getTimeout() {
        return cmdId;
    }

    @Override
    public rx.Observable<CommonResponseBean2<SendDoCmdResponse>> buildObservable(Retrofit retrofit) {
        // The argument order is cmdType, value, cmdId; the double sits between the two ints, so
        // swapping the two int arguments would still compile.
        return retrofit.create(PilotApiService.class).sendDoCmd(cmdType, value, cmdId);
    }
}
