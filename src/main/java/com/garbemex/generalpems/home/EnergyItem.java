/*
 * Mutable holder for one energy tile on the home survey pager: HomePageFragment creates it from
 * configured measurand keys (type, unit, name), then fills the value, month-over-month value, node
 * and project name from the node count response.
 */
package com.garbemex.generalpems.home;

public class EnergyItem {
    /**
     * 能耗种类名称
     */
    private String measureName;
    /**
     * 能耗种类编码
     */
    private Number measureType;
    /**
     * 单位
     */
    private String measureUnit;
    /**
     * 能耗节点
     */
    private Number node;
    /**
     * 能耗数值
     */
    private Number currentValue;
    /**
     * 环比值
     */
    private Number moMValue;
    /**
     * 项目名称
     */
    private String measureCode;

    public Number getCurrentValue() {
        return currentValue;
    }

    public String getMeasureName() {
        return measureName;
    }

    /**
     * HomePageFragment matches response entries to items by the intValue of this type, so it must
     * be non-null once the item is built.
     */
    public Number getMeasureType() {
        return measureType;
    }

    public String getMeasureUnit() {
        return measureUnit;
    }

    public Number getMoMValue() {
        return moMValue;
    }

    public String getMeasureCode() {
        return measureCode;
    }

    public void setCurrentValue(Number currentValue) {
        this.currentValue = currentValue;
    }

    public void setMeasureName(String measureName) {
        this.measureName = measureName;
    }

    public void setMeasureType(Number measureType) {
        this.measureType = measureType;
    }

    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    public void setMoMValue(Number moMValue) {
        this.moMValue = moMValue;
    }

    /**
     * node can be set but has no getter here; only toString reads it.
     */
    public void setNode(Number node) {
        this.node = node;
    }

    public void setMeasureCode(String measureCode) {
        this.measureCode = measureCode;
    }

    @Override
    public String toString() {
        // The text covers six of the seven fields; measureCode is left out.
        return "HomeEnergyBean{" +
                "mMeasureType=" + measureType +
                ", mNode=" + node +
                ", mCurrentValue=" + currentValue +
                ", mMoMValue=" + moMValue +
                ", mMeasureUnit='" + measureUnit + '\'' +
                ", mMeasureName='" + measureName + '\'' +
                '}';
    }
}
