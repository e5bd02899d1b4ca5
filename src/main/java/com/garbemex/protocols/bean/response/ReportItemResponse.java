/*
 * Describes one report entry with its time, report ID, display file name and a collect flag, each
 * stored exactly as given.
 */
package com.garbemex.protocols.bean.response;

public class ReportItemResponse {
    /**
     * 是否被收藏
     */
    private Boolean IsCollect;
    /**
     * 日期
     */
    private String ReportTime;
    /**
     * 报表id
     */
    private String ReportTimingID;
    /**
     * 文件名称
     */
    private String VisualFileName;

    /**
     * IsCollect is a boxed Boolean, so this returns null when nothing was set. Callers that unbox
     * it into a boolean must test for null first or get a NullPointerException.
     */
    public Boolean getCollect() {
        return IsCollect;
    }

    public String getReportTime() {
        return ReportTime;
    }

    public String getReportTimingID() {
        return ReportTimingID;
    }

    public String getVisualFileName() {
        return VisualFileName;
    }

    public void setCollect(Boolean isCollect) {
        this.IsCollect = isCollect;
    }

    public void setReportTime(String reportTime) {
        ReportTime = reportTime;
    }

    public void setReportTimingID(String reportTimingID) {
        ReportTimingID = reportTimingID;
    }

    public void setVisualFileName(String visualFileName) {
        VisualFileName = visualFileName;
    }

}
