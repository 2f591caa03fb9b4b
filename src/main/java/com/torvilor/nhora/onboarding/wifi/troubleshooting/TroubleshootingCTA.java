/*
 * Lists four call-to-action kinds and also offers them as a Kotlin EnumEntries list.
 */
package com.torvilor.nhora.onboarding.wifi.troubleshooting;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TroubleshootingCTA {
    DISMISS,
    NONE,
    MORE_INFO,
    CONTINUE;

    /**
     * Built once from values(), so each getEntries call returns this same list in declaration
     * order.
     */
    private static final EnumEntries<TroubleshootingCTA> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TroubleshootingCTA> getEntries() {
        return $ENTRIES;
    }
}
