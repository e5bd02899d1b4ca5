/*
 * Carries one inspection work order: its plan, dates, team, completion figures, cancel details and
 * per-device entries, with room for further orders of the same type in InspectWorkOrders. As a
 * Parcelable, writeToParcel writes every field in a fixed order and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that order. Nullable Boolean and Float
 * fields are preceded by a marker byte. Nested InspectBean entries pass through these same two
 * methods, one level at a time.
 */
package com.garbemex.protocols.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class InspectBean implements Parcelable {
    private String WorkOrderNo;
    private String PlanBeginDate;
    private String PlanEndDate;
    private int InspectPlanID;
    private int Status;
    private String FinishedTime;
    /**
     * Nullable so that three states survive: unknown as null, true, and false; writeToParcel
     * encodes them as bytes 0, 1 and 2.
     */
    private Boolean IsNormal;
    private String StatusDescription;
    private String PlanName;
    private String TeamName;
    private String InspectStandardName;
    private String InspectLevelName;
    private String ValidPeriod;
    //按照巡检计划，巡检完成的总百分比
    private Float CompletionRate;
    //按照巡检标准，巡检完成的总百分比
    private Float InspectRatio;

    //班组员名称
    private List<String> TeamMemberName;
    /**
     * DeviceCount, FinishedCount, FinishedNormalCount and FinishedUnusualCount are stored as
     * received; nothing here computes them or checks them against each other.
     */
    private int DeviceCount;
    private int FinishedCount;
    /**
     * Unlike the other counts, this one is a String parceled with writeString, so it may be null.
     */
    private String OmitCount;
    private String CancelDescription;
    private String CancelTime;
    private String CancelName;
    private int FinishedNormalCount;
    private int FinishedUnusualCount;
    /**
     * This list and InspectWorkOrders go through the generic writeList and readList pair rather
     * than the string-list helpers, so each element is written with its type and rebuilt through a
     * class loader.
     */
    private List<InspectWorkOrderDevice> InspectWorkOrderDevices;
    private List<InspectBean> InspectWorkOrders;

    public String getCancelDescription() {
        return this.CancelDescription;
    }

    public String getCancelName() {
        return this.CancelName;
    }

    public String getCancelTime() {
        return this.CancelTime;
    }

    public Float getCompletionRate() {
        return this.CompletionRate;
    }

    public int getDeviceCount() {
        return this.DeviceCount;
    }

    public int getFinishedCount() {
        return this.FinishedCount;
    }

    public int getFinishedNormalCount() {
        return this.FinishedNormalCount;
    }

    public String getFinishedTime() {
        return this.FinishedTime;
    }

    public int getFinishedUnusualCount() {
        return this.FinishedUnusualCount;
    }

    public String getInspectLevelName() {
        return this.InspectLevelName;
    }

    public int getInspectPlanID() {
        return this.InspectPlanID;
    }

    public Float getInspectRatio() {
        return this.InspectRatio;
    }

    public String getInspectStandardName() {
        return this.InspectStandardName;
    }

    public List<InspectWorkOrderDevice> getInspectWorkOrderDevices() {
        return this.InspectWorkOrderDevices;
    }

    public List<InspectBean> getInspectWorkOrders() {
        return this.InspectWorkOrders;
    }

    /**
     * getIsNormal/setIsNormal and getNormal/setNormal are two accessor pairs over the single
     * IsNormal field, so a value set through either pair is read back by both.
     */
    public Boolean getIsNormal() {
        return this.IsNormal;
    }

    public Boolean getNormal() {
        return this.IsNormal;
    }

    public String getOmitCount() {
        return this.OmitCount;
    }

    public String getPlanBeginDate() {
        return this.PlanBeginDate;
    }

    public String getPlanEndDate() {
        return this.PlanEndDate;
    }

    public String getPlanName() {
        return this.PlanName;
    }

    public int getStatus() {
        return this.Status;
    }

    public String getStatusDescription() {
        return this.StatusDescription;
    }

    public List<String> getTeamMemberName() {
        return this.TeamMemberName;
    }

    public String getTeamName() {
        return this.TeamName;
    }

    public String getValidPeriod() {
        return this.ValidPeriod;
    }

    public String getWorkOrderNo() {
        return this.WorkOrderNo;
    }

    public void setCancelDescription(String CancelDescription) {
        this.CancelDescription = CancelDescription;
    }

    public void setCancelName(String CancelName) {
        this.CancelName = CancelName;
    }

    public void setCancelTime(String CancelTime) {
        this.CancelTime = CancelTime;
    }

    public void setCompletionRate(Float CompletionRate) {
        this.CompletionRate = CompletionRate;
    }

    public void setDeviceCount(int DeviceCount) {
        this.DeviceCount = DeviceCount;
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

    public void setInspectLevelName(String InspectLevelName) {
        this.InspectLevelName = InspectLevelName;
    }

    public void setInspectPlanID(int InspectPlanID) {
        this.InspectPlanID = InspectPlanID;
    }

    public void setInspectRatio(Float InspectRatio) {
        this.InspectRatio = InspectRatio;
    }

    public void setInspectStandardName(String InspectStandardName) {
        this.InspectStandardName = InspectStandardName;
    }

    public void setInspectWorkOrderDevices(List<InspectWorkOrderDevice> InspectWorkOrderDevices) {
        this.InspectWorkOrderDevices = InspectWorkOrderDevices;
    }

    public void setInspectWorkOrders(List<InspectBean> InspectWorkOrders) {
        this.InspectWorkOrders = InspectWorkOrders;
    }

    public void setIsNormal(Boolean IsNormal) {
        this.IsNormal = IsNormal;
    }

    public void setNormal(Boolean normal) {
        IsNormal = normal;
    }

    public void setOmitCount(String OmitCount) {
        this.OmitCount = OmitCount;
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

    public void setTeamMemberName(List<String> TeamMemberName) {
        this.TeamMemberName = TeamMemberName;
    }

    public void setTeamName(String TeamName) {
        this.TeamName = TeamName;
    }

    public void setValidPeriod(String ValidPeriod) {
        this.ValidPeriod = ValidPeriod;
    }

    public void setWorkOrderNo(String WorkOrderNo) {
        this.WorkOrderNo = WorkOrderNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.WorkOrderNo);
        dest.writeString(this.PlanBeginDate);
        dest.writeString(this.PlanEndDate);
        dest.writeInt(this.InspectPlanID);
        dest.writeInt(this.Status);
        dest.writeString(this.FinishedTime);
        // Maps the nullable Boolean to one byte: null to 0, true to 1 and false to 2, which keeps
        // false apart from missing.
        dest.writeByte(this.IsNormal == null ? (byte) 0 : (this.IsNormal ? (byte) 1 : (byte) 2));
        dest.writeString(this.StatusDescription);
        dest.writeString(this.PlanName);
        dest.writeString(this.TeamName);
        dest.writeString(this.InspectStandardName);
        dest.writeString(this.InspectLevelName);
        dest.writeString(this.ValidPeriod);
        // A Float cannot be written as null, so a marker byte comes first: a lone 0 for null, or 1
        // followed by the float, so 0.75f becomes byte 1 and then 0.75f.
        if (this.CompletionRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(this.CompletionRate);
        }
        if (this.InspectRatio == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(this.InspectRatio);
        }
        dest.writeStringList(this.TeamMemberName);
        dest.writeInt(this.DeviceCount);
        dest.writeInt(this.FinishedCount);
        dest.writeString(this.OmitCount);
        dest.writeString(this.CancelDescription);
        dest.writeString(this.CancelTime);
        dest.writeString(this.CancelName);
        dest.writeInt(this.FinishedNormalCount);
        dest.writeInt(this.FinishedUnusualCount);
        // writeList records the size, or -1 for null, then each element as a typed value; each
        // child InspectBean in InspectWorkOrders writes itself through this same method.
        dest.writeList(this.InspectWorkOrderDevices);
        dest.writeList(this.InspectWorkOrders);
    }

    protected InspectBean(Parcel in) {
        this.WorkOrderNo = in.readString();
        this.PlanBeginDate = in.readString();
        this.PlanEndDate = in.readString();
        this.InspectPlanID = in.readInt();
        this.Status = in.readInt();
        this.FinishedTime = in.readString();
        // Reverses the byte code: 0 gives null, 1 gives true, and any other value, including the 2
        // written for false, gives false.
        byte tmpIsNormal = in.readByte();
        this.IsNormal = tmpIsNormal == 0 ? null : tmpIsNormal == 1;
        this.StatusDescription = in.readString();
        this.PlanName = in.readString();
        this.TeamName = in.readString();
        this.InspectStandardName = in.readString();
        this.InspectLevelName = in.readString();
        this.ValidPeriod = in.readString();
        // Reads the marker byte first and reads a float only after a nonzero marker, mirroring the
        // optional write; skipping the marker read would misalign every later field.
        if (in.readByte() == 0) {
            this.CompletionRate = null;
        } else {
            this.CompletionRate = in.readFloat();
        }
        if (in.readByte() == 0) {
            this.InspectRatio = null;
        } else {
            this.InspectRatio = in.readFloat();
        }
        this.TeamMemberName = in.createStringArrayList();
        this.DeviceCount = in.readInt();
        this.FinishedCount = in.readInt();
        this.OmitCount = in.readString();
        this.CancelDescription = in.readString();
        this.CancelTime = in.readString();
        this.CancelName = in.readString();
        this.FinishedNormalCount = in.readInt();
        this.FinishedUnusualCount = in.readInt();
        // A fresh ArrayList is assigned before readList fills it, so both lists are non-null after
        // unparceling even if the writer held null.
        this.InspectWorkOrderDevices = new ArrayList<InspectWorkOrderDevice>();
        // Passing InspectWorkOrderDevice's class loader lets readList resolve the element classes
        // recorded by writeList.
        in.readList(this.InspectWorkOrderDevices, InspectWorkOrderDevice.class.getClassLoader());
        this.InspectWorkOrders = new ArrayList<InspectBean>();
        // Child work orders are rebuilt through InspectBean's own Parcel constructor via CREATOR,
        // one recursion per nesting level.
        in.readList(this.InspectWorkOrders, InspectBean.class.getClassLoader());
    }

    /**
     * The framework finds this public static field by name to recreate instances, including the
     * nested InspectWorkOrders entries read above.
     */
    public static final Creator<InspectBean> CREATOR = new Creator<InspectBean>() {
        @Override
        public InspectBean createFromParcel(Parcel source) {
            return new InspectBean(source);
        }

        @Override
        public InspectBean[] newArray(int size) {
            // Returns a correctly sized array of null slots for the framework to fill.
            return new InspectBean[size];
        }
    };
}
