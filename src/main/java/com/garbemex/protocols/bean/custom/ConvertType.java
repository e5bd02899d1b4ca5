/*
 * Lists conversion kinds with integer codes and maps a label string to one of them.
 */
package com.garbemex.protocols.bean.custom;

/**
 * 换算类型
 */
public enum ConvertType {
    NO_CONVERT(-1), // 无折算
    STANDARD_COAL(1), // 标煤
    CARBON_EMISSION(2), // 碳排放
    FARE(3); // 费用
    private int mType;
    private ConvertType(int mType) {
        this.mType = mType;
    }

    /**
     * Compares with exact equals. Two different labels map to STANDARD_COAL, any unmatched string
     * gives NO_CONVERT, and a null argument throws NullPointerException.
     */
    static public ConvertType getMergeType(String strConvert) {
        if(strConvert.equals("标准煤") ||
            strConvert.equals("吨标煤")
                ) {
            return STANDARD_COAL;
        } else if(strConvert.equals("碳排放") ) {
            return CARBON_EMISSION;
        } else if(strConvert.equals("费用") ) {
            return FARE;
        }
        return ConvertType.NO_CONVERT;
    }

    public int type() {
        return mType;
    }
}
