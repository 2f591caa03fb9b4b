/*
 * Builds a GLASSBOX analytics event named with DEBUG_LOG_EVENT_NAME that records a WiFi join,
 * putting the expected SSID, serial number and extra data into its payload with nulls replaced by
 * empty strings.
 */
package com.torvilor.nhora.analytics;

import static com.torvilor.nhora.analytics.ScreenNameKt.DEBUG_LOG_EVENT_NAME;

import androidx.compose.runtime.internal.StabilityInferred;

import com.torvilor.netgearup.core.control.NtgrEventManager;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

/**
 * Used to send analytics event for joining a WiFi network
 */
@StabilityInferred(parameters = 1)
public final class JoinWifiEvent extends Event {

    public JoinWifiEvent(@Nullable String expectedSsid, @Nullable String sn, @Nullable HashMap<String, String> data) {
        super(DEBUG_LOG_EVENT_NAME, new java.util.LinkedHashMap<>(), NtgrEventManager.EventType.GLASSBOX, true);
        getPayload().put("ExpectedSSID", expectedSsid != null ? expectedSsid : "");
        getPayload().put("SerialNumber", sn != null ? sn : "");
        // When data is null the value becomes an empty String rather than a map, so readers of the
        // Data entry must accept either type.
        getPayload().put("Data", data != null ? data : "");
    }

    public static final int $stable = 0;
}
