/*
 * Carries one device of an inspection work order through an Android Parcel. It holds the equipment
 * and area identity, inspector and time details, image paths, nullable inspected and normal flags,
 * and a list of per-item InspectWorkOrderDeviceResult entries. writeToParcel and the protected
 * Parcel constructor must walk the fields in the same order, since a Parcel has no field names.
 * Nullable Integer and Boolean fields are written with a leading byte marker so that null survives
 * the round trip, and each result entry is carried by its own Parcelable code.
 */
package com.garbemex.protocols.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class InspectWorkOrderDevice implements Parcelable {
    private int EquipID, Status;
    private String EquipName, EquipTypeName, EquipCode, AreaName;
    private String Description, WorkOrderNo, ExceptionDescription, Inspector, InspectorName, InspectTime, RepairWorkOrderNo;

    /**
     * Boxed so that null can stand for a missing id; the parcel code writes a presence byte before
     * each of them.
     */
    private Integer EquipTypeId, AreaId;
    private List<String> ImageFilePath;
    /**
     * Boxed Booleans with three states (null, true and false), kept through the parcel by a single
     * byte each.
     */
    private Boolean IsInspected, IsNormal;
    private List<InspectWorkOrderDeviceResult> InspectWorkOrderDeviceResults;

    /**
     * The only constructor shown is protected and takes a Parcel, so objects outside this package
     * and its subclasses are made through CREATOR.
     */
    protected InspectWorkOrderDevice(Parcel in) {
        EquipID = in.readInt();
        EquipName = in.readString();
        EquipTypeName = in.readString();
        // A 0 byte means writeToParcel found EquipTypeId null and wrote no int after it; reading
        // the int anyway would shift every following field. Example: EquipTypeId 12 is written as
        // byte 1 then int 12, and is read back as 12.
        if (in.readByte() == 0) {
            EquipTypeId = null;
        } else {
            EquipTypeId = in.readInt();
        }
        EquipCode = in.readString();
        AreaName = in.readString();
        if (in.readByte() == 0) {
            AreaId = null;
        } else {
            AreaId = in.readInt();
        }
        byte tmpIsInspected = in.readByte();
        // Maps the marker back: 0 gives null, 1 gives true, and any other byte, such as the 2
        // written for false, gives false.
        IsInspected = tmpIsInspected == 0 ? null : tmpIsInspected == 1;
        byte tmpIsNormal = in.readByte();
        IsNormal = tmpIsNormal == 0 ? null : tmpIsNormal == 1;
        Description = in.readString();
        WorkOrderNo = in.readString();
        ExceptionDescription = in.readString();
        Inspector = in.readString();
        InspectorName = in.readString();
        InspectTime = in.readString();
        RepairWorkOrderNo = in.readString();
        Status = in.readInt();
        // A fresh list is filled in place by readStringList, so ImageFilePath is never null after
        // this constructor, even when the sender's list held no entries.
        ImageFilePath = new ArrayList<>();
        in.readStringList(ImageFilePath);
        InspectWorkOrderDeviceResults = new ArrayList<>();
        // The InspectWorkOrderDeviceResult class loader is supplied so readList can rebuild each
        // entry from the class name that writeList stored with it.
        in.readList(InspectWorkOrderDeviceResults, InspectWorkOrderDeviceResult.class.getClassLoader());
    }

    public static final Creator<InspectWorkOrderDevice> CREATOR = new Creator<InspectWorkOrderDevice>() {
        @Override
        public InspectWorkOrderDevice createFromParcel(Parcel in) {
            return new InspectWorkOrderDevice(in);
        }

        @Override
        public InspectWorkOrderDevice[] newArray(int size) {
            return new InspectWorkOrderDevice[size];
        }
    };

    public Integer getAreaId() {
        return AreaId;
    }

    public String getAreaName() {
        return AreaName;
    }

    public String getDescription() {
        return Description;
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

    public Integer getEquipTypeId() {
        return EquipTypeId;
    }

    public String getEquipTypeName() {
        return EquipTypeName;
    }

    public String getExceptionDescription() {
        return ExceptionDescription;
    }

    public List<String> getImageFilePath() {
        return ImageFilePath;
    }

    public String getInspectTime() {
        return InspectTime;
    }

    /**
     * Returns the stored list itself, so edits made by the caller change this object's results.
     */
    public List<InspectWorkOrderDeviceResult> getInspectWorkOrderDeviceResult() {
        return InspectWorkOrderDeviceResults;
    }

    public Boolean getInspected() {
        return IsInspected;
    }

    public String getInspector() {
        return Inspector;
    }

    public String getInspectorName() {
        return InspectorName;
    }

    public Boolean getNormal() {
        return IsNormal;
    }

    public String getRepairWorkOrderNo() {
        return RepairWorkOrderNo;
    }

    public int getStatus() {
        return Status;
    }

    public String getWorkOrderNo() {
        return WorkOrderNo;
    }

    public void setAreaId(Integer areaId) {
        AreaId = areaId;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public void setDescription(String description) {
        Description = description;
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

    public void setEquipTypeId(Integer equipTypeId) {
        EquipTypeId = equipTypeId;
    }

    public void setEquipTypeName(String equipTypeName) {
        EquipTypeName = equipTypeName;
    }

    public void setExceptionDescription(String exceptionDescription) {
        ExceptionDescription = exceptionDescription;
    }

    public void setImageFilePath(List<String> imageFilePath) {
        ImageFilePath = imageFilePath;
    }

    public void setInspectTime(String inspectTime) {
        InspectTime = inspectTime;
    }

    public void setInspectWorkOrderDeviceResult(List<InspectWorkOrderDeviceResult> inspectWorkOrderDeviceResults) {
        InspectWorkOrderDeviceResults = inspectWorkOrderDeviceResults;
    }

    public void setInspected(Boolean inspected) {
        IsInspected = inspected;
    }

    public void setInspector(String inspector) {
        Inspector = inspector;
    }

    public void setInspectorName(String inspectorName) {
        InspectorName = inspectorName;
    }

    public void setNormal(Boolean normal) {
        IsNormal = normal;
    }

    public void setRepairWorkOrderNo(String repairWorkOrderNo) {
        RepairWorkOrderNo = repairWorkOrderNo;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setWorkOrderNo(String workOrderNo) {
        WorkOrderNo = workOrderNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format. It must match the constructor field for field, including
     * the presence bytes before EquipTypeId and AreaId.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(EquipID);
        parcel.writeString(EquipName);
        parcel.writeString(EquipTypeName);
        if (EquipTypeId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(EquipTypeId);
        }
        parcel.writeString(EquipCode);
        parcel.writeString(AreaName);
        if (AreaId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(AreaId);
        }
        // nullable Boolean as byte: 0 = null, 1 = true, 2 = false
        parcel.writeByte((byte) (IsInspected == null ? 0 : IsInspected ? 1 : 2));
        parcel.writeByte((byte) (IsNormal == null ? 0 : IsNormal ? 1 : 2));
        parcel.writeString(Description);
        parcel.writeString(WorkOrderNo);
        parcel.writeString(ExceptionDescription);
        parcel.writeString(Inspector);
        parcel.writeString(InspectorName);
        parcel.writeString(InspectTime);
        parcel.writeString(RepairWorkOrderNo);
        parcel.writeInt(Status);
        parcel.writeStringList(ImageFilePath);
        // writeList stores each entry with Parcel.writeValue, which for a Parcelable writes its
        // class name and then calls its writeToParcel.
        parcel.writeList(InspectWorkOrderDeviceResults);
    }
}
