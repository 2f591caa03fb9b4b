/*
 * Enumerates armor contract outcomes, including API failure and no contract found, and exposes
 * them through Kotlin's EnumEntries.
 */
package com.torvilor.nhora.armor.data.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ArmorContractType {
    API_FAILURE,
    NO_CONTRACT_FOUND,
    NOT_LANTAVIA_PAID,
    NOT_LANTAVIA_TRIAL,
    LANTAVIA_BUT_PAID,
    LANTAVIA_BUT_TRIAL;

    /**
     * Built once from values(), so getEntries returns the same list on each call without a fresh
     * array copy.
     */
    private static final EnumEntries<ArmorContractType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ArmorContractType> getEntries() {
        return $ENTRIES;
    }
}
