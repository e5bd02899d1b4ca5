/*
 * Describes one configurable column: its internal and display names, enabled and editable flags, a
 * data type given as both a number and a name, an ID and an order number. It has plain getters and
 * setters with no validation. The int and boolean fields are 0 and false until set.
 */
package com.garbemex.protocols.bean.response;

public class EquipAccountColumnBean {
    /**
     * ColumnDispName :
     * ColumnEnable : true
     * ColumnName :
     * DataType : 0
     * DataTypeName :
     * Editable : true
     * ID : 0
     * OrderNo : 0
     */

    private String ColumnDispName;
    private boolean ColumnEnable;
    private String ColumnName;
    private int DataType;
    private String DataTypeName;
    private boolean Editable;
    private int ID;
    private int OrderNo;

    public String getColumnDispName() {
        return ColumnDispName;
    }

    public String getColumnName() {
        return ColumnName;
    }

    public int getDataType() {
        return DataType;
    }

    public String getDataTypeName() {
        return DataTypeName;
    }

    public int getID() {
        return ID;
    }

    public int getOrderNo() {
        return OrderNo;
    }

    public boolean isColumnEnable() {
        return ColumnEnable;
    }

    public boolean isEditable() {
        return Editable;
    }

    /**
     * Each setter's parameter has the same name as its field, so the this. prefix is what reaches
     * the field. Without it, the parameter would be assigned to itself and the field would stay
     * unchanged.
     */
    public void setColumnDispName(String ColumnDispName) {
        this.ColumnDispName = ColumnDispName;
    }

    public void setColumnEnable(boolean ColumnEnable) {
        this.ColumnEnable = ColumnEnable;
    }

    public void setColumnName(String ColumnName) {
        this.ColumnName = ColumnName;
    }

    public void setDataType(int DataType) {
        this.DataType = DataType;
    }

    public void setDataTypeName(String DataTypeName) {
        this.DataTypeName = DataTypeName;
    }

    public void setEditable(boolean Editable) {
        this.Editable = Editable;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setOrderNo(int OrderNo) {
        this.OrderNo = OrderNo;
    }
}
