/*
 * Gson model for a deregister reply that maps the JSON members "meta" and "data" onto two fields.
 * Both carry @Expose, so a Gson set to exclude unexposed fields still reads and writes them.
 */
package netgear.support.com.support_sdk.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import netgear.support.com.support_sdk.beans.Sp_Meta;

public class DeRegisterResponse {
    @SerializedName("meta")
    @Expose
    private Sp_Meta meta;
    @SerializedName("data")
    @Expose
    private DeRegisterData data;

    public Sp_Meta getMeta() {
        return meta;
    }

    public void setMeta(Sp_Meta meta) {
        this.meta = meta;
    }

    public DeRegisterData getData() {
        return data;
    }

    public void setData(DeRegisterData data) {
        this.data = data;
    }
}
