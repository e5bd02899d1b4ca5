/*
 * Describes a paged report-collection query for one user over a start and end date. The values are
 * set all at once by the five-argument constructor, or one by one after the no-argument
 * constructor.
 */
package com.garbemex.protocols.bean.request;

public class ReportCollectRequestBean {
    /**
     * Leaves userID and both dates null, and pageIndex and pageSize at 0, until the setters are
     * called.
     */
    public ReportCollectRequestBean() {
    }

    /**
     * Stores each argument as given, with no check that pageSize is positive or that the dates are
     * in order.
     */
    public ReportCollectRequestBean(String userID, String startDate, String endDate, int pageIndex, int pageSize) {
        this.userID = userID;
        this.startDate = startDate;
        this.endDate = endDate;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    private String userID;
    private String startDate;
    private String endDate;
    private int pageIndex;
    private int pageSize;

    public String getEndDate() {
        return endDate;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getUserID() {
        return userID;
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

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }


}
