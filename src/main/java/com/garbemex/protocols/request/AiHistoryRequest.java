/*
 * Requests AI history values. The constructor keeps an AIHistoryRequestBean, and buildObservable
 * hands it to getAIHistoryValue on a PilotApiService created from the Retrofit argument, which
 * yields a CommonResponseBean of AIHistoryResponse.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.AIHistoryRequestBean;
import com.garbemex.protocols.bean.response.AIHistoryResponse;
import com.garbemex.protocols.bean.response.CommonResponseBean;

import retrofit2.Retrofit;

public class AiHistoryRequest extends ApiRequest<CommonResponseBean<AIHistoryResponse>> {

    /**
     * If the caller passes null, the null is forwarded unchanged to getAIHistoryValue.
     */
    private AIHistoryRequestBean requestBody = null;
    public AiHistoryRequest(String url, AIHistoryRequestBean body) {
        super(url);
        requestBody = body;
    }

    @Override
    public rx.Observable<CommonResponseBean<AIHistoryResponse>> buildObservable(Retrofit retrofit) {
        return retrofit.create(PilotApiService.class).getAIHistoryValue(requestBody);
    }
}
