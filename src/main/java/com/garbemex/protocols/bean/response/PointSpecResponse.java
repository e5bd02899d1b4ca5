/*
 * Describes one measuring point's settings: its ID, unit, an EnumDefine list of Entity items and
 * an AiShowType code. The int fields read 0 when never set, while Unit and EnumDefine stay null,
 * and nothing here chooses between the enum and AI settings.
 */
package com.garbemex.protocols.bean.response;

import java.util.List;

public class PointSpecResponse {
    //enum
    private List<Entity> EnumDefine;
    private int MeasuringPointID;
    private String Unit;
    //ai
    private int AiShowType;

    public int getAiShowType() {
        return AiShowType;
    }

    public List<Entity> getEnumDefine() {
        return EnumDefine;
    }

    public int getMeasuringPointID() {
        return MeasuringPointID;
    }

    public String getUnit() {
        return Unit;
    }

    public void setAiShowType(int aiShowType) {
        AiShowType = aiShowType;
    }

    public void setEnumDefine(List<Entity> enumDefine) {
        EnumDefine = enumDefine;
    }

    public void setMeasuringPointID(int measuringPointID) {
        MeasuringPointID = measuringPointID;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }
}
