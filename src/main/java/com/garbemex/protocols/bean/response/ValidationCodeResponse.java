/*
 * Holds the data, message type and result fields of a validation code reply.
 */
package com.garbemex.protocols.bean.response;

public class ValidationCodeResponse {
    private String data;
    private int MsgType;
    private String result;

    public String getData() {
        return data;
    }

    public int getMsgType() {
        return MsgType;
    }

    public String getResult() {
        return result;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMsgType(int MsgType) {
        this.MsgType = MsgType;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Only the exact string "1" counts as success, so a null result, "01" or " 1" all give false.
     * Calling equals on the literal keeps a null result from throwing.
     */
    public boolean isSuccess() {
        return "1".equals(result);
    }
}
