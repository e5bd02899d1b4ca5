/*
 * Lists comparison modes, each carrying a fixed integer code that type() returns.
 */
package com.garbemex.protocols.bean.custom;

public enum  AnalysisType {
    DEFAULT_ANALYSIS(0), // 表示没有类比
    YOY_ANALYSIS(1),// 表示同比
    MOM_ANALYSIS(2); // 表示环比
    private int mType;

    private AnalysisType(int type){
        mType = type;
    }

    public int type() {
        return mType;
    }
}
