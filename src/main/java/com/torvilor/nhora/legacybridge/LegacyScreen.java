/*
 * Lists screens of a legacy flow, each paired with a fixed string read through getValue(). Several
 * strings differ from the constant names, for example PHYSICAL maps to "unplugModem" and
 * DEVICE_DETECTION to "manualWiFiConnectionCompleted". Matching a screen by its string therefore
 * needs getValue(), not name().
 */
package com.torvilor.nhora.legacybridge;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LegacyScreen {
    LEGACY("legacy"),
    EXISTING_USER("existinguser"),
    DASHBOARD("dashboard"),
    TTD_DASHBOARD("ttdDashboard"),
    TERMS("terms"),
    NEWSYSSETUP("newSystemSetup"),
    PHYSICAL("unplugModem"),
    MANUAL("manual"),
    SETUP_DETECTION("deviceDetection"),
    CHECKLIST("checklist"),
    CONNECT_PRODUCT("connectProduct"),
    MAIN_WIFI_SETTINGS("mainWifiSettings"),
    IOT_WIFI_SETTING("iotWifiSettings"),
    GUEST_WIFI_SETTING("guestWifiSettings"),
    PRIORITY_WIFI_SECURITY_METHOD("priorityWifiSecurity"),
    SHOW_LOCATION_PERMISSION("showLocationPermission"),
    DEVICE_DETECTION("manualWiFiConnectionCompleted"),
    SHOW_ADMIN_SETUP("legacyAdminSetup"),
    SKIP_ADMIN_SETUP("legacySecurityQuestions"),
    SHOW_PERSONALIZATION("legacyPersonalization"),
    SHOW_SATELLITE_DETAIL("showSatelliteDetail"),
    SHOW_ADMIN_LOGIN("showAdminLogin"),
    CONTINUE_ONBOARDING("continueOnboarding");

    /**
     * Built once from values(), so getEntries() returns the same immutable list in declaration
     * order and does not copy an array on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;
    LegacyScreen(String value) {
        this.value = value;
    }
    @NotNull
    public final String getValue() {
        return value;
    }
    @NotNull
    public static EnumEntries<LegacyScreen> getEntries() {
        return $ENTRIES;
    }
}
