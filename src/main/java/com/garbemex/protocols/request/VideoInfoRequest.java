/*
 * Wraps the parameterless getVideoInfo call. Its result is a bare VideoInfoResponse, not one held
 * in a common response wrapper.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.VideoInfoResponse;

import retrofit2.Retrofit;

public class VideoInfoRequest extends ApiRequest<VideoInfoResponse> {
    public VideoInfoRequest(String s) {
        super(s);
    }

    @Override
    public rx.Observable<VideoInfoResponse> buildObservable(Retrofit retrofit) {
        return retrofit.create(PilotApiService.class).getVideoInfo();
    }
}
