/*
 * Immutable snapshot of router details, set once in the constructor and read through public final
 * fields. Every value, including the support and status entries, is kept as a String.
 */
package com.torvilor.netgearup.core.model.vo;

import androidx.annotation.NonNull;

/**
 * Model class: To get device information from router.
 *
 */
public class RouterInfo {
    public final String firmware;
    public final String regionTag;
    public final String region;
    public final String model;
    public final String internetConnectionStatus;
    public final String parentalControlSupported;
    public final String soapVersion;
    public final String readyShareSupportedLevel;
    public final String xCloudSupported;
    public final String addr;

    public RouterInfo(@NonNull String firmware, @NonNull String regionTag,
                      @NonNull String region, @NonNull String model,
                      @NonNull String internetConnectionStatus,
                      @NonNull String parentalControlSupported,
                      @NonNull String soapVersion, @NonNull String readyShareSupportedLevel,
                      @NonNull String xCloudSupported, @NonNull String addr) {
        this.firmware = firmware;
        this.regionTag = regionTag;
        this.region = region;
        this.model = model;
        this.internetConnectionStatus = internetConnectionStatus;
        this.parentalControlSupported = parentalControlSupported;
        this.soapVersion = soapVersion;
        this.readyShareSupportedLevel = readyShareSupportedLevel;
        this.xCloudSupported = xCloudSupported;
        this.addr = addr;
    }
}
