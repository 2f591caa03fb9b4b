/*
 * Gson model for a serial-prefix detection reply: "meta" plus a list of prefix entries under
 * "data". It implements Serializable, so Java serialization succeeds only if the meta object and
 * every list element are serializable too.
 */
package netgear.support.com.support_sdk.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import netgear.support.com.support_sdk.beans.Sp_Meta;

public class Sp_DetectSerialPrefixResponse implements Serializable {

    @SerializedName("meta")
    @Expose
    private Sp_Meta meta;
    @SerializedName("data")
    @Expose
    private List<Sp_SerialPrefixData> data = null;

    public Sp_DetectSerialPrefixResponse() {
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getData().
     */
    public Sp_DetectSerialPrefixResponse(Sp_Meta meta, List<Sp_SerialPrefixData> data) {
        this.meta = meta;
        this.data = data;
    }

    public Sp_Meta getMeta() {
        return meta;
    }

    public void setMeta(Sp_Meta meta) {
        this.meta = meta;
    }

    public List<Sp_SerialPrefixData> getData() {
        return data;
    }

    public void setData(List<Sp_SerialPrefixData> data) {
        this.data = data;
    }

}
