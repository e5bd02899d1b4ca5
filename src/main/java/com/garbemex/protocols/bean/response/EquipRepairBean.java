/*
 * Carries one repair work order as plain mutable fields: who applied, which equipment, the fault
 * and its photos, the team and repairman assigned, the finish report, the rating, and status codes
 * with their display texts. It also lets that order cross Android component boundaries as a
 * Parcelable. Values go in through the setters or the public no-argument constructor and come out
 * through the getters. writeToParcel flattens every field in a fixed order, and the protected
 * Parcel constructor, reached through CREATOR, reads them back in that same order. The class
 * neither validates nor derives anything: each numeric code and its description string are stored
 * and parceled independently.
 */
package com.garbemex.protocols.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EquipRepairBean implements Parcelable {
    private int ID;
    private String RepairWorkOrderNo;
    private String Applicant;
    private String ApplicantTel;
    private int EquipID;
    /**
     * Parceled as a single byte, 1 for true and 0 for false, rather than as an int; see
     * writeToParcel and the Parcel constructor.
     */
    private boolean IsAccountEquip;
    private String EquipName;
    /**
     * Urgent, RepairSrc and Status are numeric codes, and their matching Description strings are
     * separate fields set on their own, so changing a code does not update its text.
     */
    private int Urgent;
    private int FaultAreaID;
    private String FaultDescription;
    /**
     * The image lists, Assistant and FaultAreaNameList may be null, and Parcel's string-list
     * methods carry that null through, so a null list comes back as null rather than empty.
     */
    private List<String> FaultImageFile;
    private int RepairTeam;
    private String Repairman;
    private String RepairApplyTime;
    private int RepairSrc;
    private String FinishDescription;
    private List<String> FinishImageFile;
    private String CancelDescription;//暂停维修，取消维修
    private int ConfirmStar;
    private String ConfirmComment;
    private int Status;
    private String Creater;
    private String Operator;
    private String StatusDescription;
    private String RepairSrcDescription;
    private String UrgentDescription;
    private String EquipTypeName;
    private String FaultAreaName;
    private String RepairTeamName;
    private String RepairmanName;
    private String RepairmanTel;
    private String CreaterName;
    private String PauseDescription;
    private String DepartName;
    private String VoiceFile;
    private String SignatureFile;
    private List<String> Assistant;
    private int Detention;
    private List<String> FaultAreaNameList;

    
    /**
     * Leaves every reference field null, every int zero and IsAccountEquip false until the setters
     * fill them.
     */
    public EquipRepairBean() {
    }

    
    public String getApplicant() {
        return this.Applicant;
    }

    public String getApplicantTel() {
        return this.ApplicantTel;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this bean and by
     * any later writeToParcel.
     */
    public List<String> getAssistant() {
        return this.Assistant;
    }

    public String getCancelDescription() {
        return this.CancelDescription;
    }

    public String getConfirmComment() {
        return this.ConfirmComment;
    }

    public int getConfirmStar() {
        return this.ConfirmStar;
    }

    public String getCreater() {
        return this.Creater;
    }

    public String getCreaterName() {
        return this.CreaterName;
    }

    public String getDepartName() {
        return this.DepartName;
    }

    public int getDetention() {
        return this.Detention;
    }

    public int getEquipID() {
        return this.EquipID;
    }

    public String getEquipName() {
        return this.EquipName;
    }

    public String getEquipTypeName() {
        return this.EquipTypeName;
    }

    public int getFaultAreaID() {
        return this.FaultAreaID;
    }

    public String getFaultAreaName() {
        return this.FaultAreaName;
    }

    public List<String> getFaultAreaNameList() {
        return this.FaultAreaNameList;
    }

    public String getFaultDescription() {
        return this.FaultDescription;
    }

    public List<String> getFaultImageFile() {
        return this.FaultImageFile;
    }

    public String getFinishDescription() {
        return this.FinishDescription;
    }

    public List<String> getFinishImageFile() {
        return this.FinishImageFile;
    }

    public int getID() {
        return this.ID;
    }

    public boolean getIsAccountEquip() {
        return this.IsAccountEquip;
    }

    public String getOperator() {
        return this.Operator;
    }

    public String getPauseDescription() {
        return this.PauseDescription;
    }

    public String getRepairApplyTime() {
        return this.RepairApplyTime;
    }

    public int getRepairSrc() {
        return this.RepairSrc;
    }

    public String getRepairSrcDescription() {
        return this.RepairSrcDescription;
    }

    public int getRepairTeam() {
        return this.RepairTeam;
    }

    public String getRepairTeamName() {
        return this.RepairTeamName;
    }

    public String getRepairWorkOrderNo() {
        return this.RepairWorkOrderNo;
    }

    public String getRepairman() {
        return this.Repairman;
    }

    public String getRepairmanName() {
        return this.RepairmanName;
    }

    public String getRepairmanTel() {
        return this.RepairmanTel;
    }

    public String getSignatureFile() {
        return this.SignatureFile;
    }

    public int getStatus() {
        return this.Status;
    }

    public String getStatusDescription() {
        return this.StatusDescription;
    }

    public int getUrgent() {
        return this.Urgent;
    }

    public String getUrgentDescription() {
        return this.UrgentDescription;
    }

    public String getVoiceFile() {
        return this.VoiceFile;
    }

    public void setApplicant(String applicant) {
        this.Applicant = applicant;
    }

    public void setApplicantTel(String applicantTel) {
        this.ApplicantTel = applicantTel;
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public void setAssistant(List<String> assistant) {
        this.Assistant = assistant;
    }

    public void setCancelDescription(String cancelDescription) {
        this.CancelDescription = cancelDescription;
    }

    public void setConfirmComment(String confirmComment) {
        this.ConfirmComment = confirmComment;
    }

    public void setConfirmStar(int confirmStar) {
        this.ConfirmStar = confirmStar;
    }

    public void setCreater(String creater) {
        this.Creater = creater;
    }

    public void setCreaterName(String createrName) {
        this.CreaterName = createrName;
    }

    public void setDepartName(String departName) {
        this.DepartName = departName;
    }

    public void setDetention(int detention) {
        this.Detention = detention;
    }

    public void setEquipID(int equipID) {
        this.EquipID = equipID;
    }

    public void setEquipName(String equipName) {
        this.EquipName = equipName;
    }

    public void setEquipTypeName(String equipTypeName) {
        this.EquipTypeName = equipTypeName;
    }

    public void setFaultAreaID(int faultAreaID) {
        this.FaultAreaID = faultAreaID;
    }

    public void setFaultAreaName(String faultAreaName) {
        this.FaultAreaName = faultAreaName;
    }

    public void setFaultAreaNameList(List<String> faultAreaNameList) {
        this.FaultAreaNameList = faultAreaNameList;
    }

    public void setFaultDescription(String faultDescription) {
        this.FaultDescription = faultDescription;
    }

    public void setFaultImageFile(List<String> faultImageFile) {
        this.FaultImageFile = faultImageFile;
    }

    public void setFinishDescription(String finishDescription) {
        this.FinishDescription = finishDescription;
    }

    public void setFinishImageFile(List<String> finishImageFile) {
        this.FinishImageFile = finishImageFile;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIsAccountEquip(boolean isAccountEquip) {
        this.IsAccountEquip = isAccountEquip;
    }

    public void setOperator(String operator) {
        this.Operator = operator;
    }

    public void setPauseDescription(String pauseDescription) {
        this.PauseDescription = pauseDescription;
    }

    public void setRepairApplyTime(String repairApplyTime) {
        this.RepairApplyTime = repairApplyTime;
    }

    public void setRepairSrc(int repairSrc) {
        this.RepairSrc = repairSrc;
    }

    public void setRepairSrcDescription(String repairSrcDescription) {
        this.RepairSrcDescription = repairSrcDescription;
    }

    public void setRepairTeam(int repairTeam) {
        this.RepairTeam = repairTeam;
    }

    public void setRepairTeamName(String repairTeamName) {
        this.RepairTeamName = repairTeamName;
    }

    public void setRepairWorkOrderNo(String repairWorkOrderNo) {
        this.RepairWorkOrderNo = repairWorkOrderNo;
    }

    public void setRepairman(String repairman) {
        this.Repairman = repairman;
    }

    public void setRepairmanName(String repairmanName) {
        this.RepairmanName = repairmanName;
    }

    public void setRepairmanTel(String repairmanTel) {
        this.RepairmanTel = repairmanTel;
    }

    public void setSignatureFile(String signatureFile) {
        this.SignatureFile = signatureFile;
    }

    public void setStatus(int status) {
        this.Status = status;
    }

    public void setStatusDescription(String statusDescription) {
        this.StatusDescription = statusDescription;
    }

    public void setUrgent(int urgent) {
        this.Urgent = urgent;
    }

    public void setUrgentDescription(String urgentDescription) {
        this.UrgentDescription = urgentDescription;
    }

    public void setVoiceFile(String voiceFile) {
        this.VoiceFile = voiceFile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ID);
        dest.writeString(this.RepairWorkOrderNo);
        dest.writeString(this.Applicant);
        dest.writeString(this.ApplicantTel);
        dest.writeInt(this.EquipID);
        // No boolean writer is used here, so the flag is stored as a byte: true becomes 1 and
        // false becomes 0.
        dest.writeByte(this.IsAccountEquip ? (byte) 1 : (byte) 0);
        dest.writeString(this.EquipName);
        dest.writeInt(this.Urgent);
        dest.writeInt(this.FaultAreaID);
        dest.writeString(this.FaultDescription);
        // writeStringList records the size before the elements, or -1 for a null list, which
        // createStringArrayList turns back into null.
        dest.writeStringList(this.FaultImageFile);
        dest.writeInt(this.RepairTeam);
        dest.writeString(this.Repairman);
        dest.writeString(this.RepairApplyTime);
        dest.writeInt(this.RepairSrc);
        dest.writeString(this.FinishDescription);
        dest.writeStringList(this.FinishImageFile);
        dest.writeString(this.CancelDescription);
        dest.writeInt(this.ConfirmStar);
        dest.writeString(this.ConfirmComment);
        dest.writeInt(this.Status);
        dest.writeString(this.Creater);
        dest.writeString(this.Operator);
        dest.writeString(this.StatusDescription);
        dest.writeString(this.RepairSrcDescription);
        dest.writeString(this.UrgentDescription);
        dest.writeString(this.EquipTypeName);
        dest.writeString(this.FaultAreaName);
        dest.writeString(this.RepairTeamName);
        dest.writeString(this.RepairmanName);
        dest.writeString(this.RepairmanTel);
        dest.writeString(this.CreaterName);
        dest.writeString(this.PauseDescription);
        dest.writeString(this.DepartName);
        dest.writeString(this.VoiceFile);
        dest.writeString(this.SignatureFile);
        dest.writeStringList(this.Assistant);
        dest.writeInt(this.Detention);
        // Last value written; it must stay the last value read in the Parcel constructor.
        dest.writeStringList(this.FaultAreaNameList);
    }

    /**
     * Rebuilds a bean from a Parcel positioned at the start of data written by writeToParcel,
     * reading each value in the same order. For example, the first int read becomes ID and the
     * string after it becomes RepairWorkOrderNo. Reading a string where an int was written would
     * misalign every field after it.
     */
    protected EquipRepairBean(Parcel in) {
        this.ID = in.readInt();
        this.RepairWorkOrderNo = in.readString();
        this.Applicant = in.readString();
        this.ApplicantTel = in.readString();
        this.EquipID = in.readInt();
        // Any nonzero byte counts as true, so the 1 written for true reads back as true and the 0
        // written for false as false.
        this.IsAccountEquip = in.readByte() != 0;
        this.EquipName = in.readString();
        this.Urgent = in.readInt();
        this.FaultAreaID = in.readInt();
        this.FaultDescription = in.readString();
        // createStringArrayList allocates a new ArrayList for the elements, so the rebuilt bean
        // does not share list instances with the bean that was written.
        this.FaultImageFile = in.createStringArrayList();
        this.RepairTeam = in.readInt();
        this.Repairman = in.readString();
        this.RepairApplyTime = in.readString();
        this.RepairSrc = in.readInt();
        this.FinishDescription = in.readString();
        this.FinishImageFile = in.createStringArrayList();
        this.CancelDescription = in.readString();
        this.ConfirmStar = in.readInt();
        this.ConfirmComment = in.readString();
        this.Status = in.readInt();
        this.Creater = in.readString();
        this.Operator = in.readString();
        this.StatusDescription = in.readString();
        this.RepairSrcDescription = in.readString();
        this.UrgentDescription = in.readString();
        this.EquipTypeName = in.readString();
        this.FaultAreaName = in.readString();
        this.RepairTeamName = in.readString();
        this.RepairmanName = in.readString();
        this.RepairmanTel = in.readString();
        this.CreaterName = in.readString();
        this.PauseDescription = in.readString();
        this.DepartName = in.readString();
        this.VoiceFile = in.readString();
        this.SignatureFile = in.readString();
        this.Assistant = in.createStringArrayList();
        this.Detention = in.readInt();
        this.FaultAreaNameList = in.createStringArrayList();
    }

    /**
     * The Parcelable contract finds this public static CREATOR field by name to rebuild instances,
     * so it must keep that name and stay static.
     */
    public static final Creator<EquipRepairBean> CREATOR = new Creator<EquipRepairBean>() {
        @Override
        public EquipRepairBean createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor so all the reading logic lives in one
            // place.
            return new EquipRepairBean(source);
        }

        @Override
        public EquipRepairBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // when it unparcels arrays of beans.
            return new EquipRepairBean[size];
        }
    };
}
