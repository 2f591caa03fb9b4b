package com.torvilor.nhora.analytics

import com.torvilor.netgearup.core.control.NtgrEventManager

/**
 * Typing the event as FIREBASE makes the Firebase provider the only type-filtered one that sends
 * it.
 */
class FirebaseEvent(name: String, payload: MutableMap<String, Any>) :
    Event(name, payload, NtgrEventManager.EventType.FIREBASE)
