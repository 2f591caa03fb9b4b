/*
 * Three device states, ONLINE, BLOCKED and OFFLINE, in that ordinal order; getEntries hands out
 * one shared EnumEntries list built from values() when the class loads.
 */
package com.torvilor.nhora.dashboard.deviceInfo.attachedDevices;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DeviceStatus {
    ONLINE,
    BLOCKED,
    OFFLINE;

    private static final EnumEntries<DeviceStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.DeviceStatus> getEntries() {
        return ENTRIES;
    }
}
