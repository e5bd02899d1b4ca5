/*
 * Carries a device code for a validation code request, together with a message type.
 */
package com.garbemex.protocols.bean.request;

public class ValidationCodeRequestBean {
    private String devCode;
    /**
     * Each new instance starts with msgType 8085, and only setMsgType changes it.
     */
    private int msgType = 8085;

    public ValidationCodeRequestBean(String devCode) {
        this.devCode = devCode;
    }

    public String getDevCode() {
        return devCode;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setDevCode(String devCode) {
        this.devCode = devCode;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }
}
