/*
 * Holds one repair action record as plain data: a numeric action code with its description, record
 * and repair IDs, operator and repairman names, phone numbers, an operate time and a remark kept
 * as strings, and a list of assistant entries. Every accessor reads or writes its field directly,
 * with no checks or conversion.
 */
package com.garbemex.protocols.bean.response;

import java.util.List;

public class RepairActionBean {
    /**
     * Action is an int code stored beside ActionDescription, and nothing here ties the two
     * together, so setting one leaves the other unchanged.
     */
    private int Action;
    private String ActionDescription;
    private List<AssistInfoBean> AssistantInfos;
    private int ID;
    /**
     * OperateTime stays a raw string, and no parsing or format check happens here.
     */
    private String OperateTime;
    private String OperatorName;
    private String Remark;
    private int RepairID;
    private String RepairmanName;
    private String RepairmanTel;
    private String Tel;

    public int getAction() {
        return Action;
    }

    public String getActionDescription() {
        return ActionDescription;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes show in this bean.
     * It is null until setAssistantInfos is called.
     */
    public List<AssistInfoBean> getAssistantInfos() {
        return AssistantInfos;
    }

    public int getID() {
        return ID;
    }

    public String getOperateTime() {
        return OperateTime;
    }

    public String getOperatorName() {
        return OperatorName;
    }

    public String getRemark() {
        return Remark;
    }

    public int getRepairID() {
        return RepairID;
    }

    public String getRepairmanName() {
        return RepairmanName;
    }

    public String getRepairmanTel() {
        return RepairmanTel;
    }

    public String getTel() {
        return Tel;
    }

    public void setAction(int Action) {
        this.Action = Action;
    }

    public void setActionDescription(String ActionDescription) {
        this.ActionDescription = ActionDescription;
    }

    public void setAssistantInfos(List<AssistInfoBean> AssistantInfos) {
        this.AssistantInfos = AssistantInfos;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setOperateTime(String OperateTime) {
        this.OperateTime = OperateTime;
    }

    public void setOperatorName(String OperatorName) {
        this.OperatorName = OperatorName;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public void setRepairID(int RepairID) {
        this.RepairID = RepairID;
    }

    public void setRepairmanName(String RepairmanName) {
        this.RepairmanName = RepairmanName;
    }

    public void setRepairmanTel(String RepairmanTel) {
        this.RepairmanTel = RepairmanTel;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }
}
