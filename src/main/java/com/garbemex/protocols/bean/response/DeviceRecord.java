/*
 * Holds one reading: a value typed as Number, so any boxed numeric type fits, a device ID, a
 * measure point ID and a record time kept as an unparsed string. Every field is nullable and
 * changes only through setters.
 */
package com.garbemex.protocols.bean.response;

public class DeviceRecord {
    private Number  MeterReadingValue;
    private Integer DeviceID;
    private String  RecordTime;
    private Integer MeasurePointID;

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

    public void setDeviceID(Integer deviceID) {
        DeviceID = deviceID;
    }

    public void setMeasurePointID(Integer measurePointID) {
        MeasurePointID = measurePointID;
    }

    public void setMeterReadingValue(Number meterReadingValue) {
        MeterReadingValue = meterReadingValue;
    }

    public void setRecordTime(String recordTime) {
        RecordTime = recordTime;
    }
}
