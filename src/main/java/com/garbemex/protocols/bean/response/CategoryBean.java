/*
 * Represents a catalog category with a name, an Integer ID and a deletion marker.
 */
package com.garbemex.protocols.bean.response;

public class CategoryBean {
    /**
     * 类目名称
     */
    private String CategoryName;

    /**
     * ID
     */
    private Integer ID;

    /**
     * 是否已删除，未删除的数据
     */
    private String IsDel;

    /**
     * 获取 类目名称
     */
    public String getCategoryName() {
        return CategoryName;
    }

    /**
     * 获取 ID
     */
    public Integer getID() {
        return ID;
    }

    /**
     * 获取 是否已删除，未删除的数据
     */
    public String getIsDel() {
        // IsDel is a String, not a boolean, so callers have to compare its text. The ID is an
        // Integer and reads as null until it is set.
        return IsDel;
    }

    /**
     * 赋值 类目名称
     */
    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    /**
     * 赋值 ID
     */
    public void setID(Integer iD) {
        ID = iD;
    }

    /**
     * 赋值 是否已删除，未删除的数据
     */
    public void setIsDel(String isDel) {
        IsDel = isDel;
    }

}
