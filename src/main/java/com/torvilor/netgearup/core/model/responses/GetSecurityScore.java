package com.torvilor.netgearup.core.model.responses;

import androidx.annotation.Nullable;

/**
 * Response body of the security score request. Gson fills it; status, errorCode and
 * message come from BaseResModel.
 */
public class GetSecurityScore extends BaseResModel {

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
    }
}
