/*
 * Holds one team member: team ID, user ID and name, a leader flag, a phone number and a display
 * name. It has a toString that lists most of these fields.
 */
package com.garbemex.protocols.bean.response;

public class TeamMemberBean {

    /**
     * TeamID : 5
     * IsLeader : false
     * UserName : 电机维护人员
     * UserDisplayName : null
     */
    private Integer TeamID;
    private String UserID;
    /**
     * IsLeader is a boxed Boolean, so getLeader can return null, and unboxing that result into a
     * boolean throws NullPointerException.
     */
    private Boolean IsLeader;
    private String UserName;
    private String Tel;
    private String UserDisplayName;

    public Boolean getLeader() {
        return IsLeader;
    }

    public Integer getTeamID() {
        return TeamID;
    }

    public String getTel() {
        return Tel;
    }

    public String getUserDisplayName() {
        return UserDisplayName;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setLeader(Boolean leader) {
        IsLeader = leader;
    }

    public void setTeamID(Integer teamID) {
        TeamID = teamID;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public void setUserDisplayName(String userDisplayName) {
        UserDisplayName = userDisplayName;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * Builds a string from five fields, quoting the string ones. UserDisplayName is not included,
     * so two members that differ only in it print the same text.
     */
    @Override
    public String toString() {
        return "TeamMemberBean{" +
                "TeamID=" + TeamID +
                ", UserID='" + UserID + '\'' +
                ", IsLeader=" + IsLeader +
                ", UserName='" + UserName + '\'' +
                ", Tel='" + Tel + '\'' +
                '}';
    }
}
