/*
 * Gson model pairing a Billing_Meta header with a list of CustomerGetProductModel items under keys
 * meta and data. data starts null and stays null unless the payload has it.
 */
package com.torvilor.commonbillingsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetProductResponse {

    @SerializedName("meta")
    @Expose
    private Billing_Meta meta;

    @SerializedName("data")
    @Expose
    private List<CustomerGetProductModel> data = null;



    public Billing_Meta getMeta() {
        return meta;
    }

    public void setMeta(Billing_Meta meta) {
        this.meta = meta;
    }

    public List<CustomerGetProductModel> getData() {
        return data;
    }

    public void setData(List<CustomerGetProductModel> data) {
        this.data = data;
    }
}
