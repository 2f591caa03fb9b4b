/*
 * Holds a JSON-RPC style response: a numeric id, a protocol string and a NetworkScanResult
 * payload. Gson fills the three fields by their serialized names. The Parcelable methods let the
 * object be passed between Android components. writeToParcel and the Parcel constructor must
 * handle the fields in the same order (id, then jsonrpc, then result), or reading will misalign.
 */
package com.torvilor.netgearup.core.model.vo.weakspotthreats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.utils.StringUtils;

public class NwScanVulnerabilitisModel implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("jsonrpc")
    @Expose
    private String jsonrpc;

    @SerializedName("result")
    @Expose
    private NetworkScanResult result;

    public NwScanVulnerabilitisModel() { }

    protected NwScanVulnerabilitisModel(Parcel in) {
        id = in.readInt();
        jsonrpc = in.readString();
        // The class loader of NetworkScanResult lets the nested Parcelable be rebuilt; if null was
        // written, result comes back null.
        result = in.readParcelable(NetworkScanResult.class.getClassLoader());
    }

    public static final Creator<NwScanVulnerabilitisModel> CREATOR = new Creator<NwScanVulnerabilitisModel>() {
        @Override
        public NwScanVulnerabilitisModel createFromParcel(Parcel in) {
            return new NwScanVulnerabilitisModel(in);
        }

        @Override
        public NwScanVulnerabilitisModel[] newArray(int size) {
            return new NwScanVulnerabilitisModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJsonrpc() {
        // Returns the stored string through StringUtils.getStringSafe rather than returning the
        // field directly.
        return StringUtils.getStringSafe(jsonrpc);
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public NetworkScanResult getResult() {
        return result;
    }

    public void setResult(NetworkScanResult result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are flattened into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(jsonrpc);
        dest.writeParcelable(result, flags);
    }
}
