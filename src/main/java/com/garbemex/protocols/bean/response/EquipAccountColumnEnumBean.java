/*
 * Links an enumeration entry, given by ID and name, to a column ID through getters and setters
 * only. The int fields are 0 until set.
 */
package com.garbemex.protocols.bean.response;

public class EquipAccountColumnEnumBean {
    /**
     * ColumnID : 0
     * EnumID : 0
     * EnumName :
     */

    private int    ColumnID;
    private int    EnumID;
    private String EnumName;

    public int getColumnID() {
        return ColumnID;
    }

    public int getEnumID() {
        return EnumID;
    }

    public String getEnumName() {
        return EnumName;
    }

    public void setColumnID(int ColumnID) {
        this.ColumnID = ColumnID;
    }

    public void setEnumID(int EnumID) {
        this.EnumID = EnumID;
    }

    public void setEnumName(String EnumName) {
        this.EnumName = EnumName;
    }
}
