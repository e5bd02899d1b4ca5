/*
 * Describes a paged record query by keyword, optional meter id and a start/end range. The values
 * are fixed by one of two constructors and can be adjusted through setters.
 */
package com.garbemex.protocols.bean.request;

public class GetRecordRequestBean {
    private String keyWord;
    private String meterID;
    /**
     * The dates are kept as strings with no parsing or ordering check, so startDate may follow
     * endDate and any text passes through unchanged.
     */
    private String startDate;

    public String getEndDate() {
        return endDate;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getMeterID() {
        return meterID;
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

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setMeterID(String meterID) {
        this.meterID = meterID;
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

    private String endDate;
    private int pageIndex;
    private int pageSize;

    /**
     * The full constructor stores each argument as given, null strings included.
     */
    public GetRecordRequestBean(String keyWord, String meterID, String startDate, String endDate, int pageIndex, int pageSize) {
        this.keyWord = keyWord;
        this.meterID = meterID;
        this.startDate = startDate;
        this.endDate = endDate;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    /**
     * Delegates to the full constructor with meterID set to null. For example, ("k", s, e, 1, 20)
     * yields keyWord "k", meterID null, pageIndex 1 and pageSize 20.
     */
    public GetRecordRequestBean(String keyWord, String startDate, String endDate, int pageIndex, int pageSize) {

        this(keyWord, null, startDate, endDate, pageIndex, pageSize);
    }
}
