/*
 * Gson envelope for a case update comment response that pairs the "meta" object with the "data"
 * payload. Gson fills it through the no-args constructor, while the two-argument constructor lets
 * code build one directly.
 */
package netgear.support.com.support_sdk.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SP_GetCaseUpdateCommentResponse {

    @SerializedName("meta")
    @Expose
    private Sp_Meta meta;
    /**
     * Either field stays null when its key is absent from the JSON.
     */
    @SerializedName("data")
    @Expose
    private Sp_GetUpdateCommentDataModel data;

    /**
     * No args constructor for use in serialization
     */
    public SP_GetCaseUpdateCommentResponse() {
    }

    public SP_GetCaseUpdateCommentResponse(Sp_Meta meta, Sp_GetUpdateCommentDataModel data) {
        super();
        this.meta = meta;
        this.data = data;
    }

    public Sp_Meta getMeta() {
        return meta;
    }

    public void setMeta(Sp_Meta meta) {
        this.meta = meta;
    }

    public Sp_GetUpdateCommentDataModel getData() {
        return data;
    }

    public void setData(Sp_GetUpdateCommentDataModel data) {
        this.data = data;
    }

}
