/*
 * Carries the data to take an order: the order ID, a repair team id, a repairman and the operator.
 * They are set by the constructor and can be changed through setters.
 */
package com.garbemex.protocols.bean.request;

public class SnatchOrderRequestBean {

    public SnatchOrderRequestBean(int ID, Integer repairTeam, String repairman, String operator) {
        this.ID = ID;
        RepairTeam = repairTeam;
        Repairman = repairman;
        Operator = operator;
    }


    private int ID;
    /**
     * RepairTeam is a boxed Integer, so it may be passed as null, while ID is an int and always
     * holds a number.
     */
    private Integer RepairTeam;
    private String Repairman;
    private String Operator;

    public int getID() {
        return ID;
    }

    public String getOperator() {
        return Operator;
    }

    public Integer getRepairTeam() {
        return RepairTeam;
    }

    public String getRepairman() {
        return Repairman;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }

    public void setRepairTeam(Integer repairTeam) {
        RepairTeam = repairTeam;
    }

    public void setRepairman(String repairman) {
        Repairman = repairman;
    }


}
