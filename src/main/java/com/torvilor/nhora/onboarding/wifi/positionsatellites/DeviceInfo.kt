/*
 * Holds one device's image id, name and visibility as an immutable value.
 */
package com.torvilor.nhora.onboarding.wifi.positionsatellites

data class DeviceInfo(val deviceImage: Int, val deviceName: String, val visible: Boolean)
