/*
 * Carries four numeric values for one node: node, measure type, current value and MoM value. All
 * four are set by the constructor and can be replaced later through setters.
 */
package com.garbemex.protocols.bean.custom;

public class HomePageNodeCountBean {
    private Number mMeasureType;
    private Number mNode;
    private Number mCurrentValue;
    private Number mMoMValue;

    /**
     * The parameter order (node, measureType, currentValue, valueMoM) differs from the field
     * declaration order, so callers must pass node first.
     */
    public HomePageNodeCountBean(Number node, Number measureType, Number currentValue, Number valueMoM) {
        mMeasureType = measureType;
        mNode = node;
        mCurrentValue = currentValue;
        mMoMValue = valueMoM;
    }

    public Number getCurrentValue() {
        return mCurrentValue;
    }

    public Number getMeasureType() {
        return mMeasureType;
    }

    public Number getMoMValue() {
        return mMoMValue;
    }

    public Number getNode() {
        return mNode;
    }

    public void setCurrentValue(Number currentValue) {
        mCurrentValue = currentValue;
    }

    public void setMeasureType(Number measureType) {
        mMeasureType = measureType;
    }

    public void setMoMValue(Number moMValue) {
        mMoMValue = moMValue;
    }

    public void setNode(Number node) {
        mNode = node;
    }

    /**
     * Prints all four fields through string concatenation, so a null value appears as the text
     * null.
     */
    @Override
    public String toString() {
        return "HomePageNodeCountBean{" +
                "mMeasureType=" + mMeasureType +
                ", mNode=" + mNode +
                ", mCurrentValue=" + mCurrentValue +
                ", mMoMValue=" + mMoMValue +
                '}';
    }
}
