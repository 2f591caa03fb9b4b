/*
 * Lists three device configuration outcomes, each tied to the exact text that getValue returns, so
 * callers match or send that text rather than the constant name; getEntries offers the same values
 * as a Kotlin EnumEntries list.
 */
package com.torvilor.nhora.network.soap.requests;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DeviceConfigStatus {
    APPLIED("ChangesApplied"),
    PENDING("ChangedAppliedPending"),
    REBOOT_REQUIRED("RebootRequired");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    DeviceConfigStatus(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<DeviceConfigStatus> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
