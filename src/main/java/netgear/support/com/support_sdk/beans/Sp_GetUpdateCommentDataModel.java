/*
 * Holds the "success" flag of the comment reply as a boxed Boolean, which stays null when the key
 * is missing.
 */
package netgear.support.com.support_sdk.beans;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of the case-comment reply.
 */
public class Sp_GetUpdateCommentDataModel implements Serializable {
    @SerializedName("success")
    @Expose
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
