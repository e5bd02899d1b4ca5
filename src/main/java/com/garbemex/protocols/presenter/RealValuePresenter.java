/*
 * Fetches values for up to three id lists and passes the merged data to a RealValueCallback view.
 * fetchRealValues builds one RealValueRequest for each non-empty list. It sends them through
 * ApiClient.subscribeZipList with a combiner that appends one response's data to another's. The
 * single callback then reports success, error or cancel.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.RealValueResponse;
import com.garbemex.protocols.callback.RealValueCallback;
import com.garbemex.protocols.request.RealValueRequest;

import java.util.ArrayList;
import java.util.List;

public class RealValuePresenter {
    private final Context context;
    private final String token;
    private final com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean<RealValueResponse>> listener;
    private final RealValueCallback view;

    public RealValuePresenter(Context context, String token,
                              com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean<RealValueResponse>> listener,
                              RealValueCallback view) {
        this.context = context;
        this.listener = listener;
        this.view = view;
        this.token = token;
    }

    /**
     * Success passes only the data; errors carry an empty message, and cancellation is reported as
     * onStart rather than onFinish.
     */
    private ResponseCallback<CommonResponseBean<RealValueResponse>> callback =
            new ResponseCallback<CommonResponseBean<RealValueResponse>>() {
        @Override
        public void onSuccess(Object tag, CommonResponseBean<RealValueResponse> responseBean) {
            view.onRealValueLoaded(responseBean.getData());
        }

        @Override
        public void onError(Object tag, NetworkException error) {
            view.onFailure("", error);
        }

        @Override
        public void onCancel(Object tag) {
            view.onStart();
        }
    };

    /**
     * Each non-empty list becomes one RealValueRequest, with 1, 2 and 3 passed for ids, ids2 and
     * historyIds. Null or empty lists are skipped. If all three are skipped, subscribeZipList still
     * receives an empty request list.
     */
    public void fetchRealValues(List<Integer> ids, List<Integer> ids2, List<Integer> historyIds) {
        // Requests are added in the order ids, ids2, historyIds, so the list holds zero to three
        // entries.
        List requests = new ArrayList<>();
        if (ids != null && !ids.isEmpty()) {
            requests.add(new RealValueRequest(this.token, ids, 1));
        }
        if (ids2 != null && !ids2.isEmpty()) {
            requests.add(new RealValueRequest(this.token, ids2, 2));
        }
        if (historyIds != null && !historyIds.isEmpty()) {
            requests.add(new RealValueRequest(this.token, historyIds, 3));
        }
        ApiClient.getInstance().subscribeZipList(this.context, requests, new rx.functions.Func2<CommonResponseBean<RealValueResponse>, CommonResponseBean<RealValueResponse>, CommonResponseBean<RealValueResponse>>() {
            @Override
            public CommonResponseBean<RealValueResponse> call(CommonResponseBean<RealValueResponse> first, CommonResponseBean<RealValueResponse> second) {
                // Mutates first by appending second's data and returns it, so data from each
                // combined response ends up in one list; getData() of both must be non-null.
                first.getData().addAll(second.getData());
                return first;
            }
        }, this.callback, this.listener);
    }
}
