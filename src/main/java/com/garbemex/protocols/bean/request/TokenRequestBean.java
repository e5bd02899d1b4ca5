/*
 * Holds a code and a timeout, both preset by field initializers. Code starts as the fixed string
 * shown and Timeout as 100 until the setters replace them.
 */
package com.garbemex.protocols.bean.request;

public class TokenRequestBean {

    private String Code = "YOUR_PERMISSION_CODE";
    private int Timeout = 100;

    public String getCode() {
        return Code;
    }

    public int getTimeout() {
        return Timeout;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setTimeout(int Timeout) {
        this.Timeout = Timeout;
    }
}
