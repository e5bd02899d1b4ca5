/*
 * Describes one repair assistant on a repair task as plain data. It is built either empty or from
 * a login ID, a team ID and a task ID.
 */
package com.garbemex.protocols.bean.response;

public class AssistBean {

    /**
     * Leaves Assistant and AssistantName null, and TeamID and RepairID at 0, because the two IDs
     * are primitive ints.
     */
    public AssistBean() {
        super();
    }

    /**
     * This constructor does not set AssistantName, which stays null until setAssistantName is
     * called.
     */
    public AssistBean(String assistant, int teamID, int repairID) {
        super();
        Assistant = assistant;
        TeamID = teamID;
        RepairID = repairID;
    }

    /**
     * 抢修人员登陆ID
     */
    private String Assistant;
    /**
     * 抢修人员姓名
     */
    private String AssistantName;
    /**
     * 抢修人所在班组ID
     */
    private int TeamID;
    /**
     * 抢修任务ID
     */
    private int RepairID;

    /**
     * 获取 抢修人员登陆ID
     */
    public String getAssistant() {
        return Assistant;
    }

    /**
     * 获取 抢修人员姓名
     */
    public String getAssistantName() {
        return AssistantName;
    }

    /**
     * 获取抢修任务ID
     */
    public int getRepairID() {
        return RepairID;
    }

    /**
     * 获取 抢修人所在班组ID
     */
    public int getTeamID() {
        return TeamID;
    }

    /**
     * 赋值 抢修人员登陆ID
     */
    public void setAssistant(String assistant) {
        Assistant = assistant;
    }

    /**
     * 赋值 抢修人员姓名
     */
    public void setAssistantName(String assistantName) {
        AssistantName = assistantName;
    }

    /**
     * 赋值 抢修任务ID
     */
    public void setRepairID(int repairID) {
        RepairID = repairID;
    }

    /**
     * 赋值 抢修人所在班组ID
     */
    public void setTeamID(int teamID) {
        TeamID = teamID;
    }

}
