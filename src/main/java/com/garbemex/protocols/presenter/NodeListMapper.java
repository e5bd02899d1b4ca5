/*
 * Maps one node list response to NodeInfo rows by calling the presenter's toNodeInfos with the
 * project id held by the transformer that created it; a null response or null data yields null.
 */
package com.garbemex.protocols.presenter;

import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.NodeItemResponse;
import com.garbemex.protocols.database.bean.NodeInfo;

import java.util.List;

class NodeListMapper implements rx.functions.Func1<CommonResponseBean<NodeItemResponse>, List<NodeInfo>> {
    final NodeListTransformer transformer;

    NodeListMapper(NodeListTransformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public List<NodeInfo> call(CommonResponseBean<NodeItemResponse> responseBean) {
        return this.transformer.presenter.toNodeInfos(responseBean,
                this.transformer.projectId);
    }
}
