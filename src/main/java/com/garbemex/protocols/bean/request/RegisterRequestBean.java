/*
 * Carries a registration request: a name, a password and a push code, with a message type and
 * version fixed by the constructor.
 */
package com.garbemex.protocols.bean.request;

public class RegisterRequestBean {
    private String name;
    private String pwd;
    private String pushCode;

    private String msgType; //协议id
    private String version; //版本

    /**
     * Sets msgType to "6901" and version to "3.0" on every new instance. setMsgType and setVersion
     * can still replace them afterwards.
     */
    public RegisterRequestBean(String name, String pwd, String pushCode) {
        this.name = name;
        this.pwd = pwd;
        this.pushCode = pushCode;
        this.msgType = "6901";
        this.version = "3.0";
    }

    public String getMsgType() {
        return msgType;
    }

    public String getName() {
        return name;
    }

    public String getPushCode() {
        return pushCode;
    }

    public String getPwd() {
        return pwd;
    }

    public String getVersion() {
        return version;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPushCode(String pushCode) {
        this.pushCode = pushCode;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
