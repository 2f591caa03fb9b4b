/*
 * Router data for the topology map; name and mode default empty.
 */
package com.torvilor.nhora.dashboard.topology

data class NetworkMapRouter(
    val modelName: String,
    val serialNumber: String,
    val deviceName: String="",
    val deviceMode:String=""
)
