/*
 * Holds one meter reading record: device and measuring point IDs, the reading value, the record
 * time as text and a user name. The IDs are Integer objects and the reading a Number, so each is
 * null when absent. RecordTime stays a string and is not parsed here, and nothing checks that
 * DeviceID and MeasurePointID belong together.
 */
package com.garbemex.protocols.bean.response;

public class RecordResponse {


    /**
     * DeviceID : 3723
     * MeasurePointID : 6707
     * MeterReadingValue : 128227.090
     * RecordTime : 2018-11-15 14:04:12
     */

    private Integer DeviceID;
    private Integer MeasurePointID;
    private Number MeterReadingValue;
    private String RecordTime;
    private String UserName;

    public Integer getDeviceID() {
        return DeviceID;
    }

    public Integer getMeasurePointID() {
        return MeasurePointID;
    }

    public Number getMeterReadingValue() {
        return MeterReadingValue;
    }

    public String getRecordTime() {
        return RecordTime;
    }

    public String getUserName() {
        return UserName;
    }

    public void setDeviceID(Integer DeviceID) {
        this.DeviceID = DeviceID;
    }

    public void setMeasurePointID(Integer MeasurePointID) {
        this.MeasurePointID = MeasurePointID;
    }

    public void setMeterReadingValue(Number MeterReadingValue) {
        this.MeterReadingValue = MeterReadingValue;
    }

    public void setRecordTime(String RecordTime) {
        this.RecordTime = RecordTime;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
}
