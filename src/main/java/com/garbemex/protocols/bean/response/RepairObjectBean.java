/*
 * Holds an object that can be repaired: its own ID and name, plus the ID and name of its equipment
 * type. Each value is read and written straight through a getter and setter with no checks.
 */
package com.garbemex.protocols.bean.response;

public class RepairObjectBean {
    private int EquipTypeId;
    private String EquipTypeName;
    private int ID;
    private String Name;

    public int getEquipTypeId() {
        return EquipTypeId;
    }

    public String getEquipTypeName() {
        return EquipTypeName;
    }

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public void setEquipTypeId(int EquipTypeId) {
        this.EquipTypeId = EquipTypeId;
    }

    public void setEquipTypeName(String EquipTypeName) {
        this.EquipTypeName = EquipTypeName;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
