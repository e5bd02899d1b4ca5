/*
 * Holds a node's series for one measurand: the Cube label, the Node and Measurand numbers, a Ratio
 * and a Data list of NodeDetailItemResponse samples, each with its own Value, OriginalValue and
 * Time. The list is kept as given, without sorting or checking, and getData returns that same
 * list, so edits through it change this object.
 */
package com.garbemex.protocols.bean.response;

import java.util.List;

/**
 * 节点详情
 */

public class NodeDetailMeasureResponse {
    /**
     * Measurand : 6
     * Data : [{"Value":1,"OriginalValue":1,"Time":"2016-11-11 00:00:00"},{"Value":302,"OriginalValue":302,"Time":"2016-11-11 00:01:00"},{"Value":676,"OriginalValue":676,"Time":"2016-11-11 00:02:00"},{"Value":1048,"OriginalValue":1048,"Time":"2016-11-11 00:03:00"},{"Value":1441,"OriginalValue":1441,"Time":"2016-11-11 00:04:00"},{"Value":1822,"OriginalValue":1822,"Time":"2016-11-11 00:05:00"},{"Value":2225,"OriginalValue":2225,"Time":"2016-11-11 00:06:00"},{"Value":2584,"OriginalValue":2584,"Time":"2016-11-11 00:07:00"},{"Value":2923,"OriginalValue":2923,"Time":"2016-11-11 00:08:00"},{"Value":3096,"OriginalValue":3096,"Time":"2016-11-11 00:09:00"}]
     * Cube : 开口梯度
     * Node : 201813000001
     * Ratio : 1
     */
    private String Cube;
    private Number Node;
    private Number Measurand;
    private Number Ratio;
    private List<NodeDetailItemResponse> Data;

    public String getCube() {
        return Cube;
    }

    public List<NodeDetailItemResponse> getData() {
        return Data;
    }

    public Number getMeasurand() {
        return Measurand;
    }

    public Number getNode() {
        return Node;
    }

    public Number getRatio() {
        return Ratio;
    }

    public void setCube(String cube) {
        Cube = cube;
    }

    public void setData(List<NodeDetailItemResponse> data) {
        Data = data;
    }

    public void setMeasurand(Number measurand) {
        Measurand = measurand;
    }

    public void setNode(Number node) {
        Node = node;
    }

    /**
     * Accepts an int and autoboxes it to Integer, so a fractional ratio cannot be set through this
     * method even though the field and getter are Number.
     */
    public void setRatio(int ratio) {
        Ratio = ratio;
    }
}
