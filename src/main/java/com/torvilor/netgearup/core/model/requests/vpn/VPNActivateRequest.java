package com.torvilor.netgearup.core.model.requests.vpn;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that activates the VPN service for a device.
 */
public class VPNActivateRequest {
    @SerializedName("deviceId")
    private final String deviceId;

    public VPNActivateRequest(String deviceId) {
        this.deviceId = deviceId;
    }
}
