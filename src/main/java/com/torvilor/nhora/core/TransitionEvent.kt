/*
 * Wraps a transition payload as a Glassbox analytics event named ScreenResponseTime, adding code
 * and connection-mode entries.
 */
package com.torvilor.nhora.core

import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.utils.GlobalModeSetting
import com.torvilor.nhora.analytics.Event

class TransitionEvent(transition: Map<String, Any>) : Event(
        name,
        transition.toMutableMap().apply {
            /**
             * These go into a copy of the payload and overwrite any entries with the same keys.
             */
            put("Code", "Production")
            put("Connection", GlobalModeSetting.getMode().value)
        },
        NtgrEventManager.EventType.GLASSBOX,
        false) {
    companion object {
        const val name = "ScreenResponseTime"
    }
}
