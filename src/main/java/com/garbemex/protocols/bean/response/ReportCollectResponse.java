/*
 * Carries three strings (a file name, a report timing ID and a user ID) through plain getters and
 * setters. The IDs are kept as strings, so no numeric parsing or range check happens here.
 */
package com.garbemex.protocols.bean.response;

public class ReportCollectResponse {
    private String FileName;
    private String ReportTimingID;
    private String UserID;

    public String getFileName() {
        return FileName;
    }

    public String getReportTimingID() {
        return ReportTimingID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public void setReportTimingID(String ReportTimingID) {
        this.ReportTimingID = ReportTimingID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }
}
