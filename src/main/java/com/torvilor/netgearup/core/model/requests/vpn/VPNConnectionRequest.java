package com.torvilor.netgearup.core.model.requests.vpn;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that connects or disconnects the VPN of a device: the connection type and the
 * country of the VPN server.
 */
public class VPNConnectionRequest {
    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("connectionType")
    private final String connectionType;
    @SerializedName("countryCode")
    private final String countryCode;

    public VPNConnectionRequest(String deviceId, String connectionType, String countryCode) {
        this.deviceId = deviceId;
        this.connectionType = connectionType;
        this.countryCode = countryCode;
    }
}
