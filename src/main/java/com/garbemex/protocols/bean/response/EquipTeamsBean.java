/*
 * Holds one team record with its members and exposes it to multi-select lists through
 * IMultipleSelectBean. The team name serves as the visible title, and the nullable Main flag
 * serves as the main-item marker.
 */
package com.garbemex.protocols.bean.response;

import java.util.List;

public class EquipTeamsBean implements IMultipleSelectBean {

    //ID
    private int ID;
    //班组名
    private String TeamName;
    //序号
    private Integer RowNo;
    //负责人昵称
    private String LeaderName;
    //是否主要班组
    private Boolean Main;

    private List<TeamMemberBean> TeamMembers;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTeamName() {
        return TeamName;
    }

    public void setTeamName(String TeamName) {
        this.TeamName = TeamName;
    }

    public Integer getRowNo() {
        return RowNo;
    }

    public void setRowNo(Integer RowNo) {
        this.RowNo = RowNo;
    }

    public String getLeaderName() {
        return LeaderName;
    }

    public void setLeaderName(String LeaderName) {
        this.LeaderName = LeaderName;
    }

    public Boolean getMain() {
        return Main;
    }

    @Override
    public boolean isMain() {
        // Boolean.TRUE.equals treats a null Main as false, so an unset flag never throws on
        // unboxing; getMain still returns the raw value, null included.
        return Boolean.TRUE.equals(Main);
    }

    public void setMain(Boolean main) {
        Main = main;
    }

    public List<TeamMemberBean> getTeamMembers() {
        return TeamMembers;
    }

    public void setTeamMembers(List<TeamMemberBean> TeamMembers) {
        this.TeamMembers = TeamMembers;
    }

    @Override
    public String toString() {
        // Main is left out of this text, and TeamMembers prints through each member's own
        // toString.
        return "EquipTeamsBean{" +
                "ID=" + ID +
                ", TeamName='" + TeamName + '\'' +
                ", RowNo=" + RowNo +
                ", LeaderName='" + LeaderName + '\'' +
                ", TeamMembers=" + TeamMembers +
                '}';
    }

    @Override
    public String getTitle() {
        return TeamName;
    }
}
