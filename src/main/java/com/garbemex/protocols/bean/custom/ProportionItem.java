/*
 * Describes one node's share for a proportion view: node id, name, value and whether the node has
 * children.
 */
package com.garbemex.protocols.bean.custom;

public class ProportionItem {
    private Number mNodeId;
    private String mNodeName;
    private Number mValue;
    private boolean mHasChild;

    public ProportionItem(Number nodeId, String nodeName, Number value, boolean hasChild) {
        mNodeId = nodeId;
        mNodeName = nodeName;
        mValue = value;
        mHasChild = hasChild;
    }

    public Number getNodeId() {
        return mNodeId;
    }

    public String getNodeName() {
        return mNodeName;
    }

    public Number getValue() {
        return mValue;
    }

    /**
     * The name follows bean naming for a boolean property called hasChild.
     */
    public boolean isHasChild() {
        return mHasChild;
    }

    public void setHasChild(boolean hasChild) {
        mHasChild = hasChild;
    }

    public void setNodeId(Number nodeId) {
        mNodeId = nodeId;
    }

    public void setNodeName(String nodeName) {
        mNodeName = nodeName;
    }

    public void setValue(Number value) {
        mValue = value;
    }

    /**
     * Leaves out mHasChild and wraps the node name in single quotes, so a null name prints as
     * 'null'.
     */
    @Override
    public String toString() {
        return "ProportionItem{" +
                "mNodeId=" + mNodeId +
                ", mNodeName='" + mNodeName + '\'' +
                ", mValue=" + mValue +
                '}';
    }
}
