/*
 * Gson model for a product registration reply, binding "meta" and the registration data object
 * under "data". As a Serializable type it can be passed through Java serialization, but only if
 * both field types are serializable too.
 */
package netgear.support.com.support_sdk.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import netgear.support.com.support_sdk.beans.Sp_Meta;

public class Sp_ProductregisterResponse implements Serializable {
    @SerializedName("meta")
    @Expose
    private Sp_Meta meta;
    @SerializedName("data")
    @Expose
    private Sp_ProductRegisterData data;

    public Sp_Meta getMeta() {
        return meta;
    }

    public void setMeta(Sp_Meta meta) {
        this.meta = meta;
    }

    public Sp_ProductRegisterData getData() {
        return data;
    }

    public void setData(Sp_ProductRegisterData data) {
        this.data = data;
    }

}
