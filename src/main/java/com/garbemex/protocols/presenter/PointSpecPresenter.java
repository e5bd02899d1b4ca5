/*
 * Fetches point specifications for up to two id lists and passes the merged data to a
 * PointSpecCallback view. fetchPointSpecs builds one PointSpecRequest for each non-empty list. It
 * hands them to ApiClient.subscribeZipList with a combiner that folds the responses into one bean,
 * and the callback then reports success, error or cancel.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.PointSpecResponse;
import com.garbemex.protocols.callback.PointSpecCallback;
import com.garbemex.protocols.request.PointSpecRequest;

import java.util.ArrayList;
import java.util.List;

public class PointSpecPresenter {
    private final Context context;
    private final String token;
    private final com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean<PointSpecResponse>> listener;
    private final PointSpecCallback view;

    public PointSpecPresenter(Context context, String token,
                              com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean<PointSpecResponse>> listener,
                              PointSpecCallback view) {
        this.context = context;
        this.listener = listener;
        this.view = view;
        this.token = token;
    }

    /**
     * Success passes only the merged data; errors carry an empty message, and cancellation is
     * reported as onFinish.
     */
    private ResponseCallback<CommonResponseBean<PointSpecResponse>> callback =
            new ResponseCallback<CommonResponseBean<PointSpecResponse>>() {
        @Override
        public void onSuccess(Object tag, CommonResponseBean<PointSpecResponse> responseBean) {
            view.onPointSpecLoaded(responseBean.getData());
        }

        @Override
        public void onError(Object tag, NetworkException error) {
            view.onFailure("", error);
        }

        @Override
        public void onCancel(Object tag) {
            view.onFinish();
        }
    };

    /**
     * Each non-empty list becomes its own PointSpecRequest, with 2 passed for ids and 4 for
     * stateIds. If both lists are null or empty, subscribeZipList still receives an empty request
     * list.
     */
    public void fetchPointSpecs(List<Integer> ids, List<Integer> stateIds) {
        // Holds zero, one or two requests, added in the order ids then stateIds.
        List requests = new ArrayList<>();
        if (ids != null && !ids.isEmpty()) {
            PointSpecRequest requestBody = new PointSpecRequest(this.token, ids, 2);
            requests.add(requestBody);
        }
        if (stateIds != null && !stateIds.isEmpty()) {
            PointSpecRequest stateRequestBody = new PointSpecRequest(this.token, stateIds, 4);
            requests.add(stateRequestBody);
        }
        // The combiner's input and output types match the callback and transformer, which receive
        // the combined bean.
        ApiClient.getInstance().subscribeZipList(this.context, requests, new rx.functions.Func2<CommonResponseBean<PointSpecResponse>, CommonResponseBean<PointSpecResponse>, CommonResponseBean<PointSpecResponse>>() {
            @Override
            public CommonResponseBean<PointSpecResponse> call(CommonResponseBean<PointSpecResponse> first, CommonResponseBean<PointSpecResponse> second) {
                // Appends second's data to first's list in place and returns first, so the merged
                // bean is the first response object; both getData() results must be non-null.
                first.getData().addAll(second.getData());
                return first;
            }
        }, this.callback, this.listener);
    }
}
