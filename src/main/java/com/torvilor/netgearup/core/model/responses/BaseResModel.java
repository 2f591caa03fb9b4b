/*
 * Base for response models, holding the status, errorCode and message fields that Gson fills from
 * the API. errorCode is kept as a raw Object because the server may send it as a number or as a
 * string, and getErrorCode turns it into an int. The Bst response subclasses set all three fields
 * through the setters in their constructors.
 */
package com.torvilor.netgearup.core.model.responses;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.StringUtils;

/**
 * This is the model class, it contains the clazz GSON construction that it is getting from API
 */
public class BaseResModel {

    @SerializedName("status")
    @Expose
    protected int status;
    /**
     * Typed as Object so that both numeric and string codes can be deserialised; read it through
     * getErrorCode, not directly.
     */
    @SerializedName("errorCode")
    @Expose
    @Nullable
    protected Object errorCode;
    @SerializedName("message")
    @Expose
    @Nullable
    protected String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Starts from -1, which is what a null code or a value of any other type returns. An Integer
     * is returned unchanged, so 5 gives 5. A String is parsed: "42" gives 42, and "abc" fails to
     * parse and gives 0.
     */
    public int getErrorCode() {
        int errorCodeInt = -1;

        if(errorCode instanceof Integer){
            NtgrLogger.ntgrLog("Inside getErrorCode errorCode instanceof Integer");
            errorCodeInt = (Integer)errorCode ;

        }else if(errorCode instanceof String){
            NtgrLogger.ntgrLog("Inside getErrorCode errorCode instanceof String");
            // a non-numeric string error code is reported as 0
            errorCodeInt = 0;

            try {
                // When parseInt throws, the 0 set just above stays as the result.
                errorCodeInt = Integer.parseInt(""+errorCode);
            }catch(NumberFormatException ex){}
        }else {
            NtgrLogger.ntgrLog(" No action required");
        }
        return errorCodeInt;
    }

    /**
     * Stores a boxed Integer, so a later getErrorCode takes the Integer branch and returns the
     * same number.
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @NonNull
    public String getMessage() {
        // Passes the nullable field through StringUtils.getStringSafe to meet the NonNull
        // contract, while toString still shows the raw field.
        return StringUtils.getStringSafe(message);
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the raw errorCode object, not the int that getErrorCode would return.
        return "BaseResModel{" +
                "status=" + status +
                ", errorCode='" + errorCode + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
