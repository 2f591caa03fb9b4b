package com.torvilor.commonaccount.Model.getProductModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model of the customer's registered products: the meta block and one entry per product.
 */
public class GetProductListResponse {

    @SerializedName("meta")
    @Expose
    private com.torvilor.commonaccount.Model.OneCloud.Meta meta;

    @SerializedName("data")
    @Expose
    private List<CustomerGetProductListModel> data;

    public com.torvilor.commonaccount.Model.OneCloud.Meta getMeta() {
        return meta;
    }

    public List<CustomerGetProductListModel> getData() {
        return data;
    }
}
