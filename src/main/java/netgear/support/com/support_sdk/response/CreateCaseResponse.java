/*
 * Gson model for a create-case reply that maps the JSON members "meta" and "data" onto two fields.
 * Both carry @Expose, so a Gson set to exclude unexposed fields still reads and writes them.
 */
package netgear.support.com.support_sdk.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import netgear.support.com.support_sdk.beans.Sp_Meta;

public class CreateCaseResponse {
    @SerializedName("meta")
    @Expose
    private Sp_Meta meta;
    @SerializedName("data")
    @Expose
    private CreateCaseData data;

    public Sp_Meta getMeta() {
        return meta;
    }

    public void setMeta(Sp_Meta meta) {
        this.meta = meta;
    }

    public CreateCaseData getData() {
        return data;
    }

    public void setData(CreateCaseData data) {
        this.data = data;
    }
}
