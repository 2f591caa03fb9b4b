/*
 * Mutable status of a named service: its version and three flags.
 */
package com.torvilor.netgearup.seal.services.model

data class ServiceStatus(
    var service: String ,
    var version: String,
    var running: Boolean,
    var active: Boolean,
    var enabled: Boolean
)
