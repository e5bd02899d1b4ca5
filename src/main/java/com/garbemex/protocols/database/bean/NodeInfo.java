/*
 * Carries one node record between Android components as a Parcelable, and supplies the values
 * NodeInfoDao stores. writeToParcel and the Parcel constructor, which CREATOR calls, handle the
 * same eight fields in one fixed order, so a Parcel round trip restores every field. toString
 * renders the object as JSON with Gson.
 */
package com.garbemex.protocols.database.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class NodeInfo implements Parcelable {
    private int id;
    private String nodeId;
    private String nodeName;
    private String nodePid;
    private int hasChild;
    private int sortNo;
    private String  nodeDimCode;
    private String extraInfo;

    /**
     * Reads must follow writeToParcel exactly: an int, then nodeId, nodeName, extraInfo and
     * nodePid as strings, then hasChild and sortNo as ints, then nodeDimCode. Moving extraInfo in
     * only one of the two methods would shift every later string by one slot.
     */
    protected NodeInfo(Parcel in) {
        id = in.readInt();
        nodeId = in.readString();
        nodeName = in.readString();
        extraInfo = in.readString();
        nodePid = in.readString();
        hasChild = in.readInt();
        sortNo = in.readInt();
        nodeDimCode = in.readString();
    }

    public static final Creator<NodeInfo> CREATOR = new Creator<NodeInfo>() {
        @Override
        public NodeInfo createFromParcel(Parcel in) {
            return new NodeInfo(in);
        }

        @Override
        public NodeInfo[] newArray(int size) {
            return new NodeInfo[size];
        }
    };

    public void setHasChild(int hasChild){
        this.hasChild = hasChild;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }


    public String getNodeDimCode() {
        return nodeDimCode;
    }

    public int getHasChild(){
        return hasChild;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public int getSortNo() {
        return sortNo;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getNodePid() {
        return nodePid;
    }

    public NodeInfo() {
    }

    /**
     * Only nodeId and nodeName are set from the two strings. The int id, hasChild and sortNo stay
     * 0, and the other strings stay null.
     */
    public NodeInfo(String id, String name) {
        this.nodeId = id;
        this.nodeName = name;
    }

    /**
     * extraInfo is not a parameter and stays null. It is also the one field that NodeInfoDao does
     * not store.
     */
    public NodeInfo(int id, String nodeId, String nodeName, String nodePid, int hasChild, int sortNo, String nodeDimCode) {
        this.id = id;
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.nodePid = nodePid;
        this.hasChild = hasChild;
        this.sortNo = sortNo;
        this.nodeDimCode = nodeDimCode;
    }



    @Override
    public String toString(){
        // Serializes the instance fields by reflection. Under Gson's defaults, null fields such as
        // an unset extraInfo are left out of the JSON.
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(nodeId);
        parcel.writeString(nodeName);
        parcel.writeString(extraInfo);
        parcel.writeString(nodePid);
        parcel.writeInt(hasChild);
        parcel.writeInt(sortNo);
        parcel.writeString(nodeDimCode);
    }
}
