/*
 * Loads a project's node tree from the server, stores each node in the local NodeInfoDatabase and
 * hands the resulting list to a NodeInfoCallback view. fetchNodes concatenates a local source with
 * the remote request. The remote stream is converted by NodeListTransformer and NodeListMapper,
 * which call back into toNodeInfos, and each row is then saved. A filter drops null and empty
 * lists before results reach the view through a ResponseSubscriber and listCallback.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.ResponseSubscriber;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.NodeItemResponse;
import com.garbemex.protocols.callback.NodeInfoCallback;
import com.garbemex.protocols.database.bean.NodeInfo;
import com.garbemex.protocols.database.NodeInfoDatabase;
import com.garbemex.protocols.request.NodeItemRequest;

import java.util.ArrayList;
import java.util.List;

public class NodeListPresenter {
    private final Context context;
    private final String token;
    private final com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean<NodeItemResponse>> listener;
    private final NodeInfoCallback view;
    private final NodeInfoDatabase database;

    public NodeListPresenter(Context context, String token,
                             com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean<NodeItemResponse>> listener,
                             NodeInfoCallback view) {
        // Only the application context is kept, and the database singleton is obtained from it as
        // well.
        this.context = context.getApplicationContext();
        this.token = token;
        this.listener = listener;
        this.view = view;
        this.database = NodeInfoDatabase.getInstance(context.getApplicationContext());
    }

    private ResponseCallback<List<NodeInfo>> listCallback = new ResponseCallback<List<NodeInfo>>() {
        @Override
        public void onSuccess(Object tag, List<NodeInfo> sortedList) {
            view.onNodeInfoLoaded(sortedList);
        }

        @Override
        public void onError(Object tag, NetworkException error) {
            view.onError(error);
        }

        @Override
        public void onCancel(Object tag) {
            view.onStart();
        }
    };

    /**
     * rootId is only sent with the request; projId is both sent and stamped on every NodeInfo
     * built from the response.
     */
    public void fetchNodes(final String projId, String rootId) {
        // Local source only emits null, which the filter below drops.
        rx.Observable<List<NodeInfo>> readLocal = new NodeListSubscriber(new rx.Observable.OnSubscribe<List<NodeInfo>>() {
            @Override
            public void call(rx.Subscriber<? super List<NodeInfo>> subscriber) {
                try {
                    subscriber.onNext(null);
                } catch (Exception e) {
                    subscriber.onError(e);
                }
                subscriber.onCompleted();
            }
        });
        // Rx concat subscribes to remoteData only after localData completes, so the local emission
        // always comes first.
        rx.Observable<List<NodeInfo>> localData = readLocal.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        NodeItemRequest requestBody = new NodeItemRequest(this.token, projId, rootId);
        rx.Observable<List<NodeInfo>> remoteData = ApiClient.getInstance().createObservableWithCache(this.context,
                requestBody, this.listener)
                .compose(new NodeListTransformer(this, projId))
                .map(new rx.functions.Func1<List<NodeInfo>, List<NodeInfo>>() {
                    @Override
                    public List<NodeInfo> call(List<NodeInfo> list) {
                        if (list != null) {
                            // Saving runs on the io scheduler chosen below, before results move to
                            // the main thread. Each node's id is set to the value insertNodeInfo
                            // returns, narrowed to int.
                            saveNodes(list);
                        }
                        return list;
                    }

                    public List<NodeInfo> saveNodes(List<NodeInfo> list) {
                        for (NodeInfo it : list) {
                            long id = database.insertNodeInfo(it);
                            it.setId((int) id);
                        }
                        return list;
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        // Because of this filter, an empty or null remote result produces no onNodeInfoLoaded
        // call.
        rx.Observable.concat(localData, remoteData)
                .filter(new rx.functions.Func1<List<NodeInfo>, Boolean>() {
                    @Override
                    public Boolean call(List<NodeInfo> list) {
                        return list != null && !list.isEmpty();
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<List<NodeInfo>>(this.context.getApplicationContext(), null, this.listCallback));
    }

    /**
     * Returns null rather than an empty list when the response or its data is null; the save step
     * skips null and the filter drops it. Missing fields get defaults: node id and name become the
     * text "null", parent id becomes "0" and sort number 0. The first constructor argument is -1
     * until saveNodes sets the id.
     */
    final List<NodeInfo> toNodeInfos(CommonResponseBean<NodeItemResponse> responseBean, String projId) {
        if (responseBean == null || responseBean.getData() == null) {
            return null;
        }
        List<NodeInfo> list = new ArrayList<>();
        for (NodeItemResponse bean: responseBean.getData()) {
            NodeInfo nodeInfo = new NodeInfo(-1,
                    bean.getNodeID() == null ? "null" : bean.getNodeID().toString(),
                    bean.getNodeName() == null ? "null" : bean.getNodeName(),
                    bean.getParentNodeID() == null ? "0" : bean.getParentNodeID().toString(),
                    bean.getHasChildrenNode() ? 1 : 0,
                    bean.getSortNo() == null ? 0 : bean.getSortNo().intValue(),
                    projId);

            list.add(nodeInfo);
        }
        return list;
    }

    /**
     * Observable subclass used only to reach Observable's protected constructor that takes an
     * OnSubscribe.
     */
    private class NodeListSubscriber extends rx.Observable<List<NodeInfo>> {
        NodeListSubscriber(rx.Observable.OnSubscribe<List<NodeInfo>> func) {
            super(func);
        }
    }
}
