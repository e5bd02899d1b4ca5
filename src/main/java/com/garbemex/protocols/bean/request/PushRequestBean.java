/*
 * Carries push registration data for a device: a numeric message type, user key, device code,
 * token, push code, user id, device type, login type and a further user id. All nine fields are
 * set at once by the constructor and can be changed through the setters afterwards. toString
 * writes out every field.
 */
package com.garbemex.protocols.bean.request;

public class PushRequestBean {
    /**
     * Takes nine arguments, five of them strings in a row from userKey to userid. Positional
     * mistakes, such as swapping userKey and devCode, compile without error.
     */
    public PushRequestBean(int msgType, String userKey, String devCode, String token, String pushCode, String userid,
                           int devtype, String loginType,
                           String emsUserID) {
        this.msgType = msgType;
        this.userKey = userKey;
        this.devCode = devCode;
        this.token = token;
        this.pushCode = pushCode;
        this.userid = userid;
        this.devtype = devtype;
        this.loginType = loginType;
        this.emsUserID = emsUserID;
    }

    private int msgType;
    private String userKey;
    private String devCode;
    private String token;
    private String pushCode;
    private String userid;
    private int devtype;
    private String loginType;
    private String emsUserID;

    public String getDevCode() {
        return devCode;
    }

    public int getDevtype() {
        return devtype;
    }

    public String getEmsUserID() {
        return emsUserID;
    }

    public String getLoginType() {
        return loginType;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getPushCode() {
        return pushCode;
    }

    public String getToken() {
        return token;
    }

    public String getUserKey() {
        return userKey;
    }

    public String getUserid() {
        return userid;
    }

    public void setDevCode(String devCode) {
        this.devCode = devCode;
    }

    public void setDevtype(int devtype) {
        this.devtype = devtype;
    }

    public void setEmsUserID(String emsUserID) {
        this.emsUserID = emsUserID;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setPushCode(String pushCode) {
        this.pushCode = pushCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Builds one line of text from all nine fields, quoting the strings and leaving the ints bare.
     * For example, msgType 1, devtype 2 and null strings give PushRequestBean{msgType=1,
     * userKey='null', ..., devtype=2, ...}, because Java string concatenation writes null as the
     * text null.
     */
    @Override
    public String toString() {
        return "PushRequestBean{" +
                "msgType=" + msgType +
                ", userKey='" + userKey + '\'' +
                ", devCode='" + devCode + '\'' +
                ", token='" + token + '\'' +
                ", pushCode='" + pushCode + '\'' +
                ", userid='" + userid + '\'' +
                ", devtype=" + devtype +
                ", loginType='" + loginType + '\'' +
                ", emsUserID='" + emsUserID + '\'' +
                '}';
    }
}
