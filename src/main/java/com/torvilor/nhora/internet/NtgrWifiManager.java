/*
 * Exposes whether Wi-Fi is enabled and the current DhcpInfo, declared @NotNull.
 */
package com.torvilor.nhora.internet;

import android.net.DhcpInfo;

import org.jetbrains.annotations.NotNull;

public interface NtgrWifiManager {
    boolean isWifiEnabled();
    @NotNull DhcpInfo getDhcpInfo();
}
