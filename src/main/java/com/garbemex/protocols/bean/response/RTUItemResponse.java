/*
 * Holds one server entry: IP, MeterCount, ServerDescription, ServerID and ServerName, each stored
 * as given with no parsing or validation. The IP stays plain text, and the numeric fields are
 * Number objects, so each is null when absent and must be converted with intValue() or similar
 * before use.
 */
package com.garbemex.protocols.bean.response;

public class RTUItemResponse {

    /**
     * IP : 10.3.5.67
     * MeterCount : 5
     * ServerDescription : aaaa
     * ServerID : 1
     */
    private String IP;
    private Number MeterCount;
    private String ServerDescription;
    private Number ServerID;
    private String ServerName;

    public String getIP() {
        return IP;
    }

    public Number getMeterCount() {
        return MeterCount;
    }

    public String getServerDescription() {
        return ServerDescription;
    }

    public Number getServerID() {
        return ServerID;
    }

    public String getServerName() {
        return ServerName;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public void setMeterCount(Number MeterCount) {
        this.MeterCount = MeterCount;
    }

    public void setServerDescription(String ServerDescription) {
        this.ServerDescription = ServerDescription;
    }

    public void setServerID(Number ServerID) {
        this.ServerID = ServerID;
    }

    public void setServerName(String ServerName) {
        this.ServerName = ServerName;
    }
}
