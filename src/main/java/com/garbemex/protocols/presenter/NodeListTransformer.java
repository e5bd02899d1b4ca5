/*
 * Rx transformer that turns a stream of node list responses into NodeInfo lists by mapping each
 * response through a NodeListMapper; it holds the presenter and project id that the mapper reads
 * back.
 */
package com.garbemex.protocols.presenter;

import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.NodeItemResponse;
import com.garbemex.protocols.database.bean.NodeInfo;

import java.util.List;

class NodeListTransformer implements rx.Observable.Transformer<CommonResponseBean<NodeItemResponse>, List<NodeInfo>> {
    final NodeListPresenter presenter;
    final String projectId;

    NodeListTransformer(NodeListPresenter presenter, String projectId) {
        this.presenter = presenter;
        this.projectId = projectId;
    }

    @Override
    public rx.Observable<List<NodeInfo>> call(rx.Observable<CommonResponseBean<NodeItemResponse>> source) {
        return source.map(new NodeListMapper(this));
    }
}
