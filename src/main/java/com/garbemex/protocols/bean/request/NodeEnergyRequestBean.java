/*
 * Describes an energy query over nodes and hands every part to one constructor. The parts are cube
 * names, groups of node ids, a time list with its time type, groups of data types, conversion
 * types, and merge and analysis modes. The object can also carry an untyped extra value that Java
 * serialization leaves out.
 */
package com.garbemex.protocols.bean.request;

import java.util.List;

public class NodeEnergyRequestBean {

    private int AnalyType;
    private List<String> Cubes;
    /**
     * Nodes and DataTypes are lists of lists of Long, so each outer entry holds its own group of
     * ids. The constructor stores them by reference.
     */
    private List<List<Long>> Nodes;
    private List<String> TimeList;
    private int TimeType;
    private int MergeType;
    private List<List<Long>> DataTypes;
    private List<Long> ConvertTypes;

    public int getAnalyType() {
        return AnalyType;
    }

    public List<Long> getConvertTypes() {
        return ConvertTypes;
    }

    public List<String> getCubes() {
        return Cubes;
    }

    public List<List<Long>> getDataTypes() {
        return DataTypes;
    }

    /**
     * mExtra is transient, so Java serialization skips it. A caller can attach any object here and
     * read it back with getExtra.
     */
    private  transient Object mExtra;

    public Object getExtra() {
        return mExtra;
    }

    public void setExtra(Object extra) {
        this.mExtra = extra;
    }

    public int getMergeType() {
        return MergeType;
    }

    public List<List<Long>> getNodes() {
        return Nodes;
    }

    public List<String> getTimeList() {
        return TimeList;
    }

    public int getTimeType() {
        return TimeType;
    }

    public void setAnalyType(int analyType) {
        AnalyType = analyType;
    }

    public void setConvertTypes(List<Long> convertTypes) {
        ConvertTypes = convertTypes;
    }

    public void setCubes(List<String> cubes) {
        Cubes = cubes;
    }

    public void setDataTypes(List<List<Long>> dataTypes) {
        DataTypes = dataTypes;
    }

    public void setMergeType(int mergeType) {
        MergeType = mergeType;
    }

    public void setNodes(List<List<Long>> nodes) {
        Nodes = nodes;
    }

    public void setTimeList(List<String> timeList) {
        TimeList = timeList;
    }

    public void setTimeType(int timeType) {
        TimeType = timeType;
    }

    /**
     * The argument order differs from the field order: timeType sits between timeList and
     * dataTypes, and mergeType comes before analyType at the end. Positional calls must follow
     * this signature, because swapping the int or list arguments still compiles.
     */
    public NodeEnergyRequestBean(List<String> cubes, List<List<Long>> nodes, List<String> timeList, int timeType,
                                 List<List<Long>> dataTypes, List<Long> convertTypes, int mergeType, int analyType) {

        this.TimeType = timeType;
        this.MergeType = mergeType;
        this.AnalyType = analyType;
        this.Cubes = cubes;
        this.Nodes = nodes;
        this.TimeList = timeList;
        this.DataTypes = dataTypes;
        this.ConvertTypes = convertTypes;
    }
}
