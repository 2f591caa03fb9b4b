package netgear.support.com.support_sdk.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Top-level envelope for a case detail call. It holds a "meta" block and a "data" block, and
 * either may be null if its key is absent.
 */
public class Sp_CaseDetailResponse {

    @SerializedName("meta")
    @Expose
    private Sp_Meta meta;
    @SerializedName("data")
    @Expose
    private Sp_CaseDetailData data;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Sp_CaseDetailResponse() {
    }

    /**
     * Stores both references as given, with no copying or null checks.
     */
    public Sp_CaseDetailResponse(Sp_Meta meta, Sp_CaseDetailData data) {
        this.meta = meta;
        this.data = data;
    }

    /**
     * 
     * @return
     *     The meta
     */
    public Sp_Meta getMeta() {
        return meta;
    }

    /**
     * 
     * @param meta
     *     The meta
     */
    public void setMeta(Sp_Meta meta) {
        this.meta = meta;
    }

    /**
     * 
     * @return
     *     The data
     */
    public Sp_CaseDetailData getData() {
        return data;
    }

    /**
     * 
     * @param data
     *     The data
     */
    public void setData(Sp_CaseDetailData data) {
        this.data = data;
    }

}
