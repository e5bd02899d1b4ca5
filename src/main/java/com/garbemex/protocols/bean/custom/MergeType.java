/*
 * Lists merge modes, each with a fixed integer code from 0 to 3 returned by type().
 */
package com.garbemex.protocols.bean.custom;

/**
 * 合并类型
 */
public enum MergeType {
    NO_MERGE(0), // 不合并
    NODE_MERGE(1),// 仅合并节点
    MEASURE_MERGE(2), // 仅合并测点
    ALL_MERGE(3); // 测点和节点都合并
    private int mType;

    private MergeType(int type){
        mType = type;
    }

    public int type() {
        return mType;
    }
}
