/*
 * Holds one reply made of a message type, a result string, a message text and a nested
 * ConfigurationResponseBean. The getters and setters store values as given, with no checks.
 */
package com.garbemex.protocols.bean.response;

public class ConfigurationRemoterResponse {
    private String msgType;
    private String result;
    private String msg;
    private ConfigurationResponseBean configuration;

    public ConfigurationResponseBean getConfiguration() {
        return configuration;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getResult() {
        return result;
    }

    public void setConfiguration(ConfigurationResponseBean configuration) {
        this.configuration = configuration;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // The three strings are wrapped in single quotes and the nested bean is appended through
        // its own toString. A null string prints as 'null' in quotes, and a null configuration
        // prints as configuration=null.
        return "ConfigurationRemoterResponse{" +
                "msgType='" + msgType + '\'' +
                ", result='" + result + '\'' +
                ", msg='" + msg + '\'' +
                ", configuration=" + configuration +
                '}';
    }
}
