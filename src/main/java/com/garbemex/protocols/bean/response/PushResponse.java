/*
 * Holds a push message's type code and result text, with two checks that test them together.
 */
package com.garbemex.protocols.bean.response;

public class PushResponse {

    public PushResponse(int msgType, String result) {
        this.msgType = msgType;
        this.result = result;
    }

    /**
     * msgType
     */
    private int msgType;
    /**
     * result
     */
    private String result;


    public int getMsgType() {
        return msgType;
    }

    public String getResult() {
        return result;
    }

    /**
     * 是否注册成功
     */
    public boolean registerSuccess() {
        // True only for msgType 500 with result "2": (500, "2") gives true and (501, "2") gives
        // false. The msgType test runs first, so result is read only when the code matches, and a
        // null result at that point throws NullPointerException.
        return msgType == 500 && result.equals("2");
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "PushResponse{" +
                "msgType=" + msgType +
                ", result='" + result + '\'' +
                '}';
    }

    public boolean unRegisterSuccess() {
        return msgType == 501 && result.equals("2");
    }
}
