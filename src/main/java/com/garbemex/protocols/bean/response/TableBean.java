/*
 * Holds a table's dime, type, title and parent node ID as strings, plus a list of
 * ConfigurationResponseBean.KeyBean, and passes between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because a
 * Parcel is read back by position.
 */
package com.garbemex.protocols.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TableBean implements Parcelable {
    private String dime;
    private String tableType;
    private String title;
    private String parentNodeId;
    private List<ConfigurationResponseBean.KeyBean> keys;

    public String getDime() {
        return dime;
    }

    public List<ConfigurationResponseBean.KeyBean> getKeys() {
        return keys;
    }

    public String getParentNodeId() {
        return parentNodeId;
    }

    public String getTableType() {
        return tableType;
    }

    public String getTitle() {
        return title;
    }

    public void setDime(String dime) {
        this.dime = dime;
    }

    public void setKeys(List<ConfigurationResponseBean.KeyBean> keys) {
        this.keys = keys;
    }

    public void setParentNodeId(String parentNodeId) {
        this.parentNodeId = parentNodeId;
    }

    public void setTableType(String tableType) {
        this.tableType = tableType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dime);
        dest.writeString(this.tableType);
        dest.writeString(this.title);
        dest.writeString(this.parentNodeId);
        // writeTypedList requires KeyBean to be Parcelable. The list is read back with
        // KeyBean.CREATOR, so the element type must match on both sides.
        dest.writeTypedList(this.keys);
    }

    public TableBean() {
    }

    /**
     * Reads the strings back in the order dime, tableType, title, parentNodeId, exactly as
     * writeToParcel wrote them. Reordering either side would shift values into the wrong fields.
     */
    protected TableBean(Parcel in) {
        this.dime = in.readString();
        this.tableType = in.readString();
        this.title = in.readString();
        this.parentNodeId = in.readString();
        this.keys = in.createTypedArrayList(ConfigurationResponseBean.KeyBean.CREATOR);
    }

    public static final Creator<TableBean> CREATOR = new Creator<TableBean>() {
        @Override
        public TableBean createFromParcel(Parcel source) {
            return new TableBean(source);
        }

        @Override
        public TableBean[] newArray(int size) {
            return new TableBean[size];
        }
    };
}
