/*
 * Builds a GLASSBOX analytics event named with DEBUG_LOG_EVENT_NAME whose payload holds the
 * polling rate given at construction.
 */
package com.torvilor.nhora.analytics;

import static com.torvilor.nhora.analytics.ScreenNameKt.DEBUG_LOG_EVENT_NAME;

import androidx.compose.runtime.internal.StabilityInferred;

import com.torvilor.netgearup.core.control.NtgrEventManager;

/**
 * Used to send analytics event for the polling configuration
 */
@StabilityInferred(parameters = 1)
public final class ConfigurationPollingEvent extends Event {

    public ConfigurationPollingEvent(int rate) {
        super(DEBUG_LOG_EVENT_NAME, new java.util.LinkedHashMap<>(), NtgrEventManager.EventType.GLASSBOX, true);
        // The int is boxed under the key pollingRate, so a rate of 30 stores Integer 30.
        getPayload().put("pollingRate", rate);
    }

    public static final int $stable = 0;
}
