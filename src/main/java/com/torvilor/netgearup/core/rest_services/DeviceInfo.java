/*
 * Carries a device id that is exposed only through getDeviceId.
 */
package com.torvilor.netgearup.core.rest_services;

public class DeviceInfo {
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }
}
