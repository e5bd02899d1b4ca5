/*
 * Holds a user id, a report timing id and a file name, all set only through the constructor
 * because the class has no accessors.
 */
package com.garbemex.protocols.bean.request;

public class OperatorReportCollectRequestBean {
    private String UserID;

    public OperatorReportCollectRequestBean(String userID, String reportTimingID, String fileName) {
        UserID = userID;
        ReportTimingID = reportTimingID;
        FileName = fileName;
    }

    private String ReportTimingID;
    private String FileName;
}
