/*
 * Wraps a single verify-type string with a getter and setter.
 */
package com.garbemex.protocols.bean.response;

public class ControlModelValue {
    private String VerifyType;

    public String getVerifyType() {
        return VerifyType;
    }

    public void setVerifyType(String verifyType) {
        VerifyType = verifyType;
    }
}
