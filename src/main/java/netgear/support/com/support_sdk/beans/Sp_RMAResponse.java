/*
 * Top-level reply that pairs a meta block with a data block, which Gson fills from the "meta" and
 * "data" keys. Either part stays null if its key is absent.
 */
package netgear.support.com.support_sdk.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sp_RMAResponse {

    @SerializedName("meta")
    @Expose
    private Sp_Meta meta;
    @SerializedName("data")
    @Expose
    private Sp_RmaData data;

    /**
     * Leaves both parts null until the setters run.
     */
    public Sp_RMAResponse() {
    }

    public Sp_RMAResponse(Sp_Meta meta, Sp_RmaData data) {
        this.meta = meta;
        this.data = data;
    }

    public Sp_Meta getMeta() {
        return meta;
    }

    public void setMeta(Sp_Meta meta) {
        this.meta = meta;
    }

    public Sp_RmaData getData() {
        return data;
    }

    public void setData(Sp_RmaData data) {
        this.data = data;
    }
}
