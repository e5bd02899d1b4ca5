/*
 * Represents one piece of equipment: IDs and names for the equipment, its type, department and
 * area, plus status, measuring device, order number, a repair-object flag and a map of extra
 * fields. It can be built from a RepairObjectBean, from a loose key-value map whose known keys
 * fill the typed fields, or empty. It can cross a Parcel, and toString serializes it to JSON with
 * Gson. Setters change only the typed fields, so they can drift apart from the map entries.
 */
package com.garbemex.protocols.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class EquipBean implements Parcelable {
    private int    EquipID;
    private long   MeasuringDeviceID;
    private int    OrderNo;
    private int    Status;
    private String EquipCode;
    private String EquipName;
    private int    EquipTypeId;
    private int    DepartmentId;
    private int    AreaId;
    private String MeasuringDeviceName;
    private String EquipTypeName;
    private String DepartmentName;
    private String AreaName;
    private String StatusName;
    /**
     * After the map constructor this holds every input entry, including those also copied into
     * typed fields. After the RepairObjectBean and no-argument constructors it stays null.
     */
    private HashMap<String, Object> DynamicField;
    private boolean                 IsRepairObject;

    /**
     * Copies only the ID, name, type ID and type name. Every other field keeps its default of 0,
     * null or false, and a null argument throws NullPointerException at the first getter.
     */
    public EquipBean(RepairObjectBean repairObjectBean) {
        EquipID = repairObjectBean.getID();
        EquipName = repairObjectBean.getName();
        EquipTypeId = repairObjectBean.getEquipTypeId();
        EquipTypeName = repairObjectBean.getEquipTypeName();
    }

    public int getAreaId() {
        return AreaId;
    }

    public String getAreaName() {
        return AreaName;
    }

    public int getDepartmentId() {
        return DepartmentId;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public HashMap<String, Object> getDynamicField() {
        return DynamicField;
    }

    public String getEquipCode() {
        return EquipCode;
    }

    public int getEquipID() {
        return EquipID;
    }

    public String getEquipName() {
        return EquipName;
    }

    public int getEquipTypeId() {
        return EquipTypeId;
    }

    public String getEquipTypeName() {
        return EquipTypeName;
    }

    public long getMeasuringDeviceID() {
        return MeasuringDeviceID;
    }

    public String getMeasuringDeviceName() {
        return MeasuringDeviceName;
    }

    public int getOrderNo() {
        return OrderNo;
    }

    public int getStatus() {
        return Status;
    }

    public String getStatusName() {
        return StatusName;
    }

    public boolean isRepairObject() {
        return IsRepairObject;
    }

    public void setAreaId(int areaId) {
        AreaId = areaId;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public void setDepartmentId(int departmentId) {
        DepartmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public void setDynamicField(HashMap<String, Object> dynamicField) {
        DynamicField = dynamicField;
    }

    public void setEquipCode(String equipCode) {
        EquipCode = equipCode;
    }

    public void setEquipID(int equipID) {
        EquipID = equipID;
    }

    public void setEquipName(String equipName) {
        EquipName = equipName;
    }

    public void setEquipTypeId(int equipTypeId) {
        EquipTypeId = equipTypeId;
    }

    public void setEquipTypeName(String equipTypeName) {
        EquipTypeName = equipTypeName;
    }

    public void setMeasuringDeviceID(long measuringDeviceID) {
        MeasuringDeviceID = measuringDeviceID;
    }

    public void setMeasuringDeviceName(String measuringDeviceName) {
        MeasuringDeviceName = measuringDeviceName;
    }

    public void setOrderNo(int orderNo) {
        OrderNo = orderNo;
    }

    public void setRepairObject(boolean repairObject) {
        IsRepairObject = repairObject;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    @Override
    public String toString() {
        // Builds a new Gson for each call and serializes every field, including the DynamicField
        // map.
        return new Gson().toJson(this);
    }

    /**
     * Copies the caller's map into a new HashMap, so later changes to the caller's map itself do
     * not affect this bean. A null map throws NullPointerException.
     */
    public EquipBean(Map<String, Object> map) {
        super();
        DynamicField = new HashMap<>(map);
        // Numeric fields are taken only when the value is a Number. A Double 12.9 becomes 12
        // through intValue, and a string "12" is ignored, so EquipID stays 0. Because instanceof
        // is false for null, requireNonNull cannot fail here.
        if (DynamicField.get("EquipID") instanceof Number) {
            EquipID = Objects.requireNonNull((Number) DynamicField.get("EquipID")).intValue();
        }
        if (DynamicField.get("EquipName") != null) {
            // Any non-null value is converted through its toString, so a Number 5.0 stored under
            // this key becomes the string "5.0".
            EquipName = Objects.toString(DynamicField.get("EquipName"), "");
        }
        if (DynamicField.get("StatusName") != null) {
            StatusName = Objects.toString(DynamicField.get("StatusName"), "");
        }
        if (DynamicField.get("EquipCode") != null) {
            EquipCode = Objects.toString(DynamicField.get("EquipCode"), "");
        }
        if (DynamicField.get("EquipTypeName") != null) {
            EquipTypeName = Objects.toString(DynamicField.get("EquipTypeName"), "");
        }
        if (DynamicField.get("EquipTypeId") instanceof Number) {
            EquipTypeId = Objects.requireNonNull((Number) DynamicField.get("EquipTypeId")).intValue();
        }
        if (DynamicField.get("DepartmentName") != null) {
            DepartmentName = Objects.toString(DynamicField.get("DepartmentName"), "");
        }
        if (DynamicField.get("DepartmentId") instanceof Number) {
            DepartmentId = Objects.requireNonNull((Number) DynamicField.get("DepartmentId")).intValue();
        }
        if (DynamicField.get("AreaName") != null) {
            AreaName = Objects.toString(DynamicField.get("AreaName"), "");
        }
        if (DynamicField.get("AreaId") instanceof Number) {
            AreaId = Objects.requireNonNull((Number) DynamicField.get("AreaId")).intValue();
        }
    }

    public EquipBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in a fixed order and with fixed types; note that MeasuringDeviceID is a
        // long. The Parcel constructor must read the same sequence.
        dest.writeInt(this.EquipID);
        dest.writeLong(this.MeasuringDeviceID);
        dest.writeInt(this.OrderNo);
        dest.writeInt(this.Status);
        dest.writeString(this.EquipCode);
        dest.writeString(this.EquipName);
        dest.writeInt(this.EquipTypeId);
        dest.writeInt(this.DepartmentId);
        dest.writeInt(this.AreaId);
        dest.writeString(this.MeasuringDeviceName);
        dest.writeString(this.EquipTypeName);
        dest.writeString(this.DepartmentName);
        dest.writeString(this.AreaName);
        dest.writeString(this.StatusName);
        // Every map value must be a type a Parcel can write. Otherwise writing fails at runtime.
        dest.writeMap(this.DynamicField);
        // The boolean travels as one byte, 1 or 0, and is read back as true for any non-zero byte.
        dest.writeByte(this.IsRepairObject ? (byte) 1 : (byte) 0);
    }

    protected EquipBean(Parcel in) {
        this.EquipID = in.readInt();
        this.MeasuringDeviceID = in.readLong();
        this.OrderNo = in.readInt();
        this.Status = in.readInt();
        this.EquipCode = in.readString();
        this.EquipName = in.readString();
        this.EquipTypeId = in.readInt();
        this.DepartmentId = in.readInt();
        this.AreaId = in.readInt();
        this.MeasuringDeviceName = in.readString();
        this.EquipTypeName = in.readString();
        this.DepartmentName = in.readString();
        this.AreaName = in.readString();
        this.StatusName = in.readString();
        // Reads the map back using HashMap's class loader to resolve the types of its values.
        this.DynamicField = in.readHashMap(HashMap.class.getClassLoader());
        this.IsRepairObject = in.readByte() != 0;
    }

    /**
     * Android rebuilds instances through this static CREATOR, which delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<EquipBean> CREATOR = new Parcelable.Creator<EquipBean>() {
        @Override
        public EquipBean createFromParcel(Parcel source) {
            return new EquipBean(source);
        }

        @Override
        public EquipBean[] newArray(int size) {
            return new EquipBean[size];
        }
    };
}
