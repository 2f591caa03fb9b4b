/*
 * Five configuration statuses, PENDING, SKIPPED, IN_PROGRESS, ERROR and SUCCESS, with an
 * EnumEntries list built once from values() for Kotlin-style iteration.
 */
package com.torvilor.nhora.network.chp.cob;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ConfigStatus {
    PENDING,
    SKIPPED,
    IN_PROGRESS,
    ERROR,
    SUCCESS;

    @NotNull
    public static EnumEntries<ConfigStatus> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
