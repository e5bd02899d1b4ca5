/*
 * Holds one equipment entry's descriptive fields together with paging values. The descriptive
 * fields are area, department, equipment type and status, each as an id and a name, plus the
 * equipment's code, id and name. Everything is exposed only through plain getters and setters,
 * with no logic linking one field to another.
 */
package com.garbemex.protocols.bean.request;

public class GetAllEquipRequestBean {

    /**
     * Every numeric field is a primitive int, so a field never set reads as 0 and none can hold
     * null; the string fields start as null.
     */
    private int AreaId;
    /**
     * Each id field and its name field are independent: setAreaId leaves AreaName unchanged, and
     * the same holds for the department, equipment type and status pairs. A caller changing an id
     * must also set the matching name to keep the two consistent.
     */
    private String AreaName;
    private int DepartmentId;
    private String DepartmentName;
    private String EquipCode;
    private int EquipID;
    private String EquipName;
    private int EquipTypeId;
    private String EquipTypeName;
    /**
     * Field22, Field23 and Field24 carry no logic here; their getters and setters only pass the
     * int value through.
     */
    private int Field22;
    private int Field23;
    private int Field24;
    private int Status;
    private String StatusName;

    public int getAreaId() {
        return AreaId;
    }

    public String getAreaName() {
        return AreaName;
    }

    public int getDepartmentId() {
        return DepartmentId;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public String getEquipCode() {
        return EquipCode;
    }

    public int getEquipID() {
        return EquipID;
    }

    public String getEquipName() {
        return EquipName;
    }

    public int getEquipTypeId() {
        return EquipTypeId;
    }

    public String getEquipTypeName() {
        return EquipTypeName;
    }

    public int getField22() {
        return Field22;
    }

    public int getField23() {
        return Field23;
    }

    public int getField24() {
        return Field24;
    }

    /**
     * pageNumber and pageSize sit among the entry fields and default to 0 like the rest; setting
     * them does not touch any other field.
     */
    private int pageNumber;

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    private int pageSize;

    public int getStatus() {
        return Status;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setAreaId(int areaId) {
        AreaId = areaId;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public void setDepartmentId(int departmentId) {
        DepartmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public void setEquipCode(String equipCode) {
        EquipCode = equipCode;
    }

    public void setEquipID(int equipID) {
        EquipID = equipID;
    }

    public void setEquipName(String equipName) {
        EquipName = equipName;
    }

    public void setEquipTypeId(int equipTypeId) {
        EquipTypeId = equipTypeId;
    }

    public void setEquipTypeName(String equipTypeName) {
        EquipTypeName = equipTypeName;
    }

    public void setField22(int field22) {
        Field22 = field22;
    }

    public void setField23(int field23) {
        Field23 = field23;
    }

    public void setField24(int field24) {
        Field24 = field24;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

}
