/*
 * Merges two node-count responses into one list of HomePageNodeCountBean rows. Each row carries a
 * node, a measurand, a value from the previous response and a value from the current one. call
 * picks which response drives the rows. When both have data, getPaired finds each previous item's
 * counterpart in the current list. The result is null only when neither response has data.
 */
package com.garbemex.protocols.bean.func;

import com.garbemex.network.mapper.ParamMapper;
import com.garbemex.protocols.bean.custom.HomePageNodeCountBean;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.NodeCountInfoResponseBean;

import java.util.ArrayList;
import java.util.List;

public class HomePageNodeCountFunc implements ParamMapper<CommonResponseBean<NodeCountInfoResponseBean>, CommonResponseBean<NodeCountInfoResponseBean>, List<HomePageNodeCountBean>> {

    /**
     * Linear search of target for the first item whose cube is equal and whose measurand and node
     * match numerically; comparing intValue and longValue lets different Number boxes match, such
     * as Integer 5 and Long 5. Returns null for a null or empty target or when nothing matches.
     */
    private NodeCountInfoResponseBean getPaired(NodeCountInfoResponseBean cur, List<NodeCountInfoResponseBean> target) {
        if (target != null && !target.isEmpty()) {
            for (NodeCountInfoResponseBean item : target) {
                if (cur.getCube().equals(item.getCube()) && cur.getMeasurand().intValue() == item.getMeasurand().intValue()
                        && cur.getNode().longValue() == item.getNode().longValue()) {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public List<HomePageNodeCountBean> call(CommonResponseBean<NodeCountInfoResponseBean> previousReq, CommonResponseBean<NodeCountInfoResponseBean> currentReq) {
        List<HomePageNodeCountBean> data = new ArrayList<>();
        // The previous list drives the rows here, so row order follows it and current items with
        // no previous counterpart get no row.
        if (previousReq != null && previousReq.getData() != null && !(previousReq.getData().isEmpty())) {
            //both results have data: pair each item with its counterpart
            if (currentReq != null && currentReq.getData() != null && !(currentReq.getData().isEmpty())) {
                for (NodeCountInfoResponseBean cur : previousReq.getData()) {
                    NodeCountInfoResponseBean paired = getPaired(cur, currentReq.getData());
                    // Example: previous node 5, measurand 1, value 10 paired with a current value
                    // of 12 gives (5, 1, 10, 12); with no pair the fourth argument is null.
                    data.add(new HomePageNodeCountBean(cur.getNode(), cur.getMeasurand(), cur.getValue(),
                            paired == null ? null : paired.getValue()));
                }
            } else {
                for (NodeCountInfoResponseBean cur : previousReq.getData()) {
                    data.add(new HomePageNodeCountBean(cur.getNode(), cur.getMeasurand(), cur.getValue(), null));
                }
            }
        } else {
            // With no previous data, rows come from the current list and the third argument is
            // null.
            if (currentReq != null && currentReq.getData() != null && !(currentReq.getData().isEmpty())) {
                for (NodeCountInfoResponseBean cur : currentReq.getData()) {
                    data.add(new HomePageNodeCountBean(cur.getNode(), cur.getMeasurand(), null, cur.getValue()));
                }
            } else {
                // Both sides empty gives null, not an empty list.
                return null;
            }
        }
        return data;
    }
}
