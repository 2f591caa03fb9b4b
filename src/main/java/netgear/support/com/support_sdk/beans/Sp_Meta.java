/*
 * Maps the "meta" object of a reply, holding its code, error, message and validation errors. Each
 * field is null when its key is absent.
 */
package netgear.support.com.support_sdk.beans;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "meta" object of a support cloud reply: status code, error code (none on success) and message.
 */
public class Sp_Meta implements Serializable {
    /**
     * The status code is kept as a String, so callers compare it as text.
     */
    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("error")
    @Expose
    private String error;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Mapped from the single "validationErrors" object rather than from an array.
     */
    @SerializedName("validationErrors")
    @Expose
    private Sp_ValidationError validationErrorsSpsdk;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Sp_ValidationError getValidationErrorsSpsdk() {
        return validationErrorsSpsdk;
    }

    public void setValidationErrorsSpsdk(Sp_ValidationError validationErrorsSpsdk) {
        this.validationErrorsSpsdk = validationErrorsSpsdk;
    }
}
