/*
 * Holds filter and paging settings for a repair-order list query. The filters cover search text,
 * area, time range, equipment type, status, repairman, team, urgency, a detention value, creator,
 * department and whether to include team members. Every field is a boxed number, a Boolean or a
 * String, so each can stay null, as the sample above shows for most of them.
 */
package com.garbemex.protocols.bean.request;

public class EquipRepairRequestBean {
    /**
     * searchValue : null
     * area : null
     * beginTime :
     * endTime :
     * equipType : null
     * status : 执行中
     * repairman : null
     * team : null
     * urgent : null
     * snatchRepairman : null
     * detention : null
     * creater :
     * containTeamMember : true
     * pageNum : 1
     * pageSize : 10
     * departId : null
     */

    private Integer area;
    /**
     * The begin and end times are plain strings; nothing here checks their format or their order.
     */
    private String beginTime;
    /**
     * Boxed Boolean, so null, true and false are three separate states.
     */
    private Boolean containTeamMember;
    private String creater;
    private Integer departId;
    private String detention;
    private String endTime;
    private Integer equipType;
    /**
     * There are no bounds on pageNum or pageSize here; the sample asks for page 1 with 10 rows.
     */
    private Integer pageNum;
    private Integer pageSize;
    private String repairman;
    private String searchValue;
    private String snatchRepairman;
    /**
     * status is free text compared by the server as given, with no check on allowed values here.
     */
    private String status;
    private Integer team;
    private Integer urgent;

    /**
     * Getters return the stored boxed values directly, so callers must be ready for null.
     */
    public Integer getArea() {
        return area;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public Boolean getContainTeamMember() {
        return containTeamMember;
    }

    public String getCreater() {
        return creater;
    }

    public Integer getDepartId() {
        return departId;
    }

    public String getDetention() {
        return detention;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getEquipType() {
        return equipType;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getRepairman() {
        return repairman;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public String getSnatchRepairman() {
        return snatchRepairman;
    }

    public String getStatus() {
        return status;
    }

    public Integer getTeam() {
        return team;
    }

    public Integer getUrgent() {
        return urgent;
    }

    /**
     * Setters accept null and overwrite without checks, so passing null clears a filter.
     */
    public void setArea(Integer area) {
        this.area = area;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setContainTeamMember(Boolean containTeamMember) {
        this.containTeamMember = containTeamMember;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public void setDepartId(Integer departId) {
        this.departId = departId;
    }

    public void setDetention(String detention) {
        this.detention = detention;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEquipType(Integer equipType) {
        this.equipType = equipType;
    }

    /**
     * Nothing ties pageNum to pageSize here; both must be set for paging to be fully specified.
     */
    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setRepairman(String repairman) {
        this.repairman = repairman;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setSnatchRepairman(String snatchRepairman) {
        this.snatchRepairman = snatchRepairman;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeam(Integer team) {
        this.team = team;
    }

    public void setUrgent(Integer urgent) {
        this.urgent = urgent;
    }
}
