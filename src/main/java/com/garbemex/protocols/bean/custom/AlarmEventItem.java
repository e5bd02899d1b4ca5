/*
 * Holds one alarm event as a mutable record: private fields with public getter and setter pairs
 * and no logic, validation or conversion. Values are stored exactly as they are passed in. Fields
 * typed as objects start as null, and the int and boolean fields start as 0 and false, until a
 * setter runs.
 */
package com.garbemex.protocols.bean.custom;

public class AlarmEventItem {
    private String AlarmLimitValue;
    private String AlarmObject;
    /**
     * A primitive int, so an item that never had its type set reads back 0 rather than null.
     */
    private int AlarmType;
    private String Descriptor;
    /**
     * Number fields accept any numeric subtype, so readers must pick a conversion such as
     * intValue() or doubleValue() and check for null first.
     */
    private Number EventState;
    private String EventTime;
    private Number EventType;
    private String EventTypeDescription;
    /**
     * EventValue and EventValueStr are separate fields; setting one never updates the other, so a
     * caller that wants both must set both.
     */
    private Number EventValue;
    private String EventValueStr;
    /**
     * LimitValue and LimitValueStr are also independent, and AlarmLimitValue is a third, unrelated
     * string field.
     */
    private Number LimitValue;
    private String LimitValueStr;
    private String MeasuredValue;
    private Number MeasuringDeviceID;
    private Number MeasuringPointID;
    private Number ServerID;
    private String VirtualKey;
    /**
     * The boolean flags use bean-style accessors: the getters are isAI() and isAcc(), and the
     * setters drop the "is" and become setAI and setAcc.
     */
    private boolean isAI;
    private boolean isAcc;
    private String unit;

    public String getAlarmLimitValue() {
        return this.AlarmLimitValue;
    }

    public String getAlarmObject() {
        return this.AlarmObject;
    }

    public int getAlarmType() {
        return this.AlarmType;
    }

    public String getDescriptor() {
        return this.Descriptor;
    }

    public Number getEventState() {
        return this.EventState;
    }

    /**
     * Returns the time exactly as stored; no parsing or format check happens here.
     */
    public String getEventTime() {
        return this.EventTime;
    }

    public Number getEventType() {
        return this.EventType;
    }

    public String getEventTypeDescription() {
        return this.EventTypeDescription;
    }

    public Number getEventValue() {
        return this.EventValue;
    }

    public String getEventValueStr() {
        return this.EventValueStr;
    }

    public Number getLimitValue() {
        return this.LimitValue;
    }

    public String getLimitValueStr() {
        return this.LimitValueStr;
    }

    public String getMeasuredValue() {
        return this.MeasuredValue;
    }

    public Number getMeasuringDeviceID() {
        return this.MeasuringDeviceID;
    }

    public Number getMeasuringPointID() {
        return this.MeasuringPointID;
    }

    public Number getServerID() {
        return this.ServerID;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getVirtualKey() {
        return this.VirtualKey;
    }

    public boolean isAI() {
        return this.isAI;
    }

    public boolean isAcc() {
        return this.isAcc;
    }

    public void setAI(boolean isAI) {
        this.isAI = isAI;
    }

    public void setAcc(boolean isAcc) {
        this.isAcc = isAcc;
    }

    public void setAlarmLimitValue(String alarmLimitValue) {
        this.AlarmLimitValue = alarmLimitValue;
    }

    public void setAlarmObject(String alarmObject) {
        this.AlarmObject = alarmObject;
    }

    public void setAlarmType(int alarmType) {
        this.AlarmType = alarmType;
    }

    public void setDescriptor(String descriptor) {
        this.Descriptor = descriptor;
    }

    public void setEventState(Number eventState) {
        this.EventState = eventState;
    }

    public void setEventTime(String eventTime) {
        this.EventTime = eventTime;
    }

    public void setEventType(Number eventType) {
        this.EventType = eventType;
    }

    public void setEventTypeDescription(String eventTypeDescription) {
        this.EventTypeDescription = eventTypeDescription;
    }

    public void setEventValue(Number eventValue) {
        this.EventValue = eventValue;
    }

    public void setEventValueStr(String eventValueStr) {
        this.EventValueStr = eventValueStr;
    }

    public void setLimitValue(Number limitValue) {
        this.LimitValue = limitValue;
    }

    public void setLimitValueStr(String limitValueStr) {
        this.LimitValueStr = limitValueStr;
    }

    public void setMeasuredValue(String measuredValue) {
        this.MeasuredValue = measuredValue;
    }

    public void setMeasuringDeviceID(Number measuringDeviceID) {
        this.MeasuringDeviceID = measuringDeviceID;
    }

    public void setMeasuringPointID(Number measuringPointID) {
        this.MeasuringPointID = measuringPointID;
    }

    public void setServerID(Number serverID) {
        this.ServerID = serverID;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setVirtualKey(String virtualKey) {
        this.VirtualKey = virtualKey;
    }
}
