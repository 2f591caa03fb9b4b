/*
 * Exposes a read-only deviceId that nothing in the class assigns, so it stays null unless
 * reflection fills it.
 */
package com.torvilor.netgearup.core.model.requests;

import androidx.annotation.Nullable;

public class DeviceInfo {

    private String deviceId;

    public DeviceInfo() {
    }

    @Nullable
    public String getDeviceId() {
        return deviceId;
    }

}
