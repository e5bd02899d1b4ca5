/*
 * Sends a TokenRequestBean to requestToken and receives a TokenResponse directly, without the
 * CommonResponseBean wrapper most other requests here use.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.TokenRequestBean;
import com.garbemex.protocols.bean.response.TokenResponse;

import retrofit2.Retrofit;

public class TokenRequest extends ApiRequest<TokenResponse> {
    /**
     * Passed as one object; the service interface's declaration decides how it is encoded.
     */
    private TokenRequestBean request;

    public TokenRequest(String url, TokenRequestBean request) {
        super(url);
        this.request = request;
    }

    @Override
    public rx.Observable<TokenResponse> buildObservable(Retrofit retrofit) {
        return retrofit.create(PilotApiService.class).requestToken(request);
    }
}
