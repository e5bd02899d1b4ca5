/*
 * Checked exception that carries an ErrorCode for callers to branch on. The code can be changed
 * later through setErrorCode, and the two-argument constructor keeps the underlying Throwable as
 * the cause.
 */
package com.garbemex.network.error;

public class NetworkException extends Exception {

    private static final long serialVersionUID = -954026383517356797L;
    private ErrorCode mErrorCode;

    public NetworkException(ErrorCode code) {
        mErrorCode = code;
    }

    public NetworkException(Throwable e, ErrorCode code) {
        super(e);
        mErrorCode = code;
    }

    public ErrorCode getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(ErrorCode mErrorCode) {
        this.mErrorCode = mErrorCode;
    }

    @Override
    public String toString() {
        // Shows only the error code, not the message or the cause.
        return "ProtocolsException{" + "mErrorCode=" + mErrorCode + '}';
    }

}
