/*
 * Collects the filters, sort options and paging for an inspection list query. The filters are a
 * begin/end time window, plan, team, status, user and a normal flag, and sorting uses a field name
 * and a direction. All values are set one by one through setters.
 */
package com.garbemex.protocols.bean.request;

public class InspectListRequestBean {

    /**
     * beginTime and endTime are plain strings with no format check and no check that one precedes
     * the other.
     */
    private String beginTime;
    private String endTime;
    /**
     * isAsc is a primitive boolean, so a request whose sort direction is never set carries false.
     * Its accessors are named isAsc and setAsc.
     */
    private boolean isAsc;
    /**
     * isNormal is a Boolean that may be null, which is distinct from false. It is read with
     * getNormal and written with setNormal, not with names matching the field.
     */
    private Boolean isNormal;
    private String orderByField;
    /**
     * The paging and id filters are boxed Integer, so each stays null until its setter is called,
     * unlike isAsc.
     */
    private Integer pageNum;
    private Integer pageSize;
    private Integer planID;
    private Integer status;
    private Integer teamID;
    private String userId;

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Boolean getNormal() {
        return isNormal;
    }

    public String getOrderByField() {
        return orderByField;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getPlanID() {
        return planID;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTeamID() {
        return teamID;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAsc() {
        return isAsc;
    }

    public void setAsc(boolean asc) {
        isAsc = asc;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setNormal(Boolean normal) {
        isNormal = normal;
    }

    public void setOrderByField(String orderByField) {
        this.orderByField = orderByField;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPlanID(Integer planID) {
        this.planID = planID;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTeamID(Integer teamID) {
        this.teamID = teamID;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
