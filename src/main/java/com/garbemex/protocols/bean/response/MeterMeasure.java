/*
 * Holds one measuring point's metadata from a response: the point, its device, the measured
 * quantity and the two numbers used to scale raw readings. Each field is set and read through a
 * plain getter/setter pair with no validation, and string conversion exposes only the point name.
 */
package com.garbemex.protocols.bean.response;

public class MeterMeasure {
    /**
     * 基准值(AI点模拟量的基准和权重不为空，用于实时数据的文本乘以权重加上基准取得测量值)
     */
    private Number BaseValue;
    /**
     * 具体数据项描述
     */
    private String ItemDescription;

    /**
     * 测量物理量ID
     */
    private Number MeasurandID;

    /**
     * 测点所属设备ID
     */
    private Number MeasuringDeviceID;
    /**
     * 测点ID
     */
    private Number MeasuringPointID;
    /**
     * 测点名称
     */
    private String MeasuringPointName;
    /**
     * 权重(AI点模拟量的基准和权重不为空，用于实时数据的文本乘以权重加上基准取得测量值)
     */
    private Number ValueRatio;

    /**
     * Number-typed fields accept any numeric subtype, so code doing arithmetic with BaseValue or
     * ValueRatio must convert with doubleValue() or similar. Every field is an object and stays
     * null until set.
     */
    public Number getBaseValue() {
        return BaseValue;
    }

    public String getItemDescription() {
        return ItemDescription;
    }

    public Number getMeasurandID() {
        return MeasurandID;
    }

    public Number getMeasuringDeviceID() {
        return MeasuringDeviceID;
    }

    public Number getMeasuringPointID() {
        return MeasuringPointID;
    }

    public String getMeasuringPointName() {
        return MeasuringPointName;
    }

    public Number getValueRatio() {
        return ValueRatio;
    }

    public void setBaseValue(Number baseValue) {
        BaseValue = baseValue;
    }

    public void setItemDescription(String itemDescription) {
        ItemDescription = itemDescription;
    }

    public void setMeasurandID(Number measurandID) {
        MeasurandID = measurandID;
    }

    public void setMeasuringDeviceID(Number measuringDeviceID) {
        MeasuringDeviceID = measuringDeviceID;
    }

    public void setMeasuringPointID(Number measuringPointID) {
        MeasuringPointID = measuringPointID;
    }

    public void setMeasuringPointName(String measuringPointName) {
        MeasuringPointName = measuringPointName;
    }

    public void setValueRatio(Number valueRatio) {
        ValueRatio = valueRatio;
    }


    /**
     * String conversion yields only MeasuringPointName, so anything that prints this object shows
     * the point name, and this method returns null while the name is unset.
     */
    @Override
    public String toString() {
        return MeasuringPointName;
    }
}
