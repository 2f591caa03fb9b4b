/*
 * Holds the status part of a product registration response as read by Gson; code and error are
 * Integer, so either is null when its key is absent, and unboxing it then throws
 * NullPointerException.
 */
package com.torvilor.commonaccount.Model.ProductRegistration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the "meta" block of a product registration response.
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

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Integer getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
