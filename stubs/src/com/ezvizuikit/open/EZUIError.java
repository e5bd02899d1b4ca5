// Stand-in for EZUIKit's EZUIError (com.ezvizuikit.open; the SDK is not served by any Maven
// repository): the error that EZUIPlayer reports to EZUIPlayerCallBack.onPlayFail.
package com.ezvizuikit.open;

public class EZUIError {

    public static final String UE_ERROR_ACCESSTOKEN_ERROR_OR_EXPIRE = "UE_ERROR_ACCESSTOKEN_ERROR_OR_EXPIRE";
    public static final String UE_ERROR_URL_FORMAT_ERROR = "UE_ERROR_URL_FORMAT_ERROR";

    private final String errorString;
    private final int internalErrorCode;

    public EZUIError(String errorString, int internalErrorCode) {
        this.errorString = errorString;
        this.internalErrorCode = internalErrorCode;
    }

    @Override
    public String toString() {
        return errorString + "(" + internalErrorCode + ")";
    }
}
