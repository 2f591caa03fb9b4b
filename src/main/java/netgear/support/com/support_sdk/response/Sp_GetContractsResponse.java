/*
 * Gson model for a contracts reply whose "data" member holds the contract list, customer and count
 * object. Both fields carry @Expose, so an expose-only Gson keeps them.
 */
package netgear.support.com.support_sdk.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import netgear.support.com.support_sdk.beans.Sp_Meta;

public class Sp_GetContractsResponse {

    @SerializedName("meta")
    @Expose
    private Sp_Meta meta;
    @SerializedName("data")
    @Expose
    private Sp_GetContractsData data;

    public Sp_Meta getMeta() {
        return meta;
    }

    public void setMeta(Sp_Meta meta) {
        this.meta = meta;
    }

    public Sp_GetContractsData getData() {
        return data;
    }

    public void setData(Sp_GetContractsData data) {
        this.data = data;
    }

}
