/*
 * Holds a paged alarm-history query: alarm level, start and end time, an event list, sort field
 * and direction, a confirmed flag, page number and size, and a user ID.
 */
package com.garbemex.protocols.bean.request;

import java.util.List;

public class AlarmHistoryRequestBean {

    /**
     * All fields are boxed, so each one stays null until its setter runs.
     */
    private Integer AlarmLevel;
    private String EndTime;
    private List<Integer> Event;
    private Boolean IsAsc;
    private Boolean IsConfirmed;
    private String OrderBy;
    private Integer PageNum;
    private Integer PageSize;
    private String StartTime;
    private String userID;


    /**
     * Unboxes to int, so calling this before setAlarmLevel throws NullPointerException. The same
     * holds for getPageNum, getPageSize, isIsAsc and isIsConfirmed.
     */
    public int getAlarmLevel() {
        return AlarmLevel;
    }

    public String getEndTime() {
        return EndTime;
    }

    public List<Integer> getEvent() {
        return Event;
    }

    public String getOrderBy() {
        return OrderBy;
    }

    public int getPageNum() {
        return PageNum;
    }

    public int getPageSize() {
        return PageSize;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getUserID() {
        return userID;
    }

    public boolean isIsAsc() {
        return IsAsc;
    }

    public boolean isIsConfirmed() {
        return IsConfirmed;
    }

    /**
     * Takes a primitive, so no setter here can put a field back to null.
     */
    public void setAlarmLevel(int AlarmLevel) {
        this.AlarmLevel = AlarmLevel;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public void setEvent(List<Integer> Event) {
        this.Event = Event;
    }

    public void setIsAsc(boolean IsAsc) {
        this.IsAsc = IsAsc;
    }

    public void setIsConfirmed(boolean IsConfirmed) {
        this.IsConfirmed = IsConfirmed;
    }

    public void setOrderBy(String OrderBy) {
        this.OrderBy = OrderBy;
    }

    public void setPageNum(int PageNum) {
        this.PageNum = PageNum;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

}
