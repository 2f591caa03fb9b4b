/*
 * Gson model for a product lookup reply: "meta" maps to one object and "data" to a list of product
 * models. It has plain accessors, without validation or copies of the list.
 */
package netgear.support.com.support_sdk.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_Meta;

public class Sp_GetProductResponse {

    @SerializedName("meta")
    @Expose
    private Sp_Meta meta;
    @SerializedName("data")
    @Expose
    private List<Sp_CustomerGetProductModel> data = null;

    public Sp_Meta getMeta() {
        return meta;
    }

    public void setMeta(Sp_Meta meta) {
        this.meta = meta;
    }

    public List<Sp_CustomerGetProductModel> getData() {
        return data;
    }

    public void setData(List<Sp_CustomerGetProductModel> data) {
        this.data = data;
    }

}
