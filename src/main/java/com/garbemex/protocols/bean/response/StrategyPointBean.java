/*
 * Describes one point by its ID, name and current value as strings, plus two lists of Entity for
 * its enum and on/off definitions. It can be duplicated through clone.
 */
package com.garbemex.protocols.bean.response;

import java.util.List;

public class StrategyPointBean implements Cloneable {
    /**
     * 枚举类型自定义
     */
    private List<Entity> EnumDefine;
    /**
     * 开关型自定义
     */
    private List<Entity> OnOffDefine;
    /**
     * 详细点ID
     */
    private String PointID;
    /**
     * 详细点名称
     */
    private String PointName;
    /**
     * 当前值
     */
    private String Value;

    public List<Entity> getEnumDefine() {
        return EnumDefine;
    }

    public List<Entity> getOnOffDefine() {
        return OnOffDefine;
    }

    public String getPointID() {
        return PointID;
    }

    public String getPointName() {
        return PointName;
    }

    public String getValue() {
        return Value;
    }

    public void setEnumDefine(List<Entity> EnumDefine) {
        this.EnumDefine = EnumDefine;
    }

    public void setOnOffDefine(List<Entity> OnOffDefine) {
        this.OnOffDefine = OnOffDefine;
    }

    public void setPointID(String PointID) {
        this.PointID = PointID;
    }

    public void setPointName(String PointName) {
        this.PointName = PointName;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }

    /**
     * Object.clone makes a shallow copy. The strings are immutable, but the copy shares the same
     * EnumDefine and OnOffDefine list objects, so editing a list through one bean shows in the
     * other. Because the class implements Cloneable, super.clone does not throw here.
     */
    @Override
    public StrategyPointBean clone() throws CloneNotSupportedException {
        return (StrategyPointBean) super.clone();
    }
}
