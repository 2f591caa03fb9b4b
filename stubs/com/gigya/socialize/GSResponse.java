// Stand-in for the legacy Gigya socialize SDK (no registry serves it). The Gigya sign-in service is
// not rebuilt: the answer to a request: an error code (0 is
// success), its message and data.
package com.gigya.socialize;

public class GSResponse {

    private final int errorCode;
    private final String errorMessage;
    private final GSObject data;

    public GSResponse(int errorCode, String errorMessage, GSObject data) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.data = data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public GSObject getData() {
        return data;
    }
}
