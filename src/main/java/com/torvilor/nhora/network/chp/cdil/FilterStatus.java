/*
 * Three filter choices, ALL, ONLINE and OFFLINE, with an EnumEntries list built once from values()
 * for Kotlin-style iteration.
 */
package com.torvilor.nhora.network.chp.cdil;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FilterStatus {
    ALL,
    ONLINE,
    OFFLINE;

    @NotNull
    public static EnumEntries<FilterStatus> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
