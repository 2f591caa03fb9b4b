package netgear.support.com.support_sdk.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A support cloud reply: its "meta" and its "data" of type T.
 */
public class Sp_BaseModel<T> {
    @SerializedName("meta")
    @Expose
    private Sp_Meta metaSpsdk;
    @SerializedName("data")
    @Expose
    private T data;

    public Sp_Meta getMetaSpsdk() {
        return metaSpsdk;
    }

    public void setMetaSpsdk(Sp_Meta metaSpsdk) {
        this.metaSpsdk = metaSpsdk;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
