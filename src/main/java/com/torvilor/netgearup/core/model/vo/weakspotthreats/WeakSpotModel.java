/*
 * Holds a JSON-RPC response as Gson reads it: the request id, the protocol version string and the
 * result object with the scan data. Because id is a primitive int, a missing id reads as 0, while
 * a missing result leaves result null.
 */
package com.torvilor.netgearup.core.model.vo.weakspotthreats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * JSON-RPC response of the weak-spot scan report of one device.
 */
public class WeakSpotModel {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("jsonrpc")
    @Expose
    private String jsonrpc;

    @SerializedName("result")
    @Expose
    private Result result;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
