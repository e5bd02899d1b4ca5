/*
 * Holds one maintenance check item for a device within a work order: IDs, text fields, a row
 * number and a three-state result. It passes through a Parcel as a Parcelable. Reader and writer
 * handle the fields in the same order, and the three-state IsNormal is packed into one byte on the
 * way out and decoded on the way in.
 */
package com.garbemex.protocols.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class UpkeepDeviceDetailItem implements Parcelable {

    private String WorkOrderNo;
    private int EquipID;
    private int StandardDetailID;
    /**
     * 是否正常 null:未检点 true:正常 false:不正常
     */
    private Boolean IsNormal;

    private String Remark;
    private String MaintScope;
    private String Inspection;
    private int RowNo;

    protected UpkeepDeviceDetailItem(Parcel in) {
        WorkOrderNo = in.readString();
        EquipID = in.readInt();
        StandardDetailID = in.readInt();
        // The byte written by writeToParcel encodes the boxed flag as 0 for null, 1 for true and 2
        // for false.
        byte tmpIsNormal = in.readByte();
        // A byte of 0 restores null and 1 restores true. Any other value becomes false, including
        // the 2 written for false.
        IsNormal = tmpIsNormal == 0 ? null : tmpIsNormal == 1;
        Remark = in.readString();
        MaintScope = in.readString();
        Inspection = in.readString();
        RowNo = in.readInt();
    }

    public static final Creator<UpkeepDeviceDetailItem> CREATOR = new Creator<UpkeepDeviceDetailItem>() {
        @Override
        public UpkeepDeviceDetailItem createFromParcel(Parcel in) {
            return new UpkeepDeviceDetailItem(in);
        }

        @Override
        public UpkeepDeviceDetailItem[] newArray(int size) {
            return new UpkeepDeviceDetailItem[size];
        }
    };

    public int getEquipID() {
        return EquipID;
    }

    public String getInspection() {
        return Inspection;
    }

    public String getMaintScope() {
        return MaintScope;
    }

    /**
     * Can return null, and unboxing the result without a null test throws NullPointerException.
     */
    public Boolean getNormal() {
        return IsNormal;
    }

    public String getRemark() {
        return Remark;
    }

    public int getRowNo() {
        return RowNo;
    }

    public int getStandardDetailID() {
        return StandardDetailID;
    }

    public String getWorkOrderNo() {
        return WorkOrderNo;
    }

    public void setEquipID(int EquipID) {
        this.EquipID = EquipID;
    }

    public void setInspection(String Inspection) {
        this.Inspection = Inspection;
    }

    public void setMaintScope(String MaintScope) {
        this.MaintScope = MaintScope;
    }

    public void setNormal(Boolean Normal) {
        IsNormal = Normal;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public void setRowNo(int RowNo) {
        this.RowNo = RowNo;
    }

    public void setStandardDetailID(int StandardDetailID) {
        this.StandardDetailID = StandardDetailID;
    }

    public void setWorkOrderNo(String WorkOrderNo) {
        this.WorkOrderNo = WorkOrderNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(WorkOrderNo);
        dest.writeInt(EquipID);
        dest.writeInt(StandardDetailID);
        // For example, a null IsNormal writes 0, Boolean.TRUE writes 1 and Boolean.FALSE writes 2.
        // The null test must come first, because unboxing a null IsNormal in the inner conditional
        // would throw.
        dest.writeByte((byte) (IsNormal == null ? 0 : IsNormal ? 1 : 2));
        dest.writeString(Remark);
        dest.writeString(MaintScope);
        dest.writeString(Inspection);
        dest.writeInt(RowNo);
    }
}
