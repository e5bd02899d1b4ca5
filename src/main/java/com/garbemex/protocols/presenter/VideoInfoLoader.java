/*
 * Requests the video information for a station and passes it to a VideoInfoCallback.
 * fetchVideoInfo sends a VideoInfoRequest through ApiClient.subscribeWithCache. networkCallback
 * turns a cancel into onFinish, an error into onFailure with an empty reason and the exception,
 * and a result into onVideoInfoLoaded.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.VideoInfoResponse;
import com.garbemex.protocols.callback.VideoInfoCallback;
import com.garbemex.protocols.request.VideoInfoRequest;
import com.trello.rxlifecycle.LifecycleTransformer;

public class VideoInfoLoader {

    private final Context context;
    private final String stationId;
    private final VideoInfoCallback view;
    private final LifecycleTransformer<VideoInfoResponse> resultCallback;

    /**
     * The response is not wrapped in a common bean, so the transformer and the callback work
     * directly on VideoInfoResponse.
     */
    public VideoInfoLoader(Context context, String stationId, LifecycleTransformer<VideoInfoResponse> resultCallback, VideoInfoCallback view) {
        this.context = context;
        this.stationId = stationId;
        this.resultCallback = resultCallback;
        this.view = view;
    }

    public void fetchVideoInfo() {
        ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(), new VideoInfoRequest(stationId), networkCallback, resultCallback);
    }

    private ResponseCallback<VideoInfoResponse> networkCallback = new ResponseCallback<VideoInfoResponse>() {

        @Override
        public void onCancel(Object tag) {
            view.onFinish();
        }

        @Override
        public void onError(Object tag, NetworkException e) {
            view.onFailure("", e);
        }

        @Override
        public void onSuccess(Object tag, VideoInfoResponse response) {
            // A null body becomes the "empty" failure with no exception, so onVideoInfoLoaded
            // never receives null.
            if (response == null) {
                view.onFailure("empty", null);
            } else {
                view.onVideoInfoLoaded(response);
            }
        }
    };
}
