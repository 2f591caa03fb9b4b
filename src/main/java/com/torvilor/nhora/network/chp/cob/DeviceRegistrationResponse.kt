/*
 * Wraps the DeviceInfo returned for a registration as its only field.
 */
package com.torvilor.nhora.network.chp.cob

data class DeviceRegistrationResponse(val deviceInfo: DeviceInfo)
