/*
 * Describes one node in a tree: its ID, name, parent ID, sort number and whether it has children,
 * and is a Parcelable so it can cross Android component boundaries. writeToParcel and the
 * protected Parcel constructor must stay in step, writing and reading the five fields in the same
 * order. CREATOR calls that constructor whenever an object is rebuilt.
 */
package com.garbemex.protocols.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 返回的node节点对象
 */
public class NodeItemResponse implements Parcelable {

    /**
     * NodeID
     */
    private Number NodeID;
    /**
     * NodeName
     */
    private String NodeName;
    /**
     * ParentNodeID
     */
    private Number ParentNodeID;
    /**
     * SortNo
     */
    private Number SortNo;
    /**
     * HasChildrenNode
     */
    private Boolean HasChildrenNode;


    /**
     * Leaves every field null until the setters fill it.
     */
    public NodeItemResponse() {
        super();
    }

    public Boolean getHasChildrenNode() {
        return HasChildrenNode;
    }

    public Number getNodeID() {
        return NodeID;
    }

    public String getNodeName() {
        return NodeName;
    }

    public Number getParentNodeID() {
        return ParentNodeID;
    }

    public Number getSortNo() {
        return SortNo;
    }

    public void setHasChildrenNode(Boolean hasChildrenNode) {
        HasChildrenNode = hasChildrenNode;
    }

    public void setNodeID(Number nodeID) {
        NodeID = nodeID;
    }

    public void setNodeName(String nodeName) {
        NodeName = nodeName;
    }

    public void setParentNodeID(Number parentNodeID) {
        ParentNodeID = parentNodeID;
    }

    public void setSortNo(Number sortNo) {
        SortNo = sortNo;
    }

    @Override
    public String toString() {
        return "NodeItemResponse{" +
                "NodeID=" + NodeID +
                ", NodeName='" + NodeName + '\'' +
                ", ParentNodeID=" + ParentNodeID +
                ", SortNo=" + SortNo +
                ", HasChildrenNode=" + HasChildrenNode +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Number fields use writeSerializable so their concrete subtype, such as Integer or Long,
        // survives the round trip.
        dest.writeSerializable(this.NodeID);
        dest.writeString(this.NodeName);
        dest.writeSerializable(this.ParentNodeID);
        dest.writeSerializable(this.SortNo);
        // HasChildrenNode is a Boolean object, so writeValue carries null as well as true and
        // false; a single byte flag would lose the null case.
        dest.writeValue(this.HasChildrenNode);
    }

    /**
     * Reads in the same order as writeToParcel; changing one without the other shifts every later
     * field.
     */
    protected NodeItemResponse(Parcel in) {
        this.NodeID = (Number) in.readSerializable();
        this.NodeName = in.readString();
        this.ParentNodeID = (Number) in.readSerializable();
        this.SortNo = (Number) in.readSerializable();
        this.HasChildrenNode = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<NodeItemResponse> CREATOR = new Parcelable.Creator<NodeItemResponse>() {
        @Override
        public NodeItemResponse createFromParcel(Parcel source) {
            return new NodeItemResponse(source);
        }

        @Override
        public NodeItemResponse[] newArray(int size) {
            return new NodeItemResponse[size];
        }
    };
}
