/*
 * Carries one device of a maintenance work order through an Android Parcel. It holds the equipment
 * identity, begin and end times, a duration split into days, hours and minutes strings, a
 * description, image paths, a finished flag, a status and a list of UpkeepDeviceDetailItem
 * results. writeToParcel defines the byte order, and the protected Parcel constructor reads it
 * back field by field in that order; the field declaration order plays no part in it.
 */
package com.garbemex.protocols.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MaintWorkOrderDevices implements Parcelable {
    /**
     * Days, Hours and Minutes are kept as strings, so any arithmetic on the duration needs parsing
     * first.
     */
    private String WorkOrderNo,  BeginTime, EndTime, Days, Hours, Minutes, Description, EquipCode, EquipName, EquipTypeName;
    private int EquipID, Status;
    private List<String> ImageFilePath;
    /**
     * A plain boolean, so it has no null state and is sent as a single byte.
     */
    private boolean Finished;
    private List<UpkeepDeviceDetailItem> MaintWorkOrderDeviceResults;

    /**
     * Reads in the order writeToParcel writes. WorkOrderNo comes before EquipID here even though
     * the fields are declared the other way round, so moving a line in one method without the
     * other misreads every later field.
     */
    protected MaintWorkOrderDevices(Parcel in) {
        WorkOrderNo = in.readString();
        EquipID = in.readInt();
        BeginTime = in.readString();
        EndTime = in.readString();
        Days = in.readString();
        Hours = in.readString();
        Minutes = in.readString();
        Description = in.readString();
        // createStringArrayList returns a new list built from the parcel, so this field does not
        // share a list object with the sender.
        ImageFilePath = in.createStringArrayList();
        Finished = in.readByte() != 0;
        EquipCode = in.readString();
        EquipName = in.readString();
        EquipTypeName = in.readString();
        Status = in.readInt();
        MaintWorkOrderDeviceResults = new ArrayList<>();
        // getClass() here is MaintWorkOrderDevices, so its class loader is the one readList uses
        // to find each element's class.
        in.readList(MaintWorkOrderDeviceResults, getClass().getClassLoader());
    }

    public static final Creator<MaintWorkOrderDevices> CREATOR = new Creator<MaintWorkOrderDevices>() {
        @Override
        public MaintWorkOrderDevices createFromParcel(Parcel in) {
            return new MaintWorkOrderDevices(in);
        }

        @Override
        public MaintWorkOrderDevices[] newArray(int size) {
            return new MaintWorkOrderDevices[size];
        }
    };

    public String getBeginTime() {
        return BeginTime;
    }

    public String getDays() {
        return Days;
    }

    public String getDescription() {
        return Description;
    }

    public String getEndTime() {
        return EndTime;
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

    public String getEquipTypeName() {
        return EquipTypeName;
    }

    /**
     * getFinished and isFinished both return the same Finished field.
     */
    public boolean getFinished() {
        return Finished;
    }

    public String getHours() {
        return Hours;
    }

    public List<String> getImageFilePath() {
        return ImageFilePath;
    }

    /**
     * Returns the live list, so changes by the caller alter this object.
     */
    public List<UpkeepDeviceDetailItem> getMaintWorkOrderDeviceResults() {
        return MaintWorkOrderDeviceResults;
    }

    public String getMinutes() {
        return Minutes;
    }

    public int getStatus() {
        return Status;
    }

    public String getWorkOrderNo() {
        return WorkOrderNo;
    }

    public boolean isFinished() {
        return Finished;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public void setDays(String days) {
        Days = days;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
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

    public void setEquipTypeName(String equipTypeName) {
        EquipTypeName = equipTypeName;
    }

    public void setFinished(boolean finished) {
        Finished = finished;
    }

    public void setHours(String hours) {
        Hours = hours;
    }

    public void setImageFilePath(List<String> imageFilePath) {
        ImageFilePath = imageFilePath;
    }

    public void setMaintWorkOrderDeviceResults(List<UpkeepDeviceDetailItem> maintWorkOrderDeviceResults) {
        MaintWorkOrderDeviceResults = maintWorkOrderDeviceResults;
    }

    public void setMinutes(String minutes) {
        Minutes = minutes;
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

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(WorkOrderNo);
        parcel.writeInt(EquipID);
        parcel.writeString(BeginTime);
        parcel.writeString(EndTime);
        parcel.writeString(Days);
        parcel.writeString(Hours);
        parcel.writeString(Minutes);
        parcel.writeString(Description);
        parcel.writeStringList(ImageFilePath);
        parcel.writeByte((byte) (Finished ? 1 : 0));
        parcel.writeString(EquipCode);
        parcel.writeString(EquipName);
        parcel.writeString(EquipTypeName);
        parcel.writeInt(Status);
        // writeList writes each element with Parcel.writeValue, so the element type must be one
        // that Parcel can write, such as a Parcelable.
        parcel.writeList(MaintWorkOrderDeviceResults);
    }
}
