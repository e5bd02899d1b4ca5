/*
 * Holds a widget report query: user and widget ids, a date range as strings, a report cycle and
 * paging values. These are read and written only through plain accessors. No constructor with
 * arguments exists, so every field starts unset.
 */
package com.garbemex.protocols.bean.request;

public class GetReportByWidgetRequestBean {

    private String endDate;
    private int pageIndex;
    private int pageSize;
    /**
     * reportCycle is a boxed Integer and stays null until set, while pageIndex and pageSize are
     * ints that start at 0.
     */
    private Integer reportCycle;
    private String startDate;
    private String userID;
    private String widgetID;

    public String getEndDate() {
        return endDate;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Integer getReportCycle() {
        return reportCycle;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getUserID() {
        return userID;
    }

    public String getWidgetID() {
        return widgetID;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setReportCycle(Integer reportCycle) {
        this.reportCycle = reportCycle;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setWidgetID(String widgetID) {
        this.widgetID = widgetID;
    }


}
