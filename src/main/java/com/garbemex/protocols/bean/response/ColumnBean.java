/*
 * Describes one column entry by key, name, value and an int data type code, with the value kept as
 * a string.
 */
package com.garbemex.protocols.bean.response;

public class ColumnBean {

    /**
     * Leaves the three strings null and dataType at 0.
     */
    public ColumnBean() {
        super();
    }

    /**
     * key
     */
    private String key;
    /**
     * columnName
     */
    private String columnName;
    /**
     * columnValue
     */
    private String columnValue;
    /**
     * dataType
     */
    private int dataType;

    /**
     * 获取 columnName
     */
    public String getColumnName() {
        return columnName;
    }

    /**
     * 获取 columnValue
     */
    public String getColumnValue() {
        return columnValue;
    }

    /**
     * 获取 dataType
     */
    public int getDataType() {
        // dataType is a plain int code; nothing in this class converts columnValue according to
        // it.
        return dataType;
    }

    /**
     * 获取 key
     */
    public String getKey() {
        return key;
    }

    /**
     * 赋值 columnName
     */
    public void setColumnName(String columnName) {
        // The parameter names equal the field names here, so this. is required. Without it, the
        // assignment would leave the field unchanged.
        this.columnName = columnName;
    }

    /**
     * 赋值 columnValue
     */
    public void setColumnValue(String columnValue) {
        this.columnValue = columnValue;
    }

    /**
     * 赋值 dataType
     */
    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    /**
     * 赋值 key
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Sets key, name and value but not dataType, which stays 0 until setDataType is called.
     */
    public ColumnBean(String key, String columnName, String columnValue) {
        super();
        this.key = key;
        this.columnName = columnName;
        this.columnValue = columnValue;
    }

}
