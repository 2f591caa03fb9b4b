/*
 * Wraps one DeviceInfo as a device registration result.
 */
package com.torvilor.nhora.network.chp

data class DeviceRegistrationResponse(val deviceInfo: DeviceInfo)
