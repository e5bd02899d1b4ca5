/*
 * Packs a password change for one user: user name, new password, old password and customer id. A
 * message type and version are preset by the constructor.
 */
package com.garbemex.protocols.bean.request;

public class ModifyPasswordRequestBean {
    private String userName;
    /**
     * The constructor takes the userPassword argument before oldPassword, so swapping the two at a
     * call site still compiles.
     */
    private String userPassword;
    private String oldPassword;
    private String customerId;

    private String msgType; //协议id
    private String version; //版本

    /**
     * Every instance starts with msgType "8099" and version "3.0", which the setters can overwrite
     * afterwards. The four arguments are stored as given, null included.
     */
    public ModifyPasswordRequestBean(String userName, String userPassword, String oldPassword, String customerId) {
        this.userName = userName;
        this.userPassword = userPassword;
        this.oldPassword = oldPassword;
        this.customerId = customerId;
        msgType = "8099";
        version = "3.0";
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getOldPassword() {
        return oldPassword;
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

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public void setVersion(String version) {
        this.version = version;
    }


}
