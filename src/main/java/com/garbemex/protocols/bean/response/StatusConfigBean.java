/*
 * Holds one device status definition: a numeric ID, a row number used for display order, a short
 * alias and a full name. All four are passed through plain getters and setters.
 */
package com.garbemex.protocols.bean.response;

public class StatusConfigBean {
    /**
     * 设备状态定义id
     */
    private int ID;

    /**
     * 代码总数, 排列顺序号，界面显示用
     */
    private int RowNo;

    /**
     * 状态代号，界面显示用
     */
    private String StatusAlias;

    /**
     * 状态定义
     */
    private String StatusName;

    public int getID() {
        return ID;
    }

    /**
     * Returned as stored. Nothing in this class sorts by it, so ordering is left to the code that
     * reads it.
     */
    public int getRowNo() {
        return RowNo;
    }

    public String getStatusAlias() {
        return StatusAlias;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setRowNo(int RowNo) {
        this.RowNo = RowNo;
    }

    public void setStatusAlias(String StatusAlias) {
        this.StatusAlias = StatusAlias;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }
}
