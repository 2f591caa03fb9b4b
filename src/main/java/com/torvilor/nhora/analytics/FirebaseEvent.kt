/*
 * An event with the given params, typed FIREBASE so Firebase delivers it.
 */
package com.torvilor.nhora.analytics

import com.torvilor.netgearup.core.control.NtgrEventManager

class FirebaseEvent(name: String, params: MutableMap<String, Any>) :
    Event(name, params, NtgrEventManager.EventType.FIREBASE)
