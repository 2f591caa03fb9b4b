/*
 * Device id, nullable email and the latest factory-reset timestamp.
 */
package com.torvilor.nhora.network.chp

data class DeviceInfo(
    val deviceId: Int,
    val email: String?,
    val mostRecentFactoryResetTimeStamp: Long
)
