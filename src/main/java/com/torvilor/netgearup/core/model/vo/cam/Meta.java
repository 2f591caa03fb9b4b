/*
 * Status block of a Gson-parsed response. error and code are boxed Integers, so an absent key
 * reads as null rather than 0, while message, propertyPath and a ValidationErrors object carry the
 * details. There are no setters, so Gson fills the fields by reflection.
 */
package com.torvilor.netgearup.core.model.vo.cam;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvilor.commonaccount.Model.OneCloud.ValidationErrors;

public class Meta {

    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("validationErrors")
    @Expose
    private ValidationErrors validationErrors;
    @SerializedName("propertyPath")
    @Expose
    private String propertyPath;
    @SerializedName("code")
    @Expose
    private Integer code;

    public @Nullable ValidationErrors getValidationErrors() {
        return validationErrors;
    }

    public @Nullable String getPropertyPath() {
        return propertyPath;
    }

    public @Nullable String getMessage() {
        return message;
    }

    public @Nullable Integer getCode() {
        return code;
    }

    public @Nullable Integer getError() {
        return error;
    }

}
