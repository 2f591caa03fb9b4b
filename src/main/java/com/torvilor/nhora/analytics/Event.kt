/*
 * Holds one analytics event: its name, mutable payload, target type (ALL by default), and whether
 * providers should attach user properties.
 */
package com.torvilor.nhora.analytics

import com.torvilor.netgearup.core.control.NtgrEventManager

open class Event(
    val name: String,
    val payload: MutableMap<String, Any> = mutableMapOf(),
    val type: NtgrEventManager.EventType = NtgrEventManager.EventType.ALL,
    val includeUserProperties: Boolean = true
) {
    constructor(name: String, payload: MutableMap<String, Any>.() -> Unit) : this(
        name,
        mutableMapOf<String, Any>().apply(payload)
    )
}
