/*
 * Defines a fixed analytics event that carries the notification-center entry name, the GLASSBOX
 * event type and an empty mutable payload, with no per-instance data.
 */
package com.torvilor.nhora.analytics;

import static com.torvilor.nhora.analytics.ScreenNameKt.ENTER_NOTIFICATION_EVENT_NAME;

import androidx.compose.runtime.internal.StabilityInferred;

import com.torvilor.netgearup.core.control.NtgrEventManager;

/**
 * Used to send analytics when the notification center is entered
 */
@StabilityInferred(parameters = 1)
public final class BellIconClickEvent extends Event {
    /**
     * Takes no arguments, so instances differ only in their own payload map.
     */
    public BellIconClickEvent() {
        super(ENTER_NOTIFICATION_EVENT_NAME, new java.util.LinkedHashMap<>(), NtgrEventManager.EventType.GLASSBOX, true);
    }

    public static final int $stable = 0;
}
