/*
 * Reports whether an operation succeeded, plus an error text. Success is false until it is set.
 */
package com.garbemex.protocols.bean.response;

public class ControlResultBean {
    private boolean Success;
    private String Error;

    public String getError() {
        return Error;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setError(String error) {
        Error = error;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }
}
