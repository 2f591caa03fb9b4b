package com.torvilor.commonaccount.Model.OneCloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the "meta" block of a cloud account response: status code, error code, message and the field errors.
 */
public class Meta {

    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("error")
    @Expose
    private Integer error;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("validationErrors")
    @Expose
    private ValidationErrors validationErrors;

    public Integer getCode() {
        return code;
    }

    public Integer getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public ValidationErrors getValidationErrors() {
        return validationErrors;
    }
}
