/*
 * Describes an area with a nullable ID, name and row number plus a has-children flag. The Integer
 * fields stay null and the flag stays false until set.
 */
package com.garbemex.protocols.bean.response;

public class EquipArea {

    private Integer id;
    private String name;
    private Integer rowNo;
    private boolean HasChildren;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getRowNo() {
        return rowNo;
    }

    public boolean isHasChildren() {
        return HasChildren;
    }

    public void setHasChildren(boolean hasChildren) {
        HasChildren = hasChildren;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRowNo(Integer rowNo) {
        this.rowNo = rowNo;
    }
}
