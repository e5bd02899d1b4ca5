/*
 * Checks for an app update by sending one fixed JSON message to checkAppUpdate. It returns a bare
 * CheckUpdateResult, not one inside a response wrapper.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.CheckUpdateResult;

import retrofit2.Retrofit;

public class CheckUpdateRequest extends ApiRequest<CheckUpdateResult> {
    /**
     * This constant string is the whole request body, whatever version was given.
     */
    private String messageBody = "{\"MsgType\":1}";
    /**
     * Stored only for getCurrentVersion; buildObservable does not read it.
     */
    private String currentVersion = "";
    public CheckUpdateRequest(String url, String currentVersion){
        super(url);
        this.currentVersion = currentVersion;
    }

    @Override
    public rx.Observable<CheckUpdateResult> buildObservable(Retrofit retrofit) {
        return retrofit.create(PilotApiService.class).checkAppUpdate(messageBody);
    }

    public String getCurrentVersion() {
        return currentVersion;
    }
}
