/*
 * Gson model for a case-list reply, with "meta" and a single case-data object under "data".
 * Because it is Serializable, writing it with Java serialization also requires both field types to
 * be serializable.
 */
package netgear.support.com.support_sdk.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import netgear.support.com.support_sdk.beans.Sp_CaseData;
import netgear.support.com.support_sdk.beans.Sp_Meta;

public class Sp_GetCasesListResponse implements Serializable {
    @SerializedName("meta")
    @Expose
    private Sp_Meta meta;
    @SerializedName("data")
    @Expose
    private Sp_CaseData data;

    public Sp_Meta getMeta() {
        return meta;
    }

    public void setMeta(Sp_Meta meta) {
        this.meta = meta;
    }

    public Sp_CaseData getData() {
        return data;
    }

    public void setData(Sp_CaseData data) {
        this.data = data;
    }

}
