/*
 * Gson model for a cache-status reply that binds "meta" and a status object under "data". Both
 * fields carry @Expose, so an expose-only Gson still reads them.
 */
package netgear.support.com.support_sdk.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import netgear.support.com.support_sdk.beans.Sp_Meta;

public class Sp_GetRediCacheStatus {

    @SerializedName("meta")
    @Expose
    private Sp_Meta meta;
    @SerializedName("data")
    @Expose
    private Sp_RedisCache_Status_Data data;

    public Sp_Meta getMeta() {
        return meta;
    }

    public void setMeta(Sp_Meta meta) {
        this.meta = meta;
    }

    public Sp_RedisCache_Status_Data getData() {
        return data;
    }

    public void setData(Sp_RedisCache_Status_Data data) {
        this.data = data;
    }
}
