/*
 * Collects the fields of a repair order: equipment, fault area and description, image file names,
 * voice file and duration, urgency, people, source, linked inspection order and teams. It is a
 * plain getter and setter holder with no logic. The int and boolean fields default to 0 and false,
 * while VoiceDuration and IsRepairObject are boxed and stay null until set.
 */
package com.garbemex.protocols.bean.response;

import java.util.List;

public class AddRepairOrderRequestBean {
    
    /**
     * Primitive fields cannot be null, so a value that was never set cannot be told apart from an
     * explicit 0 or false when the object is read or serialized.
     */
    private int EquipTypeId;
    private boolean IsAccountEquip;
    private int ID;
    private int EquipID;
    private String EquipName;
    private int FaultAreaID;
    private String FaultDescription;
    /**
     * Holds image file names as strings; the getter returns the stored list itself, so changes
     * made through it alter this object.
     */
    private List<String> FaultImageFile;
    private Integer VoiceDuration;//录音时长
    private int Urgent;
    private String Creater;
    private String ApplicantTel;
    private String Applicant;
    private String Operator;
    private String VoiceFile;
    private Boolean IsRepairObject;//是否是维修对象  true--是  false--否
    private int RepairSrc;
    private String InspectWorkOrderNo;//巡检工单号
    private List<Integer> Teams;//班组



    public String getApplicant() {
        return Applicant;
    }

    public String getApplicantTel() {
        return ApplicantTel;
    }

    public String getCreater() {
        return Creater;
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

    public int getFaultAreaID() {
        return FaultAreaID;
    }

    public String getFaultDescription() {
        return FaultDescription;
    }

    public List<String> getFaultImageFile() {
        return FaultImageFile;
    }

    public int getID() {
        return ID;
    }

    public String getInspectWorkOrderNo() {
        return InspectWorkOrderNo;
    }

    /**
     * This getter keeps the Is prefix (getIsAccountEquip), while the IsRepairObject pair drops it
     * (getRepairObject and setRepairObject), so code that matches on accessor names sees different
     * property names for the two.
     */
    public boolean getIsAccountEquip() {
        return IsAccountEquip;
    }

    public String getOperator() {
        return Operator;
    }

    /**
     * Returns the boxed value, which is null unless setRepairObject was called; unboxing it in
     * that case throws a NullPointerException.
     */
    public Boolean getRepairObject() {
        return IsRepairObject;
    }

    public int getRepairSrc() {
        return RepairSrc;
    }

    /**
     * Teams holds team ids as Integer; the list is stored and returned by reference, and is null
     * if never set.
     */
    public List<Integer> getTeams() {
        return Teams;
    }

    public int getUrgent() {
        return Urgent;
    }

    public Integer getVoiceDuration() {
        return VoiceDuration;
    }

    public String getVoiceFile() {
        return VoiceFile;
    }

    public void setApplicant(String Applicant) {
        this.Applicant = Applicant;
    }

    public void setApplicantTel(String ApplicantTel) {
        this.ApplicantTel = ApplicantTel;
    }

    public void setCreater(String Creater) {
        this.Creater = Creater;
    }

    public void setEquipID(int EquipID) {
        this.EquipID = EquipID;
    }

    public void setEquipName(String EquipName) {
        this.EquipName = EquipName;
    }

    public void setEquipTypeId(int EquipTypeId) {
        this.EquipTypeId = EquipTypeId;
    }

    public void setFaultAreaID(int FaultAreaID) {
        this.FaultAreaID = FaultAreaID;
    }

    public void setFaultDescription(String FaultDescription) {
        this.FaultDescription = FaultDescription;
    }

    public void setFaultImageFile(List<String> FaultImageFile) {
        this.FaultImageFile = FaultImageFile;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setInspectWorkOrderNo(String InspectWorkOrderNo) {
        this.InspectWorkOrderNo = InspectWorkOrderNo;
    }

    public void setIsAccountEquip(boolean accountEquip) {
        IsAccountEquip = accountEquip;
    }

    public void setOperator(String Operator) {
        this.Operator = Operator;
    }

    public void setRepairObject(Boolean repairObject) {
        IsRepairObject = repairObject;
    }

    public void setRepairSrc(int RepairSrc) {
        this.RepairSrc = RepairSrc;
    }

    public void setTeams(List<Integer> Teams) {
        this.Teams = Teams;
    }

    public void setUrgent(int Urgent) {
        this.Urgent = Urgent;
    }

    public void setVoiceDuration(Integer VoiceDuration) {
        this.VoiceDuration = VoiceDuration;
    }

    public void setVoiceFile(String VoiceFile) {
        this.VoiceFile = VoiceFile;
    }
}
