/*
 * Carries equipment-search filters (type id, type, search text, status, department, area) and
 * paging values as a mutable bean. Each getter returns its field exactly as last set, with no
 * validation or defaults beyond Java's own.
 */
package com.garbemex.protocols.bean.request;

public class EquipRequestBean {
    /**
     * Filter fields are boxed Integer, so an unset filter stays null rather than 0, and a caller
     * can tell "not given" apart from a zero id.
     */
    private Integer equipTypeId;
    private Integer equipType;
    private String searchValue;
    private Integer status;
    /**
     * The paging fields are primitive int and read as 0 when never set.
     */
    private int pageSize;
    private int pageNumber;

    private Integer depart;
    private Integer area;

    public Integer getArea() {
        return area;
    }

    public Integer getDepart() {
        return depart;
    }

    public Integer getEquipType() {
        return equipType;
    }

    public Integer getEquipTypeId() {
        return equipTypeId;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * pageNum is a separate field from pageNumber. setPageNum changes only this field and
     * getPageNumber never reads it, so a caller must set the one that is later read.
     */
    private int pageNum;
    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public Integer getStatus() {
        return status;
    }

    public void setArea(Integer area) {
        this.area = area;
    }

    public void setDepart(Integer depart) {
        this.depart = depart;
    }

    public void setEquipType(Integer equipType) {
        this.equipType = equipType;
    }

    public void setEquipTypeId(Integer equipTypeId) {
        this.equipTypeId = equipTypeId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }


}
