/*
 * Carries the message type, user key and device code for unregistering push on a device. They are
 * set by the constructor and can be changed through setters.
 */
package com.garbemex.protocols.bean.request;

public class UnregisterPushRequestBean {
    /**
     * Takes the same first three arguments, in the same order, as the PushRequestBean constructor,
     * so the same msgType, userKey and devCode values can be passed to both.
     */
    public UnregisterPushRequestBean(int msgType, String userKey, String devCode) {
        this.msgType = msgType;
        this.userKey = userKey;
        this.devCode = devCode;
    }

    private int msgType;
    private String userKey;
    private String devCode;

    public String getDevCode() {
        return devCode;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setDevCode(String devCode) {
        this.devCode = devCode;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }
}
