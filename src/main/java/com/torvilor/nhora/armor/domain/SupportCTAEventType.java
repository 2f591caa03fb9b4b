/*
 * Lists the support call-to-action events, each paired with a camel-case string that getValue
 * returns. getEntries exposes a Kotlin EnumEntries list built once from values() when the enum
 * class loads.
 */
package com.torvilor.nhora.armor.domain;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SupportCTAEventType {
    CONTACT_SUPPORT("contactSupport"),
    CALL_SUPPORT("callSupport"),
    CALL_SUPPORT_SUBMIT("callSupportSubmit"),
    CALL_SUPPORT_CANCEL("callSupportCancel"),
    CALL_SUPPORT_DIAL("callSupportDial"),
    CHAT_SUPPORT_START("chatSupportStart"),
    CHAT_SUPPORT_END("chatSupportEnd"),
    RESOURCE_VIEW("resourceView"),
    RESOURCE_VIEW_ALL("resourceViewAll"),
    RESOURCE_SEARCH("resourceSearch"),
    CASE_VIEW("caseView"),
    CASE_CLOSE("caseClose"),
    CASE_HISTORY_VIEW("caseHistoryView");

    /**
     * Built from values() in declaration order, so adding or reordering constants changes both
     * this list and the ordinals.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    /**
     * Each constant stores its own string here; no two constants in the list share the same value.
     */
    SupportCTAEventType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() { return value; }

    @NotNull
    public static EnumEntries<SupportCTAEventType> getEntries() { return $ENTRIES; }
}
