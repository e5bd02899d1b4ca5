package com.garbemex.protocols.presenter;

import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.NodeItemResponse;
import com.garbemex.protocols.database.bean.NodeInfo;

import java.util.List;

/**
 * Carries the presenter and the project id, so each server response is mapped with the project it
 * was requested for.
 */
class NodeListTransformer implements h.d_2.c_2<CommonResponseBean<NodeItemResponse>, List<NodeInfo>> {
    final NodeListPresenter presenter;
    final String projectId;

    NodeListTransformer(NodeListPresenter presenter, String projectId) {
        this.presenter = presenter;
        this.projectId = projectId;
    }

    @Override
    public h.d_2<List<NodeInfo>> call(h.d_2<CommonResponseBean<NodeItemResponse>> source) {
        // Each response is mapped by NodeListMapper, which calls presenter.toNodeInfos.
        return source.q(new NodeListMapper(this));
    }
}
