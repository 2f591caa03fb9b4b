package com.torvilor.netgearup.core.model.responses;

import androidx.annotation.Nullable;

/**
 * Response body of a platform (app) filter update of a profile. Gson fills it; status, errorCode and
 * message come from BaseResModel.
 */
public class PlatformFilterUpdateResponse extends BaseResModel {

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
    }
}
