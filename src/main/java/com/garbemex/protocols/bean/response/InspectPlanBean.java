/*
 * Holds a plan's numeric ID and its name, each read and written through a plain getter and setter.
 */
package com.garbemex.protocols.bean.response;

public class InspectPlanBean {
    private int ID;
    private String PlanName;
    public int getID() {
        return this.ID;
    }

    public String getPlanName() {
        return this.PlanName;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setPlanName(String PlanName) {
        this.PlanName = PlanName;
    }
}
