/*
 * Describes one measured item of a device: its index, the ids of the measurand, device and point,
 * the point name, unit, base value and ratio. It is a plain getter and setter holder with no
 * logic, so every field is null until set.
 */
package com.garbemex.protocols.bean.response;

public class ACCInfoBean {


    /**
     * BaseValue and ValueRatio are strings, so any arithmetic with them needs the caller to parse
     * them first; nothing here does so.
     */
    private String BaseValue;
    private Integer Index;
    private String ItemDescription;
    /**
     * The ids and Index are boxed Integer; unboxing one that was never set throws a
     * NullPointerException.
     */
    private Integer MeasurandID;
    private Integer MeasuringDeviceID;
    private Integer MeasuringPointID;
    //测点名
    private String MeasuringPointName;
    private String Unit;
    private String ValueRatio;

    public String getBaseValue() {
        return BaseValue;
    }

    public Integer getIndex() {
        return Index;
    }

    public String getItemDescription() {
        return ItemDescription;
    }

    public Integer getMeasurandID() {
        return MeasurandID;
    }

    public Integer getMeasuringDeviceID() {
        return MeasuringDeviceID;
    }

    public Integer getMeasuringPointID() {
        return MeasuringPointID;
    }

    public String getMeasuringPointName() {
        return MeasuringPointName;
    }

    public String getUnit() {
        return Unit;
    }

    public String getValueRatio() {
        return ValueRatio;
    }

    public void setBaseValue(String BaseValue) {
        this.BaseValue = BaseValue;
    }

    public void setIndex(Integer Index) {
        this.Index = Index;
    }

    public void setItemDescription(String ItemDescription) {
        this.ItemDescription = ItemDescription;
    }

    public void setMeasurandID(Integer MeasurandID) {
        this.MeasurandID = MeasurandID;
    }

    public void setMeasuringDeviceID(Integer MeasuringDeviceID) {
        this.MeasuringDeviceID = MeasuringDeviceID;
    }

    public void setMeasuringPointID(Integer MeasuringPointID) {
        this.MeasuringPointID = MeasuringPointID;
    }

    public void setMeasuringPointName(String MeasuringPointName) {
        this.MeasuringPointName = MeasuringPointName;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public void setValueRatio(String ValueRatio) {
        this.ValueRatio = ValueRatio;
    }
}
