/*
 * Holds one node's counted figure: the Cube label, the Measurand and Node numbers, and the raw
 * OriginalValue stored next to a Ratio and a Value. In the sample, Value equals OriginalValue
 * times Ratio (600 × 0.65 = 390), yet the class stores all three as given and computes nothing, so
 * they agree only if the sender keeps them so.
 */
package com.garbemex.protocols.bean.response;

public class NodeCountInfoResponseBean {

    /**
     * Cube : 开口梯度
     * Measurand : 3
     * Node : 201813000001
     * OriginalValue : 600
     * Ratio : 0.65
     * Value : 390
     */
    private String Cube;
    private Number Measurand;
    private Number Node;
    private Number OriginalValue;
    private Number Ratio;
    private Number Value;

    public String getCube() {
        return Cube;
    }

    public Number getMeasurand() {
        return Measurand;
    }

    public Number getNode() {
        return Node;
    }

    public Number getOriginalValue() {
        return OriginalValue;
    }

    public Number getRatio() {
        return Ratio;
    }

    public Number getValue() {
        return Value;
    }

    public void setCube(String Cube) {
        this.Cube = Cube;
    }

    public void setMeasurand(Number Measurand) {
        this.Measurand = Measurand;
    }

    public void setNode(Number Node) {
        this.Node = Node;
    }

    public void setOriginalValue(Number OriginalValue) {
        this.OriginalValue = OriginalValue;
    }

    public void setRatio(Number Ratio) {
        this.Ratio = Ratio;
    }

    public void setValue(Number Value) {
        this.Value = Value;
    }
}
