/*
 * Pairs a nullable integer PtID with a PtName string through getters and setters, with no other
 * logic.
 */
package com.garbemex.protocols.bean.response;

public class DeviceAcc {
    private Integer PtID;
    private String  PtName;

    public Integer getPtID() {
        return PtID;
    }

    public String getPtName() {
        return PtName;
    }

    public void setPtID(Integer ptID) {
        PtID = ptID;
    }

    public void setPtName(String ptName) {
        PtName = ptName;
    }
}
