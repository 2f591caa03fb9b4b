/*
 * Wraps the returned connected devices as a list held in cdl.
 */
package com.torvilor.nhora.network.chp.cdil

data class GetConnectedDevicesResponse(
    val cdl: List<ConnectedDevice>
)
