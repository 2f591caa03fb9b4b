/*
 * Models a VPN reply carrying one VPNConnection under the "connection" key next to the inherited
 * status, errorCode and message.
 */
package com.torvilor.netgearup.core.model.responses.vpn;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.vo.vpn.VPNConnection;

public class VPNConnectionResponse extends BaseResModel {
    /**
     * Null until Gson meets the "connection" key or setConnection runs.
     */
    @SerializedName("connection")
    private VPNConnection connection;
    
    @Nullable
    public VPNConnection getConnection() {
        return connection;
    }
    
    public void setConnection(@Nullable VPNConnection connection) {
        this.connection = connection;
    }
    
    @NonNull
    @Override
    public String toString() {
        // The inherited fields come first, and the nested object is printed through
        // VPNConnection's own toString.
        return "VPNConnectionResponse{" +
                "status=" + status +
                ", errorCode='" + errorCode + '\'' +
                ", message='" + message + '\'' +
                "connection=" + connection +
                '}';
    }
}
