/*
 * Mutable flags for a service's installed, running, active and enabled state.
 */
package com.torvilor.netgearup.seal.services.model

data class ServiceInfo(
    var installed: Boolean ,
    var version: String,
    var running: Boolean,
    var active: Boolean,
    var enabled: Boolean
)
