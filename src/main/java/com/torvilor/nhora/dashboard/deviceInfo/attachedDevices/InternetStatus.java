/*
 * Two internet states, OFFLINE then ONLINE, whose ordinals follow that order; getEntries returns
 * one shared EnumEntries list built from values() when the class loads.
 */
package com.torvilor.nhora.dashboard.deviceInfo.attachedDevices;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum InternetStatus {
    OFFLINE,
    ONLINE;

    private static final EnumEntries<InternetStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.InternetStatus> getEntries() {
        return ENTRIES;
    }
}
