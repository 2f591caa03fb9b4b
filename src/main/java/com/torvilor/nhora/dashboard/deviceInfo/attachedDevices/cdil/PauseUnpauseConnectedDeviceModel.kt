/*
 * Holds the profile, the device MAC and the requested internet access state for one allow or block
 * request.
 */
package com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil

import com.torvilor.nhora.network.soap.responses.InternetAccessStatus

data class PauseUnpauseConnectedDeviceModel(
        val profileId: String,
        val mac: String,
        val internetAccessStatus: InternetAccessStatus
)
