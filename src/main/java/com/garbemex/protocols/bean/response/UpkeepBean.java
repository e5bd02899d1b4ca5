/*
 * Holds one maintenance work order: plan name and dates, team, standard and level names, a status
 * code and its description, device and completion counts, an expiry flag, minutes and a list of
 * per-device entries. It moves between Android components as a Parcelable. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, so any field that is added, removed
 * or reordered must be changed in both places together.
 */
package com.garbemex.protocols.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class UpkeepBean implements Parcelable {

    private String WorkOrderNo;
    private String PlanBeginDate;
    private String PlanEndDate;
    private int MaintPlanID;
    /**
     * Status is an int code kept beside StatusDescription. The two are set separately, and nothing
     * here keeps them consistent.
     */
    private int Status;
    private String FinishedTime;
    private String StatusDescription;
    private String PlanName;
    private String TeamName;
    private String MaintStandardName;
    /**
     * 保养级别名称
     */
    private String MaintLevelName;
    private int ValidPeriod;
    /**
     * CompletionRate is a string and is not computed from FinishedCount and DeviceCount. For 3 of
     * 4 devices finished, it still holds whatever text was set.
     */
    private String CompletionRate;
    private int DeviceCount;
    private int FinishedCount;
    private int FinishedNormalCount;
    private int FinishedUnusualCount;
    /**
     * Expired is a primitive boolean, so it defaults to false and cannot be null, which lets the
     * parcel store it as a single byte.
     */
    private boolean Expired;
    private int Minutes;
    private List<MaintWorkOrderDevices> MaintWorkOrderDevices;

    /**
     * Because this is the only declared constructor, Java adds no no-argument constructor to the
     * class.
     */
    protected UpkeepBean(Parcel in) {
        WorkOrderNo = in.readString();
        PlanBeginDate = in.readString();
        PlanEndDate = in.readString();
        MaintPlanID = in.readInt();
        Status = in.readInt();
        FinishedTime = in.readString();
        StatusDescription = in.readString();
        PlanName = in.readString();
        TeamName = in.readString();
        MaintStandardName = in.readString();
        MaintLevelName = in.readString();
        ValidPeriod = in.readInt();
        CompletionRate = in.readString();
        DeviceCount = in.readInt();
        FinishedCount = in.readInt();
        FinishedNormalCount = in.readInt();
        FinishedUnusualCount = in.readInt();
        // Any nonzero byte reads as true, which matches the 1 written for true and 0 for false in
        // writeToParcel.
        Expired = in.readByte() != 0;
        Minutes = in.readInt();
        // A fresh ArrayList is always created before readList fills it, so the field is never null
        // after this constructor.
        MaintWorkOrderDevices = new ArrayList<>();
        // The class loader of UpkeepBean is passed so the element classes stored by writeList can
        // be resolved when they are read back.
        in.readList(MaintWorkOrderDevices, getClass().getClassLoader());
    }

    /**
     * CREATOR is the static factory that Android's Parcelable contract requires. createFromParcel
     * delegates to the Parcel constructor, and newArray returns a typed array of the given size.
     */
    public static final Creator<UpkeepBean> CREATOR = new Creator<UpkeepBean>() {
        @Override
        public UpkeepBean createFromParcel(Parcel in) {
            return new UpkeepBean(in);
        }

        @Override
        public UpkeepBean[] newArray(int size) {
            return new UpkeepBean[size];
        }
    };

    public String getCompletionRate() {
        return CompletionRate;
    }

    public int getDeviceCount() {
        return DeviceCount;
    }

    public boolean getExpired() {
        return Expired;
    }

    public int getFinishedCount() {
        return FinishedCount;
    }

    public int getFinishedNormalCount() {
        return FinishedNormalCount;
    }

    public String getFinishedTime() {
        return FinishedTime;
    }

    public int getFinishedUnusualCount() {
        return FinishedUnusualCount;
    }

    public String getMaintLevelName() {
        return MaintLevelName;
    }

    public int getMaintPlanID() {
        return MaintPlanID;
    }

    public String getMaintStandardName() {
        return MaintStandardName;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this bean's
     * list.
     */
    public List<com.garbemex.protocols.bean.response.MaintWorkOrderDevices> getMaintWorkOrderDevices() {
        return MaintWorkOrderDevices;
    }

    public int getMinutes() {
        return Minutes;
    }

    public String getPlanBeginDate() {
        return PlanBeginDate;
    }

    public String getPlanEndDate() {
        return PlanEndDate;
    }

    public String getPlanName() {
        return PlanName;
    }

    public int getStatus() {
        return Status;
    }

    public String getStatusDescription() {
        return StatusDescription;
    }

    public String getTeamName() {
        return TeamName;
    }

    public int getValidPeriod() {
        return ValidPeriod;
    }

    public String getWorkOrderNo() {
        return WorkOrderNo;
    }

    public void setCompletionRate(String CompletionRate) {
        this.CompletionRate = CompletionRate;
    }

    public void setDeviceCount(int DeviceCount) {
        this.DeviceCount = DeviceCount;
    }

    public void setExpired(boolean Expired) {
        this.Expired = Expired;
    }

    public void setFinishedCount(int FinishedCount) {
        this.FinishedCount = FinishedCount;
    }

    public void setFinishedNormalCount(int FinishedNormalCount) {
        this.FinishedNormalCount = FinishedNormalCount;
    }

    public void setFinishedTime(String FinishedTime) {
        this.FinishedTime = FinishedTime;
    }

    public void setFinishedUnusualCount(int FinishedUnusualCount) {
        this.FinishedUnusualCount = FinishedUnusualCount;
    }

    public void setMaintLevelName(String MaintLevelName) {
        this.MaintLevelName = MaintLevelName;
    }

    public void setMaintPlanID(int MaintPlanID) {
        this.MaintPlanID = MaintPlanID;
    }

    public void setMaintStandardName(String MaintStandardName) {
        this.MaintStandardName = MaintStandardName;
    }

    public void setMaintWorkOrderDevices(
            List<com.garbemex.protocols.bean.response.MaintWorkOrderDevices> MaintWorkOrderDevices) {
        this.MaintWorkOrderDevices = MaintWorkOrderDevices;
    }

    public void setMinutes(int Minutes) {
        this.Minutes = Minutes;
    }

    public void setPlanBeginDate(String PlanBeginDate) {
        this.PlanBeginDate = PlanBeginDate;
    }

    public void setPlanEndDate(String PlanEndDate) {
        this.PlanEndDate = PlanEndDate;
    }

    public void setPlanName(String PlanName) {
        this.PlanName = PlanName;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setStatusDescription(String StatusDescription) {
        this.StatusDescription = StatusDescription;
    }

    public void setTeamName(String TeamName) {
        this.TeamName = TeamName;
    }

    public void setValidPeriod(int ValidPeriod) {
        this.ValidPeriod = ValidPeriod;
    }

    public void setWorkOrderNo(String WorkOrderNo) {
        this.WorkOrderNo = WorkOrderNo;
    }

    /**
     * Returns 0, meaning no file descriptors are among the written contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(WorkOrderNo);
        dest.writeString(PlanBeginDate);
        dest.writeString(PlanEndDate);
        dest.writeInt(MaintPlanID);
        dest.writeInt(Status);
        dest.writeString(FinishedTime);
        dest.writeString(StatusDescription);
        dest.writeString(PlanName);
        dest.writeString(TeamName);
        dest.writeString(MaintStandardName);
        dest.writeString(MaintLevelName);
        dest.writeInt(ValidPeriod);
        dest.writeString(CompletionRate);
        dest.writeInt(DeviceCount);
        dest.writeInt(FinishedCount);
        dest.writeInt(FinishedNormalCount);
        dest.writeInt(FinishedUnusualCount);
        // The boolean goes out as byte 1 or 0, and the constructor reads it back by testing for
        // nonzero.
        dest.writeByte((byte) (Expired ? 1 : 0));
        dest.writeInt(Minutes);
        // writeList writes each element with Parcel.writeValue, so every element must be a type
        // that method can write, such as a Parcelable. The reading side restores the elements into
        // a new ArrayList.
        dest.writeList(MaintWorkOrderDevices);
    }
}
