/*
 * Holds one report entry keyed by an int widget ID, with its report type and name as strings. The
 * getters and setters pass the values through unchanged.
 */
package com.garbemex.protocols.bean.response;

public class ReportManagerResponse {
    private String ReportType;
    private int WidgetID;
    private String WidgetName;//报表名称

    public String getReportType() {
        return ReportType;
    }

    public int getWidgetID() {
        return WidgetID;
    }

    public String getWidgetName() {
        return WidgetName;
    }

    public void setReportType(String ReportType) {
        this.ReportType = ReportType;
    }

    public void setWidgetID(int WidgetID) {
        this.WidgetID = WidgetID;
    }

    public void setWidgetName(String WidgetName) {
        this.WidgetName = WidgetName;
    }
}
