/*
 * Holds one measuring point: its id, name, unit, measuring type and save cycle, with plain getters
 * and setters.
 */
package com.garbemex.protocols.bean.response;

public class MeterGroupMeasureItemResponse {
    /**
     * The id and save cycle are typed as Number, so they keep whatever Number subclass was set.
     * Callers pick the width they need through intValue, longValue or doubleValue, which may
     * truncate a fractional value.
     */
    private Number MeasuringPointID;
    private String MeasuringPointName;
    private String MeasuringPointUnit;
    private String MeasuringType;
    private Number SaveCycle;


    public Number getMeasuringPointID() {
        return MeasuringPointID;
    }

    public String getMeasuringPointName() {
        return MeasuringPointName;
    }

    public String getMeasuringPointUnit() {
        return MeasuringPointUnit;
    }

    public String getMeasuringType() {
        return MeasuringType;
    }

    public Number getSaveCycle() {
        return SaveCycle;
    }

    public void setMeasuringPointID(Number measuringPointID) {
        MeasuringPointID = measuringPointID;
    }

    public void setMeasuringPointName(String measuringPointName) {
        MeasuringPointName = measuringPointName;
    }

    public void setMeasuringPointUnit(String measuringPointUnit) {
        MeasuringPointUnit = measuringPointUnit;
    }

    public void setMeasuringType(String measuringType) {
        MeasuringType = measuringType;
    }

    public void setSaveCycle(Number saveCycle) {
        SaveCycle = saveCycle;
    }

}
