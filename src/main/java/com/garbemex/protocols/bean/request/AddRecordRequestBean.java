/*
 * Holds one reading record: device, measure point, reading value, record time and user, set field
 * by field through setters.
 */
package com.garbemex.protocols.bean.request;

public class AddRecordRequestBean {
    /**
     * DeviceID : 123456
     * MeterReadingValue : 1.5
     * RecordTime :
     * MeasurePointID :
     * UserID :
     */

    private Number DeviceID;
    private Number MeterReadingValue;
    private String RecordTime;
    /**
     * Stored as Number, but it is written only through setMeasurePointID below.
     */
    private Number MeasurePointID;
    private String UserID;


    public Number getDeviceID() {
        return DeviceID;
    }

    public Number getMeasurePointID() {
        return MeasurePointID;
    }

    public Number getMeterReadingValue() {
        return MeterReadingValue;
    }

    public String getRecordTime() {
        return RecordTime;
    }

    public void setDeviceID(Number DeviceID) {
        this.DeviceID = DeviceID;
    }

    /**
     * Accepts Integer only and stores it as Number, so a Long ID must be narrowed by the caller
     * first.
     */
    public void setMeasurePointID(Integer MeasurePointID) {
        this.MeasurePointID = MeasurePointID;
    }

    public void setMeterReadingValue(Number MeterReadingValue) {
        this.MeterReadingValue = MeterReadingValue;
    }

    public void setRecordTime(String RecordTime) {
        this.RecordTime = RecordTime;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

}
