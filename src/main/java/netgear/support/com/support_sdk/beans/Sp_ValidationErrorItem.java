/*
 * Wraps a single string that Gson reads from the "message" key; it is null when the reply omits
 * that key, and setMessage overwrites it.
 */
package netgear.support.com.support_sdk.beans;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One validation error of a reply.
 */
public class Sp_ValidationErrorItem implements Serializable {
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
