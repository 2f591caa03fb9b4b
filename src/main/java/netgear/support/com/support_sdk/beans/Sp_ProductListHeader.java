/*
 * Holds one string that Gson reads from the "headerName" key, null when the key is absent;
 * Serializable so Java serialization can write it.
 */
package netgear.support.com.support_sdk.beans;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A header row of the product list.
 */
public class Sp_ProductListHeader implements Serializable {
    @SerializedName("headerName")
    @Expose
    private String headerName;

    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }
}
