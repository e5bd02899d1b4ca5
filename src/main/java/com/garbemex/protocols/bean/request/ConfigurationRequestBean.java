/*
 * Carries login credentials plus an optional device code, auto string and customer ID. Each of the
 * three constructors fills the fields it takes and sets the same fixed message type and a version
 * string. Setters exist for the credentials, auto string, message type and version.
 */
package com.garbemex.protocols.bean.request;

public class ConfigurationRequestBean {

    private String userName;
    private String userPassword;
    private String msgType;
    private String version;
    private String devCode;
    private String autoString;
    private String customerId;

    /**
     * Leaves devCode, autoString and customerId null and sets version 1.0.
     */
    public ConfigurationRequestBean(String username, String password) {

        this.userName = username;
        this.userPassword = password;
        this.msgType = "8080";
        this.version = "1.0";
    }

    public String getAutoString() {
        return autoString;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public String getVersion() {
        return version;
    }

    public void setAutoString(String autoString) {
        this.autoString = autoString;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }


    /**
     * Overrides whichever version a constructor set.
     */
    public void setVersion(String version) {this.version = version;}

    /**
     * Same as the two-argument form plus devCode and autoString; customerId stays null and version
     * is 1.0.
     */
    public ConfigurationRequestBean(String username, String password, String devCode, String autoString) {

        this.userName = username;
        this.userPassword = password;
        this.devCode = devCode;
        this.autoString = autoString;
        this.msgType = "8080";
        this.version = "1.0";
    }
    /**
     * This is the only constructor that sets customerId, and it sets version 3.0 instead of 1.0,
     * so choosing a constructor also chooses the version.
     */
    public ConfigurationRequestBean(String username, String password, String devCode, String autoString,String customerId) {
        this.userName = username;
        this.userPassword = password;
        this.devCode = devCode;
        this.autoString = autoString;
        this.customerId = customerId;
        this.msgType = "8080";
        this.version = "3.0";
    }

}
