/*
 * Holds two strings, Extend and Id, and an int T, stored and returned by plain getters and setters
 * with no checks.
 */
package com.garbemex.protocols.bean.response;

public class ScanOriginBean {
    private String Extend;
    private String Id;
    private int T;

    public String getExtend() {
        return Extend;
    }

    public String getId() {
        return Id;
    }

    public int getT() {
        return T;
    }

    public void setExtend(String Extend) {
        this.Extend = Extend;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setT(int T) {
        this.T = T;
    }
}
