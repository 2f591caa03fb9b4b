/*
 * Pairs a meta block with a data block for a product search reply, typed with the OneCloud Meta
 * and Data classes. Full package names keep these apart from the Data class in this package.
 */
package com.torvilor.commonaccount.Model.ProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductSearchResponse {

    @SerializedName("meta")
    @Expose
    private com.torvilor.commonaccount.Model.OneCloud.Meta meta;
    @SerializedName("data")
    @Expose
    private com.torvilor.commonaccount.Model.OneCloud.Data data;

    public com.torvilor.commonaccount.Model.OneCloud.Meta getMeta() {
        return meta;
    }

    public void setMeta(com.torvilor.commonaccount.Model.OneCloud.Meta meta) {
        this.meta = meta;
    }

    public com.torvilor.commonaccount.Model.OneCloud.Data getData() {
        return data;
    }

    public void setData(com.torvilor.commonaccount.Model.OneCloud.Data data) {
        this.data = data;
    }

}
