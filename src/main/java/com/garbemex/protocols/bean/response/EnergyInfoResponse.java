/*
 * Describes an energy type by ID, name and a has-device flag. Equality and hash code depend only
 * on EnergyTypeID, so two objects with the same ID but different names count as equal in sets and
 * maps. toString returns the name alone.
 */
package com.garbemex.protocols.bean.response;

public class EnergyInfoResponse {
    private Number  EnergyTypeID;
    private String  EnergyTypeName;
    private Boolean HasDevice;

    public EnergyInfoResponse(Number energyTypeID, String energyTypeName) {
        EnergyTypeID = energyTypeID;
        EnergyTypeName = energyTypeName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EnergyInfoResponse)) return false;

        EnergyInfoResponse that = (EnergyInfoResponse) o;

        // Number subclasses compare by type as well as value, so Integer 1 and Long 1 are not
        // equal. IDs must use the same boxed type to match, and two null IDs count as equal.
        return EnergyTypeID != null ? EnergyTypeID.equals(that.EnergyTypeID) : that.EnergyTypeID == null;
    }

    public Number getEnergyTypeID() {
        return EnergyTypeID;
    }

    public String getEnergyTypeName() {
        return EnergyTypeName;
    }

    public Boolean getHasDevice() {
        return HasDevice;
    }

    @Override
    public int hashCode() {
        // Uses the same field as equals, so equal objects share a hash code, and a null ID hashes
        // to 0.
        return EnergyTypeID != null ? EnergyTypeID.hashCode() : 0;
    }

    public void setEnergyTypeID(Number energyTypeID) {
        EnergyTypeID = energyTypeID;
    }

    public void setEnergyTypeName(String energyTypeName) {
        EnergyTypeName = energyTypeName;
    }

    public void setHasDevice(Boolean hasDevice) {
        HasDevice = hasDevice;
    }

    @Override
    public String toString() {
        // Returns only the name, which may be null.
        return EnergyTypeName;
    }
}
