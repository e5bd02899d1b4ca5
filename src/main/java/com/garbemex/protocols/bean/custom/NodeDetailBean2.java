/*
 * Holds the current and MoM lists without a YoY list; NodeDetailBean's second constructor takes
 * one of these and adds the YoY list.
 */
package com.garbemex.protocols.bean.custom;

import com.garbemex.protocols.bean.response.NodeDetailItemResponse;

import java.util.List;

public class NodeDetailBean2 {
    private List<NodeDetailItemResponse> mCurrent;
    private List<NodeDetailItemResponse> mMoM;

    public NodeDetailBean2(List<NodeDetailItemResponse> current, List<NodeDetailItemResponse> MoM) {
        mCurrent = current;
        mMoM = MoM;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of the
     * same reference.
     */
    public List<NodeDetailItemResponse> getCurrent() {
        return mCurrent;
    }

    public List<NodeDetailItemResponse> getMoM() {
        return mMoM;
    }

    public void setCurrent(List<NodeDetailItemResponse> current) {
        mCurrent = current;
    }

    public void setMoM(List<NodeDetailItemResponse> MoM) {
        mMoM = MoM;
    }
}
