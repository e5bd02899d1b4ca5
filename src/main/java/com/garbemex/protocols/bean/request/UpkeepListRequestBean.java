/*
 * Holds the filter and paging values for a list query of upkeep records. Callers fill it through
 * setters, and the object keeps the values as set, with no checks, defaults or conversion. All
 * fields are boxed types, so a field that is never set stays null and can be told apart from a
 * zero or false value.
 */
package com.garbemex.protocols.bean.request;

public class UpkeepListRequestBean {

    /**
     * The four time bounds are plain strings. Nothing here parses them or checks that a begin
     * value comes before its end value, so their format is left to the caller.
     */
    private String beginFinishedTime;

    private String beginTime;

    private String endFinishedTime;

    private String endTime;

    private Boolean expired;

    private Integer maintLevel;

    private Integer maintStandardID;

    /**
     * This field's accessors are getNormal and setNormal, not names built from isNormal, so code
     * that matches on accessor names sees the property as normal.
     */
    private Boolean isNormal;

    /**
     * pageNum and pageSize have no default; unboxing either one while it is still null throws a
     * NullPointerException.
     */
    private Integer pageNum;

    private Integer pageSize;

    private String searchValue;

    private Integer status;

    private Integer teamID;

    private String teamMember;

    public String getBeginFinishedTime() {
        return beginFinishedTime;
    }

    public void setBeginFinishedTime(String beginFinishedTime) {
        this.beginFinishedTime = beginFinishedTime;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndFinishedTime() {
        return endFinishedTime;
    }

    public void setEndFinishedTime(String endFinishedTime) {
        this.endFinishedTime = endFinishedTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Boolean getExpired() {
        return expired;
    }

    public void setExpired(Boolean expired) {
        this.expired = expired;
    }

    public Integer getMaintLevel() {
        return maintLevel;
    }

    public void setMaintLevel(Integer maintLevel) {
        this.maintLevel = maintLevel;
    }

    public Integer getMaintStandardID() {
        return maintStandardID;
    }

    public void setMaintStandardID(Integer maintStandardID) {
        this.maintStandardID = maintStandardID;
    }

    public Boolean getNormal() {
        return isNormal;
    }

    public void setNormal(Boolean normal) {
        isNormal = normal;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getTeamID() {
        return teamID;
    }

    public void setTeamID(Integer teamID) {
        this.teamID = teamID;
    }

    public String getTeamMember() {
        return teamMember;
    }

    public void setTeamMember(String teamMember) {
        this.teamMember = teamMember;
    }
}
