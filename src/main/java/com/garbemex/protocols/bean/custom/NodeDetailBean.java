/*
 * Groups three lists of NodeDetailItemResponse: current, MoM and YoY. It can be built from all
 * three lists directly or from a NodeDetailBean2 plus a YoY list.
 */
package com.garbemex.protocols.bean.custom;

import com.garbemex.protocols.bean.response.NodeDetailItemResponse;

import java.util.List;

public class NodeDetailBean {
    private List<NodeDetailItemResponse> mCurrent;
    private List<NodeDetailItemResponse> mMoM;
    private List<NodeDetailItemResponse> mYoY;

    public NodeDetailBean(List<NodeDetailItemResponse> current, List<NodeDetailItemResponse> MoM,
                          List<NodeDetailItemResponse> YoY) {
        mCurrent = current;
        mMoM = MoM;
        mYoY = YoY;
    }

    public List<NodeDetailItemResponse> getCurrent() {
        return mCurrent;
    }

    public List<NodeDetailItemResponse> getMoM() {
        return mMoM;
    }

    public List<NodeDetailItemResponse> getYoY() {
        return mYoY;
    }

    public void setCurrent(List<NodeDetailItemResponse> current) {
        mCurrent = current;
    }

    public void setMoM(List<NodeDetailItemResponse> MoM) {
        mMoM = MoM;
    }

    public void setYoY(List<NodeDetailItemResponse> YoY) {
        mYoY = YoY;
    }

    /**
     * Copies the list references from bean, not the elements, so both objects share the same
     * lists. When bean is null, mCurrent and mMoM stay null and only mYoY is set.
     */
    public NodeDetailBean(NodeDetailBean2 bean,
                          List<NodeDetailItemResponse> YoY) {
        if(bean != null) {
            mCurrent = bean.getCurrent();
            mMoM = bean.getMoM();
        }
        mYoY = YoY;
    }
}
