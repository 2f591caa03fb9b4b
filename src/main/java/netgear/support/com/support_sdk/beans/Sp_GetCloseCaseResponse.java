/*
 * Wraps a close-case reply as two parts, the "meta" and "data" objects, each of which Gson
 * deserializes into its own bean.
 */
package netgear.support.com.support_sdk.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sp_GetCloseCaseResponse {
    @SerializedName("meta")
    @Expose
    private Sp_Meta meta;
    @SerializedName("data")
    @Expose
    private Sp_CloseCaseData data;

    /**
     * The class has no no-argument constructor, so Gson builds instances without calling this one,
     * and an absent key leaves meta or data null.
     */
    public Sp_GetCloseCaseResponse(Sp_Meta meta, Sp_CloseCaseData data) {
        this.meta = meta;
        this.data = data;
    }

    public Sp_Meta getMeta() {
        return meta;
    }

    public void setMeta(Sp_Meta meta) {
        this.meta = meta;
    }

    public Sp_CloseCaseData getData() {
        return data;
    }

    public void setData(Sp_CloseCaseData data) {
        this.data = data;
    }
}
